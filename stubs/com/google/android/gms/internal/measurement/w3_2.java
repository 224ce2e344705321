/*
 * Stand-in for a Google Play services measurement internal (its shaded Guava Supplier), named as
 * the decompiled CameraHelper uses it. No app job runs it.
 */
package com.google.android.gms.internal.measurement;

public interface w3_2 {
    /** The supplied value. */
    Object a();
}
