// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package transfer;

public class Callback {
    public Callback() {}
    public Object onResponseStarted(transfer.UploadRequest a0, java.lang.Object a1) { return null; }
}
