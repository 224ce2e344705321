/*
 * Runnable queued by VersionUpdateCallback after update info arrives; type 0 only reveals
 * setRedCircle, while any other type runs the post-update UI pass. That pass may show a remove-ads
 * subscription dialog, then a rating dialog only if the first was not shown, and finally syncs
 * setRedCircle and versionUpdateRel with the fetched bean. Both dialogs are gated by launch
 * counters kept in PreferenceStore.
 */
package app.camera;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.network.VersionUpdateBean;
import com.melvevel.project.ui.camera.CameraActivity;

import edit.DialogClickListener;

import app.prefs.DismissClickListener;
import app.prefs.PreferenceStore;

import dialogs.CameraError;

public final class CameraUiUpdater implements Runnable {
    public final int type;
    public final VersionUpdateCallback owner;

    public CameraUiUpdater(VersionUpdateCallback owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                owner.activity.setRedCircle.setVisibility(View.VISIBLE);
                return;
            default:
                CameraActivity activity = owner.activity;
                VersionUpdateBean bean = activity.versionUpdateBean;

                // Set when the subscription dialog is shown, so the rating dialog never appears in
                // the same run.
                boolean isSubscribeTimes = false;
                // Considered only while the preference string is unset and the bean does not
                // report isSubscribe == 1; a null bean counts as not subscribed.
                if (PreferenceStore.instance.getString("key_DialogUtil_showvipsubscribe_dialog") == null && !(bean != null && bean.isSubscribe == 1)) {
                    int times = PreferenceStore.instance.prefs.getInt("key_DialogUtil_showvipsubscribe_times", 0);
                    Log.e("ceshi", "showVIPSubscribeDialog: times == " + times);
                    // The counter is read before it is incremented, so the dialog first appears on
                    // the run that reads 150: a stored 149 becomes 150 with no dialog, and the
                    // next run shows it. The counter keeps growing, so the dialog repeats on every
                    // later run while the preference string stays null.
                    PreferenceStore.instance.putInt(times + 1, "key_DialogUtil_showvipsubscribe_times");
                    if (times >= 150) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        String title = BaseApplication.getString2(R.string.remove_ads);
                        builder.setTitle(title);
                        builder.setMessage(BaseApplication.getString2(R.string.opensubscribe_remove_allads));
                        builder.setPositiveButton(R.string.ok, new DialogClickListener(1, activity));
                        builder.setNegativeButton(R.string.cancel, new DismissClickListener(1));
                        Dialog dialog = builder.create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        isSubscribeTimes = true;
                    }
                }

                if (!isSubscribeTimes) {
                    VersionUpdateBean versionUpdateBeanTwo = activity.versionUpdateBean;

                    // Same counting scheme with a threshold of 3000 under separate keys; only runs
                    // where the subscription dialog did not show advance this counter.
                    if (PreferenceStore.instance.getString("key_DialogUtil_showgoogleplay_dialog") == null) {
                        int times = PreferenceStore.instance.prefs.getInt("key_DialogUtil_showgoogleplay_times", 0);
                        Log.e("ceshi", "showGooglePlayDialog: times == " + times);
                        PreferenceStore.instance.putInt(times + 1, "key_DialogUtil_showgoogleplay_times");
                        if (times >= 3000) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            String title = org.chromium.support_lib_boundary.util.b_2.o(activity);
                            builder.setTitle(title);
                            builder.setMessage(BaseApplication.getString2(R.string.rate_google));
                            builder.setPositiveButton(R.string.ok, new CameraError(2, versionUpdateBeanTwo, activity));
                            builder.setNegativeButton(R.string.cancel, new DismissClickListener(2));
                            Dialog dialog = builder.create();
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                        }
                    }
                }

                Log.e("ceshi", "onComplete: versionUpdateBean.apkCode " + isSubscribeTimes + ", " + activity.versionUpdateBean.apkCode + ", 134");
                // Visibility is updated only when apkCode exceeds 134; otherwise the views keep
                // their state, including a setRedCircle already shown by a type-0 run.
                if (activity.versionUpdateBean.apkCode > 134) {
                    Log.e("ceshi", "onComplete: mHandler " + Thread.currentThread().getName());
                    // prompting == 1 shows setRedCircle, and force == 1 also shows
                    // versionUpdateRel; any other prompting value hides setRedCircle and leaves
                    // versionUpdateRel untouched.
                    if (activity.versionUpdateBean != null && activity.versionUpdateBean.prompting == 1) {
                        activity.setRedCircle.setVisibility(View.VISIBLE);
                        if (activity.versionUpdateBean.force == 1) {
                            activity.versionUpdateRel.setVisibility(View.VISIBLE);
                        }
                    } else {
                        activity.setRedCircle.setVisibility(View.GONE);
                    }
                }
        }
    }
}
