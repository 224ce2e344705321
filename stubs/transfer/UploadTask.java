// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package transfer;

public class UploadTask extends transfer.ChannelTask {
    public java.nio.channels.WritableByteChannel channel;
    public java.net.URLConnection connection;
    public java.io.OutputStream outputStream;
    public transfer.UploadRequest request;
    public UploadTask() {}
}
