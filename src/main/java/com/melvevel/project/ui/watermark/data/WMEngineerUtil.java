/*
 * Stores and loads the field list for the Engineering watermark, passing WaterMarkTag.Engineering
 * to every database call. The flow matches the Custom helper. getTag turns a saved preference
 * index into the active name group id, clamping the index when fewer groups exist. getAllData
 * loads that group's rows ordered by position. initData builds the seventeen default rows for a
 * new group and stamps each with the category, group id, position and a generated id before they
 * go to the database.
 */
package com.melvevel.project.ui.watermark.data;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.data.db.BuildNameBean;
import com.melvevel.project.db.util.DBWMBuildEditUtil;
import com.melvevel.project.db.util.DBWMBuildNameUtil;
import app.prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WMEngineerUtil {

    /**
     * Passes only the Engineering key; the database helper decides which rows to create.
     */
    public static void initApplicationData (){
        /**
         * 初始化默认的水印数据
         */
        DBWMBuildEditUtil.initData(WaterMarkTag.Engineering);
    }

    public static void deleteAllData (){
        // Clears Engineering rows across every name group, unlike the overload below, which is
        // limited to one group id.
        DBWMBuildEditUtil.deleteAllData(WaterMarkTag.Engineering);
    }

    public static void deleteAllData (String buildNameId){
        DBWMBuildEditUtil.deleteAllData(WaterMarkTag.Engineering,buildNameId);
    }

    public static List<BuildEditBean> getAllData (){

        // Depends on getTag, so a stale or empty preference is resolved before the query rather
        // than producing a lookup for a missing group.
        List<BuildEditBean> temp = DBWMBuildEditUtil.getAllData(WaterMarkTag.Engineering,getTag());
        /**
         数据库的数据没有按照正序
         需要重新排序
         */
        Collections.sort(temp, new Comparator<BuildEditBean>() {
            @Override
            public int compare(BuildEditBean o1, BuildEditBean o2) {
                // Sorting by position is needed because the query order is not the display order;
                // positions 0..16 come from initData.
                return o1.position - o2.position;
            }
        });
        return temp;
    }

    /**
     * Separate key from the Custom helper, so each category remembers its own selected group
     * index.
     */
    public static final String KEY_WMENGINEERUTIL_SELECT = "key_wmengineerutil_select";

    public static String getTag (){
        List<BuildNameBean> data = DBWMBuildNameUtil.findAllData(WaterMarkTag.Engineering);
        // A null or empty result means no group is saved yet, so the id comes from the localized
        // engineering name instead of the preference index.
        if (data == null || data.size() == 0){
            /**
             数据库的数据是空的
             */
            return DBWMBuildNameUtil.getBuildNameId(WaterMarkTag.Engineering,BaseApplication.getString2(R.string.engineering_name));
        }
        /**
         当前选中的标签
         根据SP来获取
         它的索引值
         */
        int select = PreferenceStore.instance.prefs.getInt(KEY_WMENGINEERUTIL_SELECT, 0);
        // An index at or past the end, e.g. 4 with 2 groups, is lowered to 1 and saved back, so
        // the next read needs no clamping.
        if (select >= data.size()){
            select = data.size() - 1;
            /**
             * 更新选中的索引值
             */
            PreferenceStore.instance.putInt(select, KEY_WMENGINEERUTIL_SELECT);
        }
        return data.get(select).buildNameId;
    }

    /**
     * Builds the rows in display order; only the project-name row, shooting time, weather and
     * address start selected.
     */
    public static List<BuildEditBean> initData (String buildNameId){
        List<BuildEditBean> data = new ArrayList<>();
        BuildEditBean item1 = new BuildEditBean();
        item1.isClick = true;
        item1.isSelect = true;
        item1.title = BaseApplication.getString2(R.string.engineering_name);
        // The project-name row alone is created with content, preset to the same localized text as
        // its title; the other rows leave content unset.
        item1.content = BaseApplication.getString2(R.string.engineering_name);
        BuildEditBean item2 = new BuildEditBean();
        item2.isClick = true;
        item2.isSelect = false;
        item2.title = BaseApplication.getString2(R.string.engineering_location);
        BuildEditBean item3 = new BuildEditBean();
        item3.isClick = true;
        item3.isSelect = false;
        item3.title = BaseApplication.getString2(R.string.engineering_content);
        BuildEditBean item4 = new BuildEditBean();
        item4.isClick = true;
        item4.isSelect = false;
        item4.title = BaseApplication.getString2(R.string.constructor);
        BuildEditBean item5 = new BuildEditBean();
        item5.isClick = true;
        item5.isSelect = false;
        item5.title = BaseApplication.getString2(R.string.supervisor);

        BuildEditBean item6 = new BuildEditBean();
        item6.isClick = true;
        item6.isSelect = true;
        item6.title = BaseApplication.getString2(R.string.shooting_time);

        BuildEditBean item7 = new BuildEditBean();
        // Weather starts selected even though isClick is false, so it is on by default and cannot
        // be toggled.
        item7.isClick = false;
        item7.isSelect = true;
        item7.title = BaseApplication.getString2(R.string.weather);

        BuildEditBean item8 = new BuildEditBean();
        item8.isClick = true;
        item8.isSelect = true;
        item8.title = BaseApplication.getString2(R.string.address);

        BuildEditBean item9 = new BuildEditBean();
        // Altitude and the coordinates row below it are the other two rows that start both
        // unselected and not toggleable.
        item9.isClick = false;
        item9.isSelect = false;
        item9.title = BaseApplication.getString2(R.string.altitude);

        BuildEditBean item10 = new BuildEditBean();
        item10.isClick = false;
        item10.isSelect = false;
        item10.title = BaseApplication.getString2(R.string.coordinates);

        BuildEditBean item11 = new BuildEditBean();
        // From remark on, every remaining row can be toggled and starts off.
        item11.isClick = true;
        item11.isSelect = false;
        item11.title = BaseApplication.getString2(R.string.remark);

        BuildEditBean item12 = new BuildEditBean();
        item12.isClick = true;
        item12.isSelect = false;
        item12.title = BaseApplication.getString2(R.string.construction_unit);
        BuildEditBean item13 = new BuildEditBean();
        item13.isClick = true;
        item13.isSelect = false;
        item13.title = BaseApplication.getString2(R.string.supervision_unit);
        BuildEditBean item14 = new BuildEditBean();
        item14.isClick = true;
        item14.isSelect = false;
        item14.title = BaseApplication.getString2(R.string.operating_unit);
        BuildEditBean item15 = new BuildEditBean();
        item15.isClick = true;
        item15.isSelect = false;
        item15.title = BaseApplication.getString2(R.string.design_unit);
        BuildEditBean item16 = new BuildEditBean();
        item16.isClick = true;
        item16.isSelect = false;
        item16.title = BaseApplication.getString2(R.string.survey_unit);
        BuildEditBean item17 = new BuildEditBean();
        item17.isClick = true;
        item17.isSelect = false;
        item17.title = BaseApplication.getString2(R.string.purchasing_unit);

        data.add(item1);
        data.add(item2);
        data.add(item3);
        data.add(item4);
        data.add(item5);
        data.add(item6);
        data.add(item7);
        data.add(item8);
        data.add(item9);
        data.add(item10);
        data.add(item11);
        data.add(item12);
        data.add(item13);
        data.add(item14);
        data.add(item15);
        data.add(item16);
        data.add(item17);
        /**
         数据库的操作
         不同分类的数据必须要有标签
         */
        for (int i=0;i<data.size();i++){
            BuildEditBean temp = data.get(i);
            // Millis plus the index, e.g. millis 5000 and index 12 give "500012", which keeps ids
            // from one call distinct by suffix.
            temp.buildEditBeanId = System.currentTimeMillis()+""+i;
            temp.waterMarkTag = WaterMarkTag.Engineering;
            // The list index becomes the stored position that getAllData sorts on later.
            temp.position = i;
            temp.buildNameId = buildNameId;
        }
        return data;
    }

}
