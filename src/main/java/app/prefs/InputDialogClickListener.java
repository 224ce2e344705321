/*
 * Confirm handler for a bottom-sheet input dialog that dismisses the sheet and hides the keyboard
 * for the EditText. It then hands the typed text to a callback whose type depends on kind.
 */
package app.prefs;

import android.view.View;
import android.widget.EditText;

import app.input.NumberInputCallback;
import app.media.MediaHelper;
import app.navigation.NavigationHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class InputDialogClickListener implements android.view.View.OnClickListener {

    public final BottomSheetDialog dialog;

    public final EditText input;

    /**
     * Typed as Object because kind decides the cast: kind 0 needs an InputCallback and any other
     * kind needs a NumberInputCallback, or onClick throws ClassCastException.
     */
    public final Object callback;

    public final int kind;

    public InputDialogClickListener(BottomSheetDialog dialog, EditText input, Object callback, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.input = input;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        if (this.kind == 0) {
            this.dialog.dismiss();
            EditText input = this.input;
            NavigationHelper.hideKeyboard(input);
            ((InputCallback) this.callback).onInputConfirmed(input.getText().toString(), true);
        } else {
            this.dialog.dismiss();
            EditText input = this.input;
            NavigationHelper.hideKeyboard(input);
            NumberInputCallback callback1 = (NumberInputCallback) this.callback;

            // Empty text, non-digits, or values outside int range such as 3000000000 make parseInt
            // throw. A toast is then shown and no number reaches the callback; exceptions thrown
            // inside onNumberEntered propagate to the caller.
            int number;
            try {
                number = Integer.parseInt(input.getText().toString());
            } catch (NumberFormatException e) {
                MediaHelper.showShortToast("只能输入数字");
                return;
            }
            callback1.onNumberEntered(number);
        }

    }
}
