// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.measurement;

public class ErrorLog {
    public ErrorLog() {}
    public void logWithArgs(java.lang.Object a0, java.lang.String a1, java.lang.Object a2) { }
    public Object log(android.os.RemoteException a0, java.lang.String a1) { return null; }
}
