/*
 * Stand-in for a Guava internal (its natural ordering, whose one instance is a), named as the
 * decompiled CameraHelper uses it. No app job runs it.
 */
package com.google.common.collect;

import java.util.Comparator;

public final class j0_2 implements Comparator<Comparable<Object>> {
    public static final j0_2 a = new j0_2();

    public int compare(Comparable<Object> left, Comparable<Object> right) {
        return left.compareTo(right);
    }
}
