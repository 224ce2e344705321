package com.melvevel.project.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.melvevel.project.app.BaseApplication;

/** Screen sizes in pixels, read from the application's display. */
public class ScreenUtil {

    public static int getWidth() {
        return BaseApplication.instance.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight() {
        return BaseApplication.instance.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dipToPX(int dip) {
        return (int) (dip * BaseApplication.instance.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Height of the system navigation bar, 0 when the system declares none. */
    public static int getNavigationBarHeight() {
        Resources resources = BaseApplication.instance.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Height of on-screen keys: the real display height minus the height apps may use. */
    public static int getVirtualBarHeight() {
        WindowManager wm = (WindowManager) BaseApplication.instance.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics real = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(real);
        return real.heightPixels - getHeight();
    }
}
