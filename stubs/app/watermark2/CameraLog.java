// Stand-in for a library internal that only the library kinds of CompositeHandler, KindDispatcher use (no job runs them); plain bodies.
package app.watermark2;

public class CameraLog {
    public CameraLog() {}
    public static Object debug(java.lang.String a0) { return null; }
    public static Object isDebugEnabled(java.lang.String a0) { return null; }
    public static Object warn(java.lang.String a0) { return null; }
}
