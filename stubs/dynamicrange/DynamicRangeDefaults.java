// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package dynamicrange;

public class DynamicRangeDefaults {
    public static app.camera.helpers.MultiDelegate instance;
    public DynamicRangeDefaults() {}
}
