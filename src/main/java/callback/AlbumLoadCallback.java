/*
 * Album-list callback of SelectPictureFragment: hands the loaded albums, with the token of the
 * request and the all-pictures folder, to the fragment's handler as an AlbumFolderLoader.
 */
package callback;

import android.os.Handler;

import app.picture.select.AlbumFolderLoader;
import app.picture.select.SelectPictureFragment;
import com.melvevel.project.data.info.FloderBean;

import gallery.AlbumCallback;
import paging.MediaPage;

public final class AlbumLoadCallback implements AlbumCallback {

    public final SelectPictureFragment owner;
    public final long token;
    public final FloderBean allFolder;

    public AlbumLoadCallback(SelectPictureFragment owner, long token, FloderBean allFolder) {
        this.owner = owner;
        this.token = token;
        this.allFolder = allFolder;
    }

    @Override
    public void onAlbumsLoaded(MediaPage albums) {
        Handler handler = owner.appCompatDelegate;
        if (handler != null) {
            handler.post(new AlbumFolderLoader(owner, token, allFolder, albums.count, albums.items));
        }
    }
}
