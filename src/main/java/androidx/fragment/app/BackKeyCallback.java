/*
 * Routes the back key to each screen's own close action. The kind picks the screen, and the
 * activity must be of that screen's class or the cast fails. Any kind without a case just finishes
 * the activity.
 */
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.melvevel.project.R;
import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.pictureedit.PingTuActivity;
import com.melvevel.project.ui.set.OfficalLogoActivity;
import com.melvevel.project.ui.set.SetActivity;
import com.melvevel.project.ui.set.SetSaveWorkPathActivity;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

/**
 * The app's own back-key callback (enabled), one kind per screen: the back key does what the
 * screen's close button does.
 */
public final class BackKeyCallback extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public BackKeyCallback(Activity activity, int kind) {
        // Passing true enables the callback at once, so while it is registered it takes each back
        // press in place of the default finish.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 1 -> ((OfficalLogoActivity) activity).showAdAndCountdown();
            case 2 -> ((SetActivity) activity).showOriginAdvert();
            case 3 -> ((SetSaveWorkPathActivity) activity).navigateUp();
            // Passing the close view found by its id makes the screen's onClick take the same
            // branch as a tap on that view.
            case 4 -> ((WaterMarkThemeActivity) activity).onClick(activity.findViewById(R.id.view_title_closeImg));
            case 6 -> ((PictureFastEditActivity) activity).onClick(activity.findViewById(R.id.activity_picturefastedit_cancelImg));
            case 7 -> ((PictureVideoEditActivity) activity).onClick(activity.findViewById(R.id.activity_pictureedit_cancelImg));
            case 8 -> ((PingTuActivity) activity).onClick(activity.findViewById(R.id.view_title_closeImg));
            // Kind 5 and any other kind without a case end here and finish the activity.
            default -> activity.finish();
        }
    }
}
