// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.album;

public class AlbumLoadCallback {
    public AlbumLoadCallback() {}
    public AlbumLoadCallback(Object a0, androidx.camera.core.impl.b3_2 a1, long a2) {}
}
