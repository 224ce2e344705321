// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package hsdp;

public class HsdpService extends com.google.android.gms.internal.measurement.x_2 {
    public HsdpService() {}
}
