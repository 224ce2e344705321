/*
 * View click handler for a custom Dialog that dismisses it and then passes false for kind 0, or
 * true for any other kind, to the KindDispatcher, so the callback always runs with the dialog
 * already closed.
 */
package app.prefs;

import android.app.Dialog;
import android.view.View;

public final class DialogButtonListener implements android.view.View.OnClickListener {

    public final Dialog dialog;

    public final ToggleCallback callback;

    public final int kind;

    public DialogButtonListener(Dialog dialog, ToggleCallback callback, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            dialog.dismiss();
            callback.onToggled(false);
        } else {
            dialog.dismiss();
            callback.onToggled(true);
        }

    }
}
