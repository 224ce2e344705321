/*
 * Shows a centred toast through the application context, cancelling the previous one first so that
 * quick calls replace the message instead of queueing; both methods share the single static toast
 * field.
 */
package com.melvevel.project.util;

import android.view.Gravity;
import android.widget.Toast;

import com.melvevel.project.app.BaseApplication;

public class ToastUtil {

    private static Toast toast;

    public static void showToast(String msg) {
        if (toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(BaseApplication.instance, msg, Toast.LENGTH_SHORT);

        toast.setGravity(Gravity.CENTER, 0, 0);

        toast.show();
    }

    public static void showLongToast(String msg) {

        if (toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(BaseApplication.instance, msg, Toast.LENGTH_LONG);

        toast.setGravity(Gravity.CENTER, 0, 0);

        toast.show();
    }

}
