// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package display;

public class DensityUtils {
    public DensityUtils() {}
    public static int progressionLastElement(int a0, int a1, int a2) { return 0; }
}
