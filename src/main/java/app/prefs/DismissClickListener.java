/*
 * Dialog button handler that always dismisses the dialog. Depending on kind it may write a
 * preference first: kind 0 writes nothing, kind 1 resets an int preference to 0, and any other
 * kind stores a fixed marker string.
 */
package app.prefs;

import app.holder.CameraStateType;

import android.content.DialogInterface;

public final class DismissClickListener implements android.content.DialogInterface.OnClickListener {

    public final int kind;

    public DismissClickListener(CameraStateType type) {
        this.kind = 0;

    }

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            dialog.dismiss();
        } else if (kind == 1) {
            PreferenceStore.instance.putInt(0, "key_DialogUtil_showvipsubscribe_times");
            dialog.dismiss();
        } else {
            PreferenceStore.instance.putString("key_DialogUtil_showgoogleplay_dialog", "key_showgoogleplay_dialog");
            dialog.dismiss();
        }
    }
}
