package dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import folder.ColorSelectListener;

/**
 * Confirm button of the "new folder" dialog: non-empty text goes to the listener, then the dialog
 * closes.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final EditText edit;
    public final ColorSelectListener listener;

    public DialogClickListener(int kind, EditText edit, ColorSelectListener listener) {
        this.kind = kind;
        this.edit = edit;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String content = edit.getText().toString();
        if (!TextUtils.isEmpty(content) && listener != null) {
            listener.onClick(true, content);
        }
        dialog.dismiss();
    }
}
