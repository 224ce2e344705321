// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package q;

public class j_2 {
    public j_2() {}
    public Object a(android.hardware.camera2.CameraCharacteristics.Key a0) { return null; }
}
