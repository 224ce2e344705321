/*
 * Stores a per-watermark on/off flag as a non-empty marker string under a key made of a prefix
 * plus the id, and honors it only when CountryUtil reports Chinese.
 */
package com.melvevel.project.ui.watermark.util;

import android.text.TextUtils;

import com.melvevel.project.util.CountryUtil;
import app.prefs.PreferenceStore;

public class WMXianChangPaiZhaoUtil {

    private static final String KEY_WMXIANCHANGPAIZHAO = "key_wmxianchangpaizhao";
    public static boolean isShow(String waterMarkId){
        // In any other language, or with an empty id, this returns false, and setISShow leaves the
        // stored flag untouched.
        if(TextUtils.isEmpty(waterMarkId) || !CountryUtil.isChinaLanguage()){
            return false;
        }
        String key = KEY_WMXIANCHANGPAIZHAO+waterMarkId;
        return !TextUtils.isEmpty(PreferenceStore.instance.getString(key));
    }

    public static void setISShow(String waterMarkId,boolean isShow){
        if(TextUtils.isEmpty(waterMarkId) || !CountryUtil.isChinaLanguage()){
            return;
        }
        String key = KEY_WMXIANCHANGPAIZHAO+waterMarkId;
        if(isShow){
            PreferenceStore.instance.putString(key,"waterMarkTag");
        }else {
            PreferenceStore.instance.putString(key,"");
        }
    }
}
