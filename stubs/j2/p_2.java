// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package j2;

public class p_2 implements android.content.ServiceConnection {
    public p_2() {}
    public p_2(android.content.Context a0, c1.i_2 a1) {}
    public void onServiceConnected(android.content.ComponentName a0, android.os.IBinder a1) {}
    public void onServiceDisconnected(android.content.ComponentName a0) {}
}
