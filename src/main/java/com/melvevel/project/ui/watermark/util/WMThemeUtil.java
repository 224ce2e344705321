/*
 * Reads and writes per-watermark theme settings (background type, date format position and time
 * display position), kept as one database record per tag. Every accessor first runs
 * initWMThemeBean, which caches a single record for the most recently used tag, so alternating
 * between tags reloads from the database each time. Setters change one field and save the whole
 * record.
 */
package com.melvevel.project.ui.watermark.util;

import android.text.TextUtils;

import com.melvevel.project.data.db.WMThemeBean;
import com.melvevel.project.db.util.DBWMThemeUtil;

public class WMThemeUtil {

    private static WMThemeBean wmThemeBean;
    private static boolean initWMThemeBean(String waterMarkTag){

        // An empty tag makes the getters return 0 and the setters do nothing.
        if(TextUtils.isEmpty(waterMarkTag)){
            return false;
        }
        // Reload only when the tag changes; repeated calls for the same tag reuse the cached
        // record.
        if(wmThemeBean == null || !wmThemeBean.waterMarkTag.equals(waterMarkTag)){
            wmThemeBean = DBWMThemeUtil.getWMThemeBean(waterMarkTag);
        }

        // No stored record yet: build an in-memory one with a timestamp id, which reaches the
        // database only when a setter saves it.
        if(wmThemeBean == null){
            wmThemeBean = new WMThemeBean();
            wmThemeBean.id = System.currentTimeMillis();
            wmThemeBean.waterMarkTag = waterMarkTag;
        }
        return true;
    }

    /**获取当前水印的背景显示类型*/
    public static int getBackTypePosition(String waterMarkTag){
        if(initWMThemeBean(waterMarkTag)){
            return wmThemeBean.backType;
        }
        return 0;
    }

    /**设置当前水印的背景显示类型*/
    public static void setBackTypePosition(String waterMarkTag,int position){
        if(initWMThemeBean(waterMarkTag)){
            wmThemeBean.backType = position;
            DBWMThemeUtil.saveWMTheme(wmThemeBean);
        }
    }

    public static int getDateFormatPosition(String waterMarkTag){
        if(initWMThemeBean(waterMarkTag)){
            return wmThemeBean.dateFormatPosition;
        }
        return 0;
    }

    public static void setDateFormatPosition(String waterMarkTag,int position){
        if(initWMThemeBean(waterMarkTag)){
            wmThemeBean.dateFormatPosition = position;
            DBWMThemeUtil.saveWMTheme(wmThemeBean);
        }
    }

    public static int getTimeShowPosition(String waterMarkTag){
        if(initWMThemeBean(waterMarkTag)){
            return wmThemeBean.timeShowPosition;
        }
        return 0;
    }

    public static void setTimeShowPosition(String waterMarkTag,int position){
        if(initWMThemeBean(waterMarkTag)){
            wmThemeBean.timeShowPosition = position;
            DBWMThemeUtil.saveWMTheme(wmThemeBean);
        }
    }
}
