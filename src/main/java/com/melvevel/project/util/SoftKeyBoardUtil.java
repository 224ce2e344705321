/*
 * Hiding goes through the activity's InputMethodManager using a window token, while showing is
 * passed on to NavigationHelper.
 */
package com.melvevel.project.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.navigation.NavigationHelper;

/** Hides the soft keyboard of a screen, or shows it for one field. */
public class SoftKeyBoardUtil {

    public static void hideSoftKeyBoard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // When nothing has focus, the decor view still supplies the window's token, so the
        // keyboard can still be hidden.
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the input service is missing, the call does nothing.
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void showSoftInput(EditText editText) {
        NavigationHelper.showKeyboard(editText);
    }
}
