/*
 * Child views of one row of the album popup (popwindow_album_item), kept as the row's tag by
 * AlbumFolderAdapter: cover picture, album name, picture count and the selected mark.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class AlbumItemViewHolder {
    public ImageView icon;
    public TextView name;
    public TextView num;
    public ImageView select;
}
