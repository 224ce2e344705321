/*
 * Receives, on the loader's thread, the album list that PictureMediaLoader.loadAlbums queried.
 */
package gallery;

import paging.MediaPage;

public interface AlbumCallback {

    void onAlbumsLoaded(MediaPage albums);
}
