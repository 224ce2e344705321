package common;

import android.content.DialogInterface;

import folder.ColorSelectListener;

/**
 * Cancel button of the "new folder" dialog: tells the listener, then closes the dialog.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final ColorSelectListener listener;

    public DialogCancelListener(ColorSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onClick(false, null);
        }
        dialog.dismiss();
    }
}
