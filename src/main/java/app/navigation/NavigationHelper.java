package app.navigation;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.melvevel.project.app.BaseApplication;

import app.settings.SettingsHolder;

/**
 * Start-up hook and soft-keyboard helpers. init() runs last in BaseApplication.onCreate and creates
 * the app-open-ad manager that the camera screen asks to show an ad.
 */
public final class NavigationHelper {

    public static void init() {
        BaseApplication.instance.settings = new SettingsHolder(BaseApplication.instance);
    }

    public static void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }
}
