// Stand-in for a library internal that only the library kinds of CommonUtils use (no job runs them); plain bodies.
package tasks;

public class ScanCompletedCallback implements android.media.MediaScannerConnection.OnScanCompletedListener {
    public ScanCompletedCallback() {}
    public ScanCompletedCallback(int a0) {}
    public void onScanCompleted(String path, android.net.Uri uri) {}
}
