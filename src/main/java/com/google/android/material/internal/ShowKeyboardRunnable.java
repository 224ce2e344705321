package com.google.android.material.internal;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The app's own Runnable posted by LngLatView (kind 1): focus the given field, put the cursor at
 * its end and show the soft keyboard for it.
 */
public final class ShowKeyboardRunnable implements Runnable {
    public final EditText editText;
    public final int kind;

    public ShowKeyboardRunnable(EditText editText, int kind) {
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public void run() {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
