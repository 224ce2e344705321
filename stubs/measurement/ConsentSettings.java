// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package measurement;

public class ConsentSettings {
    public Object values;
    public ConsentSettings() {}
    public Object changedFrom(measurement.ConsentSettings a0, measurement.ConsentType[] a1) { return null; }
    public static Object fromString(int a0, java.lang.Object a1) { return null; }
}
