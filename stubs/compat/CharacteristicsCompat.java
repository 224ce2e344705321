// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package compat;

public class CharacteristicsCompat {
    public CharacteristicsCompat() {}
    public Object get(android.hardware.camera2.CameraCharacteristics.Key a0) { return null; }
}
