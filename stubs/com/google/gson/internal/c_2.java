// Stand-in for a library internal that only the library kinds of a_2 use (no job runs them); plain bodies.
package com.google.gson.internal;

public class c_2 {
    public c_2() {}
    public static Object k(android.hardware.camera2.CameraAccessException a0) { return null; }
}
