/*
 * Stores, per watermark id, whether the remark is shown, as a flag string under a key made of a
 * prefix plus the id; only whether that string is empty is ever checked.
 */
package com.melvevel.project.ui.watermark.util;

import android.text.TextUtils;

import app.prefs.PreferenceStore;

/**
 * 水印备注是否展示
 */
public class WMRemarkSelectUtil {

    public final static String KEY_WMREMARKSELECTUTIL_REMARKCONTENT = "key_wmremarkselectutil_remarkcontent";
    public final static float valueDefault = 1f;

    public static boolean isWMRemarkShow(String waterMarkId){
        String key = KEY_WMREMARKSELECTUTIL_REMARKCONTENT+waterMarkId;
        return !TextUtils.isEmpty(PreferenceStore.instance.getString(key));
    }

    public static void setWMRemarkShow(String waterMarkId,boolean isShow){
        String key = KEY_WMREMARKSELECTUTIL_REMARKCONTENT+waterMarkId;
        if(isShow){
            // The literal is just a non-empty marker; its content is never read back.
            PreferenceStore.instance.putString(key,"KEY_WMREMARKSELECTUTIL_REMARKCONTENT");
        }else {
            PreferenceStore.instance.putString(key,"");
        }
    }
}
