/*
 * Applies one of six font files from the app's assets folder to a TextView, with one method per
 * file. Each call loads a new Typeface through BaseApplication.instance, so that instance must be
 * set before any call, and no typeface is cached between calls; a view styled twice gets two
 * separate loads.
 */
package com.melvevel.project.util;

import android.graphics.Typeface;
import android.widget.TextView;

import com.melvevel.project.app.BaseApplication;

public class TypfaceManager {

    /**
     * fonts/todayHalf.otf
     */
    public static void setTodayHalf(TextView view) {

        // The path is relative to the assets root and has to match the file name and extension
        // exactly.
        Typeface font = Typeface.createFromAsset(BaseApplication.instance.getAssets(), "fonts/todayHalf.otf");
        view.setTypeface(font);
    }

    /**
     * fonts/todayzcool.ttf
     */
    public static void setTodayZcool(TextView view) {

        Typeface font = Typeface.createFromAsset(BaseApplication.instance.getAssets(), "fonts/todayzcool.ttf");
        view.setTypeface(font);
    }

    /**
     * fonts/todayNarrowBold.ttf
     */
    public static void setTodayNarrowBold(TextView view) {

        Typeface font = Typeface.createFromAsset(BaseApplication.instance.getAssets(), "fonts/todayNarrowBold.ttf");
        view.setTypeface(font);
    }

    /**
     * fonts/today65W.otf
     */
    public static void setToday65W(TextView view) {

        Typeface font = Typeface.createFromAsset(BaseApplication.instance.getAssets(), "fonts/today65W.otf");
        view.setTypeface(font);
    }

    /**
     * fonts/todayRegular.ttf
     */
    public static void setTodayRegular(TextView view) {

        Typeface font = Typeface.createFromAsset(BaseApplication.instance.getAssets(), "fonts/todayRegular.ttf");
        view.setTypeface(font);
    }

    /**
     * fonts/todayRenW.ttf
     */
    public static void setTodayRenW(TextView view) {

        Typeface font = Typeface.createFromAsset(BaseApplication.instance.getAssets(), "fonts/todayRenW.ttf");
        view.setTypeface(font);
    }

}
