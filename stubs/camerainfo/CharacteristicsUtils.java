// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package camerainfo;

public class CharacteristicsUtils {
    public CharacteristicsUtils() {}
    public static int readInt(compat.CharacteristicsCompat a0, int a1) { return 0; }
}
