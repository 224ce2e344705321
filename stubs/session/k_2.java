/*
 * Stand-in for the CameraX camera2 session-registry runnable (kind 25 of the merged androidx.activity.k_2) that
 * tells each open capture session's callback about the registry state. Only the library part of
 * org.opencv.android.a_2 posts it; no app job runs it.
 */
package session;

public final class k_2 implements Runnable {
    public final int kind;
    public final Object sessions;

    public k_2(int kind, Object sessions) {
        this.kind = kind;
        this.sessions = sessions;
    }

    @Override
    public void run() {
    }
}
