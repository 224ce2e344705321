// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package r;

public class c_2 {
    public c_2() {}
    public c_2(android.hardware.camera2.params.DynamicRangeProfiles a0) {}
}
