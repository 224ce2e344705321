/*
 * Dialog button handler that reports a boolean to a ToggleCallback, false for kind 0 and true for
 * any other kind, then dismisses the dialog after the callback returns.
 */
package app.prefs;

import android.content.DialogInterface;

public final class ConfirmClickListener implements android.content.DialogInterface.OnClickListener {

    public final int kind;

    public final ToggleCallback callback;

    public ConfirmClickListener(ToggleCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            callback.onToggled(false);
            dialog.dismiss();
        } else {
            callback.onToggled(true);
            dialog.dismiss();
        }
    }
}
