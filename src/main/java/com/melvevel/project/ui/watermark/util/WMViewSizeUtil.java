/*
 * Stores watermark display sizes in preferences: one float per watermark id, plus a single shared
 * value for XCPZ that is not tied to any id.
 */
package com.melvevel.project.ui.watermark.util;

import app.prefs.PreferenceStore;

/**
 * 水印大小管理
 */
public class WMViewSizeUtil {

    public final static String KEY_WMVIEWSIZEVALUE = "key_wmviewsizevalue";
    public final static String KEY_WMVIEWSIZE_XCPZSIZEVALUE = "key_wmviewsize_xcpzsizevalue";
    public final static float valueDefault = 1f;

    public static float getWMViewSize(String waterMarkId){
        String key = KEY_WMVIEWSIZEVALUE+waterMarkId;
        // Falls back to valueDefault of 1 when this watermark has no saved size.
        return PreferenceStore.instance.getFloat(key,valueDefault);
    }

    public static void setWMViewSize(String waterMarkId,float size){
        String key = KEY_WMVIEWSIZEVALUE + waterMarkId;
        PreferenceStore.instance.putFloat(key,size);
    }

    public static float getXCPZViewSize(){
        // Uses the same default of 1 as the per-watermark size.
        return PreferenceStore.instance.getFloat(KEY_WMVIEWSIZE_XCPZSIZEVALUE,valueDefault);
    }

    public static void setXCPZViewSize(float size){
        PreferenceStore.instance.putFloat(KEY_WMVIEWSIZE_XCPZSIZEVALUE,size);
    }
}
