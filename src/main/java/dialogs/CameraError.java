package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import com.melvevel.project.data.network.VersionUpdateBean;

import app.filename.FileNameUtil;
import app.prefs.PreferenceStore;

/**
 * OK button of the camera screen's prompts, by kind; kind 2 is the rating prompt: it opens the
 * app's Google Play page (the package name from the version response, if any), remembers that
 * the prompt was answered and closes it.
 */
public final class CameraError implements DialogInterface.OnClickListener {
    public final int kind;
    public final VersionUpdateBean bean;
    public final Activity activity;

    public CameraError(int kind, VersionUpdateBean bean, Activity activity) {
        this.kind = kind;
        this.bean = bean;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no update info, the store page gets a null package name.
        FileNameUtil.openGooglePlay(activity, bean == null ? null : bean.packageName);
        PreferenceStore.instance.putString("key_DialogUtil_showgoogleplay_dialog", "key_showgoogleplay_dialog");
        dialog.dismiss();
    }
}
