/*
 * Stand-in for a Google Play services measurement internal (its shaded Guava memoizing supplier
 * that is not serialised; field a is the delegate until the value is known), named as the
 * decompiled CameraHelper uses it. No app job runs it.
 */
package com.google.android.gms.internal.measurement;

public final class z3_2 implements w3_2 {
    public volatile w3_2 a;
    public Object value;

    public Object a() {
        w3_2 delegate = a;
        if (delegate != null) {
            synchronized (this) {
                if (a != null) {
                    value = a.a();
                    a = null;
                }
            }
        }
        return value;
    }
}
