/*
 * Sorts watermark tag strings into groups by exact, case-sensitive comparison: a page type, the
 * baby tags, the centred-layout tags, the tags that show a create button and the tags that lock
 * the time view. It also says whether enough saved records exist to offer a choice. Each method is
 * static and independent, so they can be called in any order. isHasProject is the only one that
 * reads the database, and it picks its table through isBabyWM.
 */
package com.melvevel.project.ui.watermark.util;

import android.text.TextUtils;

import com.melvevel.project.data.db.BabyBean;
import com.melvevel.project.data.db.BuildNameBean;
import com.melvevel.project.db.util.DBBabyUtil;
import com.melvevel.project.db.util.DBWMBuildNameUtil;

import java.util.List;

public class WMCurrentTypeUtil {

    public static int getPageType(String watermarkTag){
        if (TextUtils.isEmpty(watermarkTag)) {
            return -1;
        }

        /**
         * 0地址+时间+天气
         * */
        if (watermarkTag.equals("Moment")
                || watermarkTag.equals("Moment1")
                || watermarkTag.equals("Weather")
                || watermarkTag.equals("Weather1")
                || watermarkTag.equals("Electronics")
                || watermarkTag.equals("Baby0")
                || watermarkTag.equals("Center")
                || watermarkTag.equals("Red")
                || watermarkTag.equals("Time")
                || watermarkTag.equals("Time1")
                || watermarkTag.equals("Time2")
                || watermarkTag.equals("Address")
                || watermarkTag.equals("Address1")
                || watermarkTag.equals("Address2")
                || watermarkTag.equals("Punch")
                || watermarkTag.equals("Work1")
                || watermarkTag.equals("Work2")
                || watermarkTag.equals("Baby1")
                || watermarkTag.equals("Travel")
                || watermarkTag.equals("OnDuty")
                || watermarkTag.equals("LonLat")
                || watermarkTag.equals("Yunzhijia")
        ) {
            return 0;
        }else if (watermarkTag.equals("Custom")
                || watermarkTag.equals("Engineering")
                || watermarkTag.equals("Coordinates")
                || watermarkTag.equals("Custom2")
                || watermarkTag.equals("Custom3")
                || watermarkTag.equals("Copyright")){
            /**
             * 1地址+时间+天气+经纬度
             * */
            return 1;
        }else {
            return -1;
        }
    }

    /**
     * True only when more than one saved record exists. Baby tags count every baby record whatever
     * the tag, while other tags count the build-name records stored under that tag. A null list,
     * an empty list or a single record gives false, while two records give true.
     */
    public static boolean isHasProject(String tag) {
        if (isBabyWM(tag)) {//宝宝水印
            List<BabyBean> babyBeans = DBBabyUtil.findAllData();
            if (babyBeans == null || babyBeans.size() <= 1) {
                return false;
            }
        }else {
            List<BuildNameBean> buildNameBeans = DBWMBuildNameUtil.findAllData(tag);
            if (buildNameBeans == null || buildNameBeans.size() <= 1) {
                return false;
            }
        }
        return true;
    }


    /**
     * 宝宝水印
     * */
    public static boolean isBabyWM(String tag) {
        // Calling equals on the literal makes a null tag return false instead of throwing.
        return "Baby0".equals(tag) ||
                "Baby1".equals(tag);
    }

    /**
     * 是否是中心特殊水印样式 走不同的流程
     * */
    public static boolean isCenterWMLocation(String watermarkTag) {
        if (TextUtils.isEmpty(watermarkTag)) {
            return false;
        }

        // Only "Center" and "Red" take the centred layout, and the match is exact, so "center"
        // returns false.
        if (watermarkTag.equals("Center")) {
            return true;
        }else if (watermarkTag.equals("Red")) {//红色图平
            return true;
        }else {
            return false;
        }
    }

    /**
     * 是否显示创建项目按钮
     * */
    public static boolean isShowNewCreatBtn(String watermarkTag) {
        if ("Custom".equals(watermarkTag)) {
            return true;
        }
        if ("Engineering".equals(watermarkTag)) {
            return true;
        }
        if ("Coordinates".equals(watermarkTag)) {
            return true;
        }
        if ("Custom2".equals(watermarkTag)) {
            return true;
        }
        if ("Custom3".equals(watermarkTag)) {
            return true;
        }
        if ("Baby0".equals(watermarkTag)) {
            return true;
        }
        if ("Baby1".equals(watermarkTag)) {
            return true;
        }
        return false;
    }
    
    /**
     * 时间显示点击锁定不显示时间配置
     * */
    public static boolean isLockTimeView(String watermarkTag) {
        // Only these three tags lock the time view; any other tag, or null, returns false.
        if ("Electronics".equals(watermarkTag)) {
            return true;
        }
        if ("Coordinates".equals(watermarkTag)) {
            return true;
        }
        if ("Custom3".equals(watermarkTag)) {
            return true;
        }
        return false;
    }
}
