// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package transfer;

public class ResponseTask {
    public transfer.Callback callback;
    public transfer.UploadRequest request;
    public ResponseTask() {}
}
