/*
 * Holds the watermark text colour palettes and persists, per watermark name, which palette index
 * is chosen, plus a per-theme flag string. Keys are formed by appending the name or theme to a
 * fixed prefix, so each watermark keeps its own entry.
 */
package com.melvevel.project.ui.util;

import android.text.TextUtils;

import com.melvevel.project.R;
import app.prefs.PreferenceStore;

//================水印文字颜色================
public class WMTextColorUtil {

    //-----textcolor------
    public static String[] textColorStr = {
            "#ffffff","#c10b1f","#f85669","#f8a4ba","#958fee","#4089e3","#2432b9",
            "#11f19f","#24e3dc","#796ff7","#ff81da","#e90c84","#660fd2","#06b1f0",
            "#057b2a","#2dc90e","#ffe033",
            "#ff7c2d","#fa0000","#ac926d","#77592e",
            "#000000","#7b7b7b"};
    /**
     * Has 33 entries: wmcolor_text0, then wmcolor_text22 down to wmcolor_text1, then
     * ptcolor_text01 to ptcolor_text10. textColorStr above has 23 hex strings, so indexes past 22
     * exist only here.
     */
    public static int[] textColors = {R.color.wmcolor_text0, R.color.wmcolor_text22, R.color.wmcolor_text21,
            R.color.wmcolor_text20, R.color.wmcolor_text19, R.color.wmcolor_text18, R.color.wmcolor_text17,
            R.color.wmcolor_text16, R.color.wmcolor_text15, R.color.wmcolor_text14, R.color.wmcolor_text13,
            R.color.wmcolor_text12, R.color.wmcolor_text11, R.color.wmcolor_text10,
            R.color.wmcolor_text9, R.color.wmcolor_text8, R.color.wmcolor_text7, R.color.wmcolor_text6,
            R.color.wmcolor_text5, R.color.wmcolor_text4, R.color.wmcolor_text3, R.color.wmcolor_text2,
            R.color.wmcolor_text1,R.color.ptcolor_text01, R.color.ptcolor_text02, R.color.ptcolor_text03, R.color.ptcolor_text04, R.color
            .ptcolor_text05,R.color.ptcolor_text06, R.color.ptcolor_text07, R.color.ptcolor_text08, R.color.ptcolor_text09, R.color.ptcolor_text10};


    public static final String KEY_WMTEXTCOLORPOSITION = "key_wmtextcolorposition";
    public static final int WMTEXTCOLORPOSITION = 0;
    /**
     * 获取水印颜色选择
     */
    public static int getWMTextColorPosition(String wmName) {
        // For example, wmName "Engineering" gives the key "key_wmtextcolorpositionEngineering".
        String key = KEY_WMTEXTCOLORPOSITION + wmName;
        // Only this name defaults to -1 when nothing is stored, so a caller can tell an unset
        // choice from a stored index 0. Other names default to WMTEXTCOLORPOSITION, which is 0.
        if ("Engineering".equals(wmName)) {
            return PreferenceStore.instance.prefs.getInt(key, -1);
        } else {
            return PreferenceStore.instance.prefs.getInt(key, WMTEXTCOLORPOSITION);
        }

    }

    /**
     * 选择水印颜色
     */
    public static void setWMTextColorPosition(String wmName, int wmTextColorPosition) {
        String key = KEY_WMTEXTCOLORPOSITION + wmName;
        PreferenceStore.instance.putInt(wmTextColorPosition, key);
    }

    public static final String KEY_WMTHEMECOLOREMPTY = "key_wmthemecolorempty";
    /**
     * 判断主题水印色为空
     */
    public static boolean isWMThemeColorEmpty(String wmTheme){
        // Returns true only when the stored flag string is non-empty, as after
        // setWMThemeColorEmptyShow(theme, true). A missing or empty value gives false.
        String key = KEY_WMTHEMECOLOREMPTY + wmTheme;
        String value = PreferenceStore.instance.getString(key);

        return !TextUtils.isEmpty(value);
    }

    public static void setWMThemeColorEmptyShow(String wmTheme, boolean isShow){
        String key = KEY_WMTHEMECOLOREMPTY + wmTheme;
        // true stores a non-empty marker and false stores an empty string, which
        // isWMThemeColorEmpty reads back as false.
        if(isShow){
            PreferenceStore.instance.putString(key, "isShow");
        }else{
            PreferenceStore.instance.putString(key, "");
        }
    }
}
