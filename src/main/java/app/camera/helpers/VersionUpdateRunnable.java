/*
 * Performs the follow-up UI work once the remote configuration arrives, reaching the activity
 * through the CameraActivityCallbacks that posted it. Kind 0 only shows the red badge. Any other
 * kind runs, in order, the subscription prompt, the rating prompt and the version badge update.
 * Each prompt keeps a run counter in PreferenceStore, and at most one of the two dialogs is shown
 * per run.
 */
package app.camera.helpers;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertController$AlertParams;
import androidx.appcompat.app.AlertDialog$Builder;

import clicks.ConfirmClickListener;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.network.VersionUpdateBean;
import com.melvevel.project.ui.camera.CameraActivity;

import dialogs.DialogCancelListener;

import app.torrifen.TextStyler;

import util.CancelClickListener;
import app.prefs.PreferenceStore;

public final class VersionUpdateRunnable implements Runnable {
    public final int kind;
    public final CameraActivityCallbacks owner;

    public VersionUpdateRunnable(CameraActivityCallbacks owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                owner.activity.setRedCircle.setVisibility(View.VISIBLE);
                return;
            default:
                CameraActivity activity = owner.activity;
                VersionUpdateBean bean = activity.versionUpdateBean;
                PreferenceStore preferenceHelper = PreferenceStore.instance;
                // Set only when the subscription dialog is shown; it then suppresses the rating
                // prompt for this run.
                boolean flag = false;
                // Subscription prompt, shown once enough launches have been counted
                if (preferenceHelper.getString("key_DialogUtil_showvipsubscribe_dialog") == null && (bean == null || bean.isSubscribe != 1)) {
                    int times = preferenceHelper.prefs.getInt("key_DialogUtil_showvipsubscribe_times", 0);
                    Log.e("ceshi", "showVIPSubscribeDialog: times == " + times);
                    // The count is stored before the threshold check, so times is the number of
                    // earlier runs. The dialog first appears on the 151st counted run, when times
                    // is 150, and again on each later run while the key stays unset.
                    preferenceHelper.putInt(times + 1, "key_DialogUtil_showvipsubscribe_times");
                    if (times >= 150) {
                        AlertDialog$Builder builder = new AlertDialog$Builder(activity);
                        String remove_ads = BaseApplication.getString2(R.string.remove_ads);
                        AlertController$AlertParams p = builder.a;
                        p.d = remove_ads;
                        p.f = BaseApplication.getString2(R.string.opensubscribe_remove_allads);
                        DialogCancelListener listener = new DialogCancelListener(1, activity);
                        builder.c(R.string.ok, listener);
                        CancelClickListener cancelListener = new CancelClickListener(1);
                        builder.b(R.string.cancel, cancelListener);
                        Dialog dialog = builder.a();
                        // Tapping outside does not close the dialog; the buttons do.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        flag = true;
                    }
                }
                // Rating prompt, only when the subscription prompt was not shown
                if (!flag) {
                    VersionUpdateBean currentBean = activity.versionUpdateBean;
                    PreferenceStore preferenceHelper2 = PreferenceStore.instance;
                    // This counter advances only on runs where the subscription dialog was not
                    // shown. The dialog appears once it has counted 3000 earlier runs.
                    if (preferenceHelper2.getString("key_DialogUtil_showgoogleplay_dialog") == null) {
                        int times = preferenceHelper2.prefs.getInt("key_DialogUtil_showgoogleplay_times", 0);
                        Log.e("ceshi", "showGooglePlayDialog: times == " + times);
                        preferenceHelper2.putInt(times + 1, "key_DialogUtil_showgoogleplay_times");
                        if (times >= 3000) {
                            AlertDialog$Builder builder = new AlertDialog$Builder(activity);
                            String title = TextStyler.getTitle(activity);
                            AlertController$AlertParams p = builder.a;
                            p.d = title;
                            p.f = BaseApplication.getString2(R.string.rate_google);
                            // The confirm listener gets the activity and the bean read at the
                            // start of this branch.
                            ConfirmClickListener listener = new ConfirmClickListener(2, currentBean, activity);
                            builder.c(R.string.ok, listener);
                            CancelClickListener cancelListener = new CancelClickListener(2);
                            builder.b(R.string.cancel, cancelListener);
                            Dialog dialog = builder.a();
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                        }
                    }
                }
                Log.e("ceshi", "onComplete: versionUpdateBean.apkCode " + flag + ", " + activity.versionUpdateBean.apkCode + ", 125");
                // Above 125, prompting 1 shows the red circle, and force 1 also reveals
                // versionUpdateRel; any other prompting value hides the circle. At 125 or below,
                // this code changes no views.
                if (activity.versionUpdateBean.apkCode > 125) {
                    Log.e("ceshi", "onComplete: mHandler " + Thread.currentThread().getName());
                    VersionUpdateBean updateBean = activity.versionUpdateBean;
                    if (updateBean != null && updateBean.prompting == 1) {
                        activity.setRedCircle.setVisibility(View.VISIBLE);
                        if (activity.versionUpdateBean.force == 1) {
                            activity.versionUpdateRel.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                    activity.setRedCircle.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
