package folder;

import java.io.File;

import com.melvevel.project.ui.set.SetSaveWorkPathActivity;

/**
 * Result of SetSaveWorkPathActivity's "new folder" dialog: (true, name) creates the folder in the
 * folder shown and reloads the list; (false, null) is a cancel.
 */
public final class ColorSelectListener {
    public final SetSaveWorkPathActivity activity;

    public ColorSelectListener(SetSaveWorkPathActivity activity) {
        this.activity = activity;
    }

    public void onClick(boolean confirmed, String name) {
        if (!confirmed) {
            return;
        }
        new File(activity.currentPath + "/" + name).mkdirs();
        activity.loadFolders(activity.currentPath);
    }
}
