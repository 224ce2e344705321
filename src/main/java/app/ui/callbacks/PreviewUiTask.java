/*
 * Runnable whose kind decides both its action and how target is cast. Kind 0 expects a
 * PreviewCallbacks and refreshes its activity's pager. Every other kind expects an AltitudeView
 * and makes its altitude field editable with the keyboard shown.
 */
package app.ui.callbacks;

import android.widget.EditText;

import com.melvevel.project.ui.preview.PreviewActivity;
import com.melvevel.project.ui.view.AltitudeView;

import ads.cache.util.ViewUtils;

public final class PreviewUiTask implements Runnable {
    public final int kind;
    public final Object target;

    public PreviewUiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                PreviewActivity activity = ((PreviewCallbacks) target).activity;
                activity.refreshPager();
                return;
            }
            // Any kind other than 0 casts target to AltitudeView.
            default: {
                AltitudeView view = (AltitudeView) target;
                view.altitudeEditText.setFocusable(true);
                view.altitudeEditText.setFocusableInTouchMode(true);
                EditText editText = view.altitudeEditText;
                // Places the cursor after the last character, e.g. at index 3 for the text "120".
                editText.setSelection(editText.getText().length());
                view.altitudeEditText.setCursorVisible(true);
                ViewUtils.showKeyboard(view.altitudeEditText);
                return;
            }
        }
    }
}
