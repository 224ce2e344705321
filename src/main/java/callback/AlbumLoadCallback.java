/*
 * Album-list callback of SelectPictureFragment: hands the loaded albums, with the token of the
 * request and the all-pictures folder, to the fragment's handler as an AlbumFolderLoader. The
 * second constructor is its CameraX kind (KindDispatcher): the image information of a frame, its
 * tag bundle and its timestamp (kept in token), which nothing here reads.
 */
package callback;

import android.os.Handler;

import app.picture.select.AlbumFolderLoader;
import app.picture.select.SelectPictureFragment;
import com.melvevel.project.data.info.FloderBean;

import gallery.AlbumCallback;
import paging.MediaPage;

public final class AlbumLoadCallback implements AlbumCallback {

    public SelectPictureFragment owner;
    public long token;
    public FloderBean allFolder;
    public androidx.camera.core.impl.b3_2 tagBundle;

    public AlbumLoadCallback(SelectPictureFragment owner, long token, FloderBean allFolder) {
        this.owner = owner;
        this.token = token;
        this.allFolder = allFolder;
    }

    public AlbumLoadCallback(Object unused, androidx.camera.core.impl.b3_2 tagBundle, long timestamp) {
        this.tagBundle = tagBundle;
        this.token = timestamp;
    }

    @Override
    public void onAlbumsLoaded(MediaPage albums) {
        Handler handler = owner.appCompatDelegate;
        if (handler != null) {
            handler.post(new AlbumFolderLoader(owner, token, allFolder, albums.count, albums.items));
        }
    }
}
