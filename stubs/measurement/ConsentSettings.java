// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package measurement;

public class ConsentSettings {
    public java.util.Map values = new java.util.HashMap();
    public ConsentSettings() {}
    public boolean changedFrom(measurement.ConsentSettings a0, measurement.ConsentType[] a1) { return false; }
    public static measurement.ConsentSettings fromString(int a0, java.lang.Object a1) { return null; }
}
