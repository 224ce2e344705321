// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package transfer;

public class UploadRequest {
    public Object responseInfo;
    public Object stage;
    public transfer.State state;
    public UploadRequest() {}
}
