// Stand-in for WorkManager's internal foreground service (work-runtime is not on the class path); only RenderTask's library kind 1 (startForeground) names it, and no job runs it.
package androidx.work.impl.foreground;

public class SystemForegroundService extends android.app.Service {
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}
