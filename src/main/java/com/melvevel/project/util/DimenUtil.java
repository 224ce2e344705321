/*
 * Converts between dp and pixels using the app's display density. The float versions keep
 * fractions, while the int versions either truncate or round.
 */
package com.melvevel.project.util;

import com.melvevel.project.app.BaseApplication;

public class DimenUtil {

    public static float dpToPx(float dp){
        float density=BaseApplication.instance.getResources().getDisplayMetrics().density;
        return density*dp;
    }

    public static float pxToDp(float px){
        float density=BaseApplication.instance.getResources().getDisplayMetrics().density;
        return px/density;
    }


    /**
     * Truncates toward zero; at density 3, 10 px gives 3.
     */
    public static int pxToDp(int px){
        float density=BaseApplication.instance.getResources().getDisplayMetrics().density;
        return (int) (px/density);
    }

    /**
     * Adds 0.5 before the cast, which rounds to nearest for positive values; at density 1.5, 1.5
     * dp gives 2.25 + 0.5 = 2.75, so 2.
     */
    public static int dpToPxInt(float dp){
        return (int) (dpToPx(dp)+0.5f);
    }

    /**
     * Also rounds to nearest; at density 3, 10 px gives 3.33 + 0.5 = 3.83, so 3.
     */
    public static int pxToDpCeilInt(float px) {
        return (int) (pxToDp(px) + 0.5f);
    }



}
