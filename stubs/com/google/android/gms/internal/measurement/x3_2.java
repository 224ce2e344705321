/*
 * Stand-in for a Google Play services measurement internal (its shaded Guava memoizing supplier
 * that can be serialised), named as the decompiled CameraHelper uses it. No app job runs it.
 */
package com.google.android.gms.internal.measurement;

import java.io.Serializable;

public class x3_2 implements w3_2, Serializable {
    public final w3_2 delegate;
    public transient volatile boolean initialized;
    public transient Object value;

    public x3_2() {
        this(null);
    }

    public x3_2(w3_2 delegate) {
        this.delegate = delegate;
    }

    public Object a() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.a();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
