package app.holder;

import android.view.View;
import android.widget.EditText;

import com.melvevel.project.R;
import com.melvevel.project.location.LocationTracker;

import app.navigation.NavigationHelper;

/**
 * Runnable posted or started by several callers, told apart by kind. Kind 24 runs on a new thread
 * at start-up (target: the application); kind 29 runs 500 ms after the altitude editor is shown
 * (target: that AltitudeView) and puts the cursor and the keyboard on its field; kinds 11 and 25
 * serve the custom-item editor and the official-logo editor.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final boolean flag;

    public DelayedTask(int kind, Object target) {
        this(kind, target, null, false);
    }

    public DelayedTask(int kind, Object target, Object extra, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 22:
                // 10 s after location start-up (target: the LocationTracker): without a fix from
                // the fused client, LocationManager takes over.
                ((LocationTracker) target).checkFix();
                return;
            case 24:
                // Background start-up work for outside SDKs. None of them is present in this
                // build (ads never load), so there is nothing to initialise.
                return;
            case 29: {
                EditText editText = ((View) target).findViewById(R.id.view_altitude_editText);
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.setSelection(editText.getText().length());
                editText.setCursorVisible(true);
                NavigationHelper.showKeyboard(editText);
                return;
            }
            case 9: {
                // After the text was drawn onto the picture (target: photo.edit.ViewTask): the
                // progress panel and the text panel close and the album pages reload.
                photo.edit.AddTextFragment fragment = ((photo.edit.ViewTask) target).owner;
                fragment.progressLayout.setVisibility(View.GONE);
                com.melvevel.project.ui.preview.PreviewActivity activity =
                        (com.melvevel.project.ui.preview.PreviewActivity) fragment.getActivity();
                if (activity != null) {
                    activity.addTextContainer.setVisibility(View.GONE);
                    activity.currentIndex = 0;
                    activity.refreshPager();
                }
                return;
            }
            case 11: {
                // 550 ms after EditCustomContentView opens (extra: its title hint): the cursor and
                // the keyboard go to the title field when there is a title, else to the content.
                com.melvevel.project.ui.view.EditCustomContentView view =
                        (com.melvevel.project.ui.view.EditCustomContentView) target;
                EditText field = extra != null ? view.titleEdit : view.contentEdit;
                field.setFocusable(true);
                field.setFocusableInTouchMode(true);
                field.setSelection(field.getText().length());
                field.setCursorVisible(true);
                NavigationHelper.showKeyboard(field);
                return;
            }
            case 25:
                // 100 ms after the official-logo editor opens with a logo style selected (target:
                // zennobex.WatermarkThemeFragment): the preview of that logo is drawn.
                ((zennobex.WatermarkThemeFragment) target).watermarkListFragment.applyPreviewSelection(false);
                return;
            default:
                return;
        }
    }
}
