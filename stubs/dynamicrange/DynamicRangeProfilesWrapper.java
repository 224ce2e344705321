// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package dynamicrange;

public class DynamicRangeProfilesWrapper {
    public DynamicRangeProfilesWrapper() {}
    public DynamicRangeProfilesWrapper(android.hardware.camera2.params.DynamicRangeProfiles a0) {}
}
