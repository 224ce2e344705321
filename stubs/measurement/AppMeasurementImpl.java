// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package measurement;

public class AppMeasurementImpl {
    public AppMeasurementImpl() {}
    public Object checkReady() { return null; }
    public Object clearConditionalProperty(com.google.android.gms.measurement.internal.zzac a0, com.google.android.gms.measurement.internal.zzq a1) { return null; }
    public Object ensureInitialized() { return null; }
    public com.google.android.gms.measurement.internal.zzq findAppInfo(java.lang.String a0) { return null; }
    public measurement.ConsentSettings getConsent(java.lang.String a0) { return null; }
    public measurement.AppMeasurementImpl.Logger getLogger() { return new Logger(); }
    public measurement.AppMeasurementImpl.Scheduler getScheduler() { return new Scheduler(); }
    public Object onConsentChanged(com.google.android.gms.measurement.internal.zzq a0) { return null; }
    public Object setConditionalProperty(com.google.android.gms.measurement.internal.zzac a0, com.google.android.gms.measurement.internal.zzq a1) { return null; }
    public Object setConsent(java.lang.String a0, measurement.ConsentSettings a1) { return null; }
    public static class Scheduler {
        public void checkOnSchedulerThread() {}
        public void runOnScheduler(Runnable task) {}
    }
    public static class Logger {
        public final Channel verbose = new Channel();
    }
    public static class Channel {
        public void log(Object a0, Object a1, Object a2) {}
    }
}
