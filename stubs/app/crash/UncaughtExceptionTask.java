// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.crash;

public class UncaughtExceptionTask {
    public UncaughtExceptionTask() {}
    public UncaughtExceptionTask(app.crash.CrashController a0, long a1, java.lang.Throwable a2, java.lang.Thread a3, com.google.android.gms.internal.consent_sdk.c_2 a4) {}
}
