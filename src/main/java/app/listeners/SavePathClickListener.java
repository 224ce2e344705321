/*
 * Handles taps on folders listed by a PreviewPathAdapter, either descending into the tapped folder
 * or saving it as the custom save path.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.melvevel.project.ui.set.SetSaveWorkPathActivity;

import app.prefs.PreferenceStore;
import app.ui.handlers.PreviewPathAdapter;

/**
 * An item click listener for the folders shown by a PreviewPathAdapter.
 */
public final class SavePathClickListener implements View.OnClickListener {

    public final int kind;
    public final PreviewPathAdapter browser;
    public final String name;

    public SavePathClickListener(PreviewPathAdapter activity, String name, int kind) {
        this.kind = kind;
        this.browser = activity;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0 -> { // navigate into subfolder
                var a = (SetSaveWorkPathActivity) browser.activity;
                // Appends the folder name; if loadFolders fails, the last segment is cut off
                // again, so root/Photos plus Cam returns to root/Photos.
                a.currentPath = a.currentPath + "/" + name;
                if (!a.loadFolders(a.currentPath)) {
                    String path = a.currentPath;
                    a.currentPath = !TextUtils.isEmpty(path) ? path.substring(0, path.lastIndexOf("/")) : path;
                }
            }
            default -> { // confirm current path
                var a = (SetSaveWorkPathActivity) browser.activity;
                // The chosen path is stored in preferences, then the adapter refreshes and the
                // activity closes.
                a.savedPath = a.currentPath + "/" + name;
                String u = a.savedPath;
                PreferenceStore.instance.putString("key_camera_save_customfilepath_new", u);
                browser.notifyDataSetChanged();
                a.finish();
            }
        }
    }
}
