/*
 * Keeps two per-watermark settings in preferences: a logo-head on/off flag and a logo image path.
 * Each is stored under a key built by appending the watermark id to a fixed prefix.
 */
package com.melvevel.project.ui.watermark.util;

import android.text.TextUtils;

import app.prefs.PreferenceStore;

public class WMLogoHeadUtil {

    public static final String KEY_WMLOGOHEAD_POSITION = "key_wmlogohead_position";
    public static final String KEY_WMLOGOHEAD_IMAGEPATH = "key_wmlogohead_imagepath";

    public static boolean isLogoHeadSelecct(String waterMarkId){
        String key = KEY_WMLOGOHEAD_POSITION + waterMarkId;
        // Any non-empty stored string means selected; TextUtils.isEmpty also treats null as empty.
        return !TextUtils.isEmpty(PreferenceStore.instance.getString(key));
    }

    public static void setLogoHeadSelecct(String waterMarkId,boolean isSelect){
        String key = KEY_WMLOGOHEAD_POSITION + waterMarkId;
        if(isSelect){
            // The stored value only has to be non-empty; the id itself serves as the marker.
            PreferenceStore.instance.putString(key,waterMarkId);
        }else {
            PreferenceStore.instance.putString(key,"");
        }
    }

    public static void saveLogoHeaderLogoPath(String waterMarkId,String logoPath){
        String key = KEY_WMLOGOHEAD_IMAGEPATH + waterMarkId;
        PreferenceStore.instance.putString(key,logoPath);
    }

    public static String getLogoHeaderLogoPath(String waterMarkId){
        String key = KEY_WMLOGOHEAD_IMAGEPATH + waterMarkId;
        return PreferenceStore.instance.getString(key);
    }
}
