// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package measurement;

public class UploadManager {
    public UploadManager() {}
    public static Object onNetworkResponse(java.lang.String a0, int a1, java.lang.Throwable a2, byte[] a3, java.util.Map a4) { return null; }
}
