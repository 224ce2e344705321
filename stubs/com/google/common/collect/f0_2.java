/*
 * Stand-in for a Guava internal (its immutable sorted set, whose comparator is d), named as the
 * decompiled CameraHelper uses it. No app job runs it.
 */
package com.google.common.collect;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class f0_2<E> extends AbstractSet<E> {
    public final Comparator<? super E> d;
    public final List<E> elements;

    public f0_2(Comparator<? super E> comparator, Collection<? extends E> items) {
        this.d = comparator;
        this.elements = new ArrayList<>(items);
        this.elements.sort(comparator);
    }

    public Iterator<E> iterator() {
        return java.util.Collections.unmodifiableList(elements).iterator();
    }

    public int size() {
        return elements.size();
    }
}
