/*
 * Stores and loads the list of editable fields for the Custom watermark. Every database call
 * passes WaterMarkTag.Custom as the category key. getTag resolves which saved name group is active
 * from a preference index, getAllData loads that group's rows and sorts them by position, and
 * initData builds the six default rows for a new group. The index under KEY_WMCUSTOMUTIL_SELECT is
 * shared with any code that writes it, and getTag clamps it when the stored groups shrink.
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

public class WMCustomUtil {

    /**
     * Hands only the Custom category key to the database helper, which does the initialisation
     * itself.
     */
    public static void initApplicationData (){
        /**
          初始化默认的水印数据
         */
        DBWMBuildEditUtil.initData(WaterMarkTag.Custom);
    }

    /**
     * 删除所有的数据
     */
    public static void deleteAllData (){
        DBWMBuildEditUtil.deleteAllData(WaterMarkTag.Custom);
    }

    /**
     * Narrower form of the delete that removes only the Custom rows belonging to the given name
     * group id.
     */
    public static void deleteAllData (String buildNameId){
        DBWMBuildEditUtil.deleteAllData(WaterMarkTag.Custom,buildNameId);
    }

    public static List<BuildEditBean> getAllData (){
        // Calls getTag first, so the rows returned always belong to whichever group is currently
        // selected.
        List<BuildEditBean> temp = DBWMBuildEditUtil.getAllData(WaterMarkTag.Custom,getTag());
        /**
          数据库的数据没有按照正序
          需要重新排序
         */
        Collections.sort(temp, new Comparator<BuildEditBean>() {
            @Override
            public int compare(BuildEditBean o1, BuildEditBean o2) {
                // Ascending by position restores the order initData assigned, e.g. stored
                // positions 2, 0, 1 come back as 0, 1, 2.
                return o1.position - o2.position;
            }
        });
        return temp;
    }

    /**
     * Preference key holding the zero-based index of the selected Custom group within the list
     * from findAllData.
     */
    public static final String KEY_WMCUSTOMUTIL_SELECT = "key_wmcustomutil_select";

    public static String getTag (){
        List<BuildNameBean> data = DBWMBuildNameUtil.findAllData(WaterMarkTag.Custom);
        // With no stored groups there is nothing to index, so the id is looked up by the localized
        // default name and the preference is not read.
        if (data == null || data.size() == 0){
            /**
              数据库的数据是空的
             */
            return DBWMBuildNameUtil.getBuildNameId(WaterMarkTag.Custom, BaseApplication.getString2(R.string.customize));
        }
        /**
          当前选中的标签
          根据SP来获取
          它的索引值
         */
        int select = PreferenceStore.instance.prefs.getInt(KEY_WMCUSTOMUTIL_SELECT, 0);
        // Clamps a stale index after groups were removed: with 3 groups and a saved index of 5,
        // select becomes 2 and is written back so later reads agree.
        if (select >= data.size()){
            select = data.size() - 1;
            /**
             * 更新选中的索引值
             */
            PreferenceStore.instance.putInt(select, KEY_WMCUSTOMUTIL_SELECT);
        }
        return data.get(select).buildNameId;
    }

    /**
     * Builds unsaved rows in display order; Customize, Clock and Address can be toggled (isClick),
     * and of these Clock and Address start selected, while Coordinates, Altitude and Weather start
     * off and cannot be toggled.
     */
    public static List<BuildEditBean> initData (String buildNameId){
        List<BuildEditBean> data = new ArrayList<>();
        BuildEditBean item1 = new BuildEditBean();
        item1.isClick = true;
        item1.isSelect = false;
        item1.title = BaseApplication.getString2(R.string.customize);
        BuildEditBean item2 = new BuildEditBean();
        item2.isClick = true;
        item2.isSelect = true;
        item2.title = BaseApplication.getString2(R.string.clock);
        BuildEditBean item3 = new BuildEditBean();
        item3.isClick = true;
        item3.isSelect = true;
        item3.title = BaseApplication.getString2(R.string.address);
        BuildEditBean item4 = new BuildEditBean();
        item4.isClick = false;
        item4.isSelect = false;
        item4.title = BaseApplication.getString2(R.string.coordinates);
        BuildEditBean item5 = new BuildEditBean();
        item5.isClick = false;
        item5.isSelect = false;
        item5.title = BaseApplication.getString2(R.string.altitude);
        BuildEditBean item6 = new BuildEditBean();
        item6.isClick = false;
        item6.isSelect = false;
        item6.title = BaseApplication.getString2(R.string.weather);
        data.add(item1);
        data.add(item2);
        data.add(item3);
        data.add(item4);
        data.add(item5);
        data.add(item6);
        /**
          数据库的操作
          不同分类的数据必须要有标签
         */
        for (int i=0;i<data.size();i++){
            BuildEditBean temp = data.get(i);
            // Current millis followed by the index as text, e.g. millis 5000 and index 2 give
            // "50002", so rows built in one call get different suffixes.
            temp.buildEditBeanId = System.currentTimeMillis()+""+i;
            temp.waterMarkTag = WaterMarkTag.Custom;
            // getAllData sorts on this value to bring the rows back in this order.
            temp.position = i;
            temp.buildNameId = buildNameId;
        }
        return data;
    }

}
