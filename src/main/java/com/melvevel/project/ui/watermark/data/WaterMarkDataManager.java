/*
 * Builds the watermark picker lists for three categories: record, work and live. Each list is
 * assembled from three parallel arrays (preview drawables, tag strings and display names), and all
 * three must keep the same length and order. getWaterMarkData picks a category by its ITEM_ index.
 * getCurrentItem does the reverse, finding which category a saved tag belongs to. The tag arrays
 * are built once and cached in static fields. Drawables and names are rebuilt on every call
 * because they depend on the current language and resources.
 */
package com.melvevel.project.ui.watermark.data;

import android.text.TextUtils;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.info.WaterMarkItemBean;
import com.melvevel.project.util.CountryUtil;

import java.util.ArrayList;
import java.util.List;

public class WaterMarkDataManager {

    /**
     * @param item
     * 水印分类索引，见 {@link WaterMarkTag#ITEM_RECORD}、{@link WaterMarkTag#ITEM_WORK}、{@link WaterMarkTag#ITEM_Live}
     */
    public static List<WaterMarkItemBean> getWaterMarkData (int item){
        // Index values come from WaterMarkTag.ITEM_RECORD, ITEM_WORK and ITEM_Live.
        switch (item){
            case WaterMarkTag.ITEM_RECORD:
                return getRecordData();
            case WaterMarkTag.ITEM_WORK:
                return getWorkData();
            case WaterMarkTag.ITEM_Live:
                return getLiveData();
        }
        // Any other index, including negatives, falls back to the record list instead of returning
        // null.
        return getRecordData();
    }

    public static int getCurrentItem (String tag){
        // Covers both null and "", which map to the record category.
        if (TextUtils.isEmpty(tag)){
            /**
              默认走的是记录的水印
             */
            return 0;
        }
        /**
          依次在各分类的标签中查找
         */
        String [] record = getRecordTags();
        // Record tags are searched first, so a tag present in more than one array would resolve to
        // the earliest category; the returned 0, 1 and 2 match the ITEM_ constants.
        for (String str : record){
            if (str.equals(tag)){
                return 0;
            }
        }
        String [] work = getWorkTags();
        for (String str : work){
            if (str.equals(tag)){
                return 1;
            }
        }
        String [] live = getLiveTags();
        for (String str : live){
            if (str.equals(tag)){
                return 2;
            }
        }
        // A tag found in no array, such as WaterMarkTag.Empty, also falls back to the record
        // category.
        return 0;
    }

    public static List<WaterMarkItemBean> getRecordData (){
        List<WaterMarkItemBean > items = new ArrayList<>();
        int [] drawableID = getRecordDrawableIDs();
        String [] waterMarkTag = getRecordTags();
        String [] name = getRecordNames();
        // The loop is bounded by the drawable count, so the tag and name arrays must be at least
        // that long (13 each here) or indexing throws.
        for (int i=0;i<drawableID.length;i++){
            WaterMarkItemBean data = new WaterMarkItemBean();
            data.drawableID = drawableID[i];
            data.name = name[i];
            data.waterMarkTag = waterMarkTag[i];
            data.isEnableEdit = true;
            // Index 4 pairs with WaterMarkTag.Time in getRecordTags, so the clock preview is the
            // one record entry shown as not editable.
            if (i == 4){
                data.isEnableEdit = false;
            }
            items.add(data);
        }
        return items;
    }

    /**
     * Every work entry is marked editable; the per-tag edit screens such as the Custom and
     * Engineering helpers hold their field data.
     */
    public static List<WaterMarkItemBean> getWorkData (){
        List<WaterMarkItemBean > items = new ArrayList<>();
        int [] drawableID = getWorkDrawableIDs();
        String [] waterMarkTag = getWorkTags();
        String [] name = getWorkNames();
        for (int i=0;i<drawableID.length;i++){
            WaterMarkItemBean data = new WaterMarkItemBean();
            data.drawableID = drawableID[i];
            data.name = name[i];
            data.waterMarkTag = waterMarkTag[i];
            data.isEnableEdit = true;
            items.add(data);
        }
        return items;
    }

    public static List<WaterMarkItemBean> getLiveData(){
        List<WaterMarkItemBean > items = new ArrayList<>();
        int [] drawableID = getLiveDrawableIDs();
        String [] waterMarkTag = getLiveTags();
        String [] name = getLiveNames();
        for (int i=0;i<drawableID.length;i++){
            WaterMarkItemBean data = new WaterMarkItemBean();
            data.drawableID = drawableID[i];
            data.name = name[i];
            data.waterMarkTag = waterMarkTag[i];
            /**
              前面3个是可以编辑的
             */
            if (i <= 2){
                data.isEnableEdit = true;
            }else {
                data.isEnableEdit = false;
            }
            items.add(data);
        }
        return items;
    }

    public static int[] getRecordDrawableIDs(){
        // The language check runs on every call, so switching language changes the previews the
        // next time the list is built; the two arrays must stay aligned entry for entry with
        // getRecordTags.
        if (CountryUtil.isChinaLanguage()){
            return new int[]{
                    R.drawable.img_wm_moment,
                    R.drawable.img_wm_moment1,
                    R.drawable.img_wm_record6,
                    R.drawable.img_wm_weather1,
                    R.drawable.img_wm_record2,
                    R.drawable.img_wm_record3,
                    R.drawable.img_wm_record4,
                    R.drawable.img_wm_record5,
                    R.drawable.img_wm_red,
                    R.drawable.img_wm_time1,
                    R.drawable.img_wm_time2,
                    R.drawable.img_wm_address1,
                    R.drawable.img_wm_address2,
            };
        }else {
            return new int[]{
                    R.drawable.img_wm_moment_en,
                    R.drawable.img_wm_moment1_en,
                    R.drawable.img_wm_record6_en,
                    R.drawable.img_wm_weather1_en,
                    R.drawable.img_wm_record2,
                    R.drawable.img_wm_record3_en,
                    R.drawable.img_wm_record4_en,
                    R.drawable.img_wm_record5_en,
                    R.drawable.img_wm_red_en,
                    R.drawable.img_wm_time1,
                    R.drawable.img_wm_time2,
                    R.drawable.img_wm_address1_en,
                    R.drawable.img_wm_address2_en,
            };
        }
    }

    /**
     * Lazily filled cache; every caller receives this same array instance, so writing into it
     * would change later lookups in getCurrentItem.
     */
    private static String [] recordTags;

    public static String[] getRecordTags (){
        // The strings are constants, so building the array once is enough; unlike the drawables,
        // they do not vary with language.
        if (recordTags == null){
            recordTags = new String[]{
                    WaterMarkTag.Moment,
                    WaterMarkTag.Moment1,
                    WaterMarkTag.Weather,
                    WaterMarkTag.Weather1,
                    WaterMarkTag.Time,
                    WaterMarkTag.Electronics,
                    WaterMarkTag.Center,
                    WaterMarkTag.Address,
                    WaterMarkTag.Red,
                    WaterMarkTag.Time1,
                    WaterMarkTag.Time2,
                    WaterMarkTag.Address1,
                    WaterMarkTag.Address2,
            };
        }
        return recordTags;
    }

    public static String[] getRecordNames (){
        // Several entries share a label (five use the timestamp string), so the name alone cannot
        // identify a watermark; the tag at the same index does.
        return new String[]{
                getStr(R.string.timestamp),
                getStr(R.string.timestamp),
                getStr(R.string.weather),
                getStr(R.string.weather),
                getStr(R.string.clock),
                getStr(R.string.electronic_clock),
                getStr(R.string.timestamp),
                getStr(R.string.timestamp),
                getStr(R.string.timestamp),
                getStr(R.string.clock),
                getStr(R.string.clock),
                getStr(R.string.timestamp),
                getStr(R.string.timestamp),
        };
    }

    public static int[] getWorkDrawableIDs(){
        if (CountryUtil.isChinaLanguage()){
            // Eleven entries in the same order as getWorkTags; Custom2 and Custom3 reuse one
            // preview image.
            return new int[]{
                    R.drawable.img_wm_work0,
                    R.drawable.img_wm_record1,
                    R.drawable.img_wm_engineer,
                    R.drawable.img_wm_coordinates,
                    R.drawable.img_wm_custom2,
                    R.drawable.img_wm_custom2,
                    R.drawable.img_wm_work1,
                    R.drawable.img_wm_work2,
                    R.drawable.img_wm_onduty,
                    R.drawable.img_wm_lonlat,
                    R.drawable.icon_wm_yunzhijia,
            };
        }else {
            return new int[]{
                    R.drawable.img_wm_work0_en,
                    R.drawable.img_wm_record1_en,
                    R.drawable.img_wm_engineer_en,
                    R.drawable.img_wm_coordinates_en,
                    R.drawable.img_wm_custom2_en,
                    R.drawable.img_wm_custom2_en,
                    R.drawable.img_wm_work1_en,
                    R.drawable.img_wm_work2_en,
                    R.drawable.img_wm_onduty_en,
                    R.drawable.img_wm_lonlat,
                    R.drawable.icon_wm_yunzhijia_en,
            };
        }
    }

    /**
     * Same lazy single-instance cache as recordTags, covering the work category.
     */
    private static String [] workTags;

    public static String[] getWorkTags (){
        if (workTags == null){
            // Custom and Engineering appear here, which is why getCurrentItem returns 1 for the
            // tags the Custom and Engineering helpers use as database keys.
            workTags = new String[]{
                    WaterMarkTag.Punch,
                    WaterMarkTag.Custom,
                    WaterMarkTag.Engineering,
                    WaterMarkTag.Coordinates,
                    WaterMarkTag.Custom2,
                    WaterMarkTag.Custom3,
                    WaterMarkTag.Work1,
                    WaterMarkTag.Work2,
                    WaterMarkTag.OnDuty,
                    WaterMarkTag.LonLat,
                    WaterMarkTag.YunZhiJia
            };
        }
        return workTags;
    }

    public static String[] getWorkNames (){
        // Custom2 and Custom3 get the localized customize label with a digit appended, e.g. label
        // "Custom" becomes "Custom2" and "Custom3".
        return new String[]{
                getStr(R.string.mark),
                getStr(R.string.customize),
                getStr(R.string.engineering),
                getStr(R.string.coordinates),
                getStr(R.string.customize)+"2",
                getStr(R.string.customize)+"3",
                getStr(R.string.work_record),
                getStr(R.string.work_record),
                getStr(R.string.security_patrol),
                getStr(R.string.coordinates),
                getStr(R.string.mark)
        };
    }

    public static int[] getLiveDrawableIDs(){
        if (CountryUtil.isChinaLanguage()){
            // Seven entries matching getLiveTags; phone-brand uses the same drawable in both
            // languages.
            return new int[]{
                    R.drawable.img_wm_baby0,
                    R.drawable.img_wm_baby1,
                    R.drawable.img_wm_travel0,
                    R.drawable.img_wm_mood0,
                    R.drawable.img_wm_mood1,
                    R.drawable.img_wm_phonebrand,
                    R.drawable.img_wm_security,
            };
        }else {
            return new int[]{
                    R.drawable.img_wm_baby0_en,
                    R.drawable.img_wm_baby1_en,
                    R.drawable.img_wm_travel0_en,
                    R.drawable.img_wm_mood0_en,
                    R.drawable.img_wm_mood1_en,
                    R.drawable.img_wm_phonebrand,
                    R.drawable.img_wm_security_en,
            };
        }
    }

    /**
     * Same lazy single-instance cache, covering the live category.
     */
    private static String [] liveTags;

    public static String[] getLiveTags (){
        if (liveTags == null){
            liveTags = new String[]{
                    WaterMarkTag.Baby0,
                    WaterMarkTag.Baby1,
                    WaterMarkTag.Travel,
                    WaterMarkTag.Week0,
                    WaterMarkTag.Week1,
                    WaterMarkTag.PhoneBrand,
                    WaterMarkTag.Copyright,
            };
        }
        return liveTags;
    }

    public static String [] getLiveNames (){
        // Baby and week each appear twice, matching the two variants of those tags.
        return new String[]{
                getStr(R.string.baby),
                getStr(R.string.baby),
                getStr(R.string.travel_log),
                getStr(R.string.week),
                getStr(R.string.week),
                getStr(R.string.phoneBrand),
                getStr(R.string.copyright),
        };
    }

    private static String getStr (int resID){
        // Reads from the static application instance, so this works only after
        // BaseApplication.instance has been set.
        return BaseApplication.instance.getResources().getString(resID);
    }

}
