// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.imageinfo;

public class InfoAdapter {
    public InfoAdapter() {}
    public InfoAdapter(callback.AlbumLoadCallback a0) {}
}
