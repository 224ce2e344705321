package ads.cache.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.melvevel.project.util.SoftKeyBoardUtil;

import app.media.MediaHelper;
import app.navigation.NavigationHelper;

/** Ad-free state and soft-keyboard helpers for screens and their views. */
public final class ViewUtils {

    public static boolean isAdFree() {
        return MediaHelper.isAdFree();
    }

    public static boolean isAdRemoved() {
        return MediaHelper.isAdFree();
    }

    /** Hides the soft keyboard of the screen the context belongs to. */
    public static void refresh(Context context) {
        if (context instanceof Activity) {
            SoftKeyBoardUtil.hideSoftKeyBoard((Activity) context);
        }
    }

    /** Same as refresh: for callers that pass the fragment's context. */
    public static void hideKeyboard(Context context) {
        refresh(context);
    }

    /** Hides the soft keyboard shown for the window of this view. */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(EditText editText) {
        NavigationHelper.showKeyboard(editText);
    }

    /** A closed editor view takes the keyboard away with it. */
    public static void dismissView(View view) {
        hideKeyboard(view);
    }

    public static void closeView(View view) {
        hideKeyboard(view);
    }

    public static void setPlanType(int plan) {
        MediaHelper.saveSubscriptionType(plan);
    }
}
