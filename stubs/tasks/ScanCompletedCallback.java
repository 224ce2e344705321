// Stand-in for a library internal that only the library kinds of CommonUtils use (no job runs them); plain bodies.
package tasks;

public class ScanCompletedCallback {
    public ScanCompletedCallback() {}
    public ScanCompletedCallback(int a0) {}
}
