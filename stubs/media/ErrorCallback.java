// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package media;

public class ErrorCallback {
    public ErrorCallback() {}
    public Object onError(int a0, java.lang.String a1, java.lang.Throwable a2) { return null; }
}
