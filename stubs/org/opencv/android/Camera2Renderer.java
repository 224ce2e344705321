// Stand-in for a library internal that only the library kinds of a_2 use (no job runs them); plain bodies.
package org.opencv.android;

public class Camera2Renderer {
    public Camera2Renderer() {}
    public static java.util.concurrent.Semaphore b(org.opencv.android.Camera2Renderer a0) { return null; }
    public static Object e(org.opencv.android.Camera2Renderer a0, Object a1) { return null; }
    public static Object g(org.opencv.android.Camera2Renderer a0) { return null; }
}
