// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package crash;

public class CrashTask {
    public CrashTask() {}
    public CrashTask(crash.CrashController a0, long a1, java.lang.Throwable a2, java.lang.Thread a3, com.google.android.gms.internal.consent_sdk.c_2 a4) {}
}
