package app.adapter;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup listing the picture albums of the picker.
 */
public final class AlbumPopupWindow extends PopupWindow {
    public AlbumPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
