/*
 * Static helpers for the "Custom3" watermark, each passing that tag to DBWMBuildEditUtil or
 * DBWMBuildNameUtil. getTag chooses the active name id: with no stored names it returns
 * DBWMBuildNameUtil.getBuildNameId for the customize string, otherwise it takes the entry at the
 * index saved under KEY_WMCUSTOM3UTIL_SELECT. getAllData loads the edit items for that id and
 * sorts them by position. initData builds eleven default items for a given id, appends the
 * getPoint separator to every title and numbers them by list index, which is the order getAllData
 * restores.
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

public class WMCustom3Util {

    /**
     * Preference key for the index of the chosen name entry; getTag reads it and rewrites it when
     * it is out of range.
     */
    public static final String KEY_WMCUSTOM3UTIL_SELECT = "key_wmcustom3util_select";

    public static void initApplicationData() {
        DBWMBuildEditUtil.initData("Custom3");
    }

    public static void deleteAllData() {
        DBWMBuildEditUtil.deleteAllData("Custom3");
    }

    public static void deleteAllData(String buildNameId) {
        DBWMBuildEditUtil.deleteAllData("Custom3", buildNameId);
    }


    /**
     * Removes the name entries for this tag first, then every edit item for it.
     */
    public static void clearOldData() {
        DBWMBuildNameUtil.deleteDBAllData("Custom3");
        deleteAllData();
    }


    public static List<BuildEditBean> getAllData() {
        List<BuildEditBean> custom3 = DBWMBuildEditUtil.getAllData("Custom3", getTag());
        // Sorts ascending by position, so items come back in the order initData created them.
        Collections.sort(custom3, new Comparator<BuildEditBean>() {
            @Override
            public int compare(BuildEditBean o1, BuildEditBean o2) {
                return o1.position - o2.position;
            }
        });
        return custom3;
    }


    public static String getTag() {
        List<BuildNameBean> list = DBWMBuildNameUtil.findAllData("Custom3");

        if (list == null || list.size() == 0) {
            return DBWMBuildNameUtil.getBuildNameId("Custom3", BaseApplication.getString2(R.string.customize));
        } else {
            // With nothing stored, the first name entry is used.
            int index = PreferenceStore.instance.prefs.getInt(KEY_WMCUSTOM3UTIL_SELECT, 0);
            // Clamps a stale index, e.g. a stored 4 with two names becomes 1 and is saved back so
            // later calls agree.
            if(index >= list.size()){
                index = list.size() - 1;
                PreferenceStore.instance.putInt(index, KEY_WMCUSTOM3UTIL_SELECT);
            }
            return list.get(index).buildNameId;
        }
    }

    /**
     * Separator appended to every title in initData.
     */
    private static String getPoint(){
        return "\uff1a";
    }



    /**
     * Builds unsaved default items for the name id in tag; the clock item is the only one set not
     * clickable, and it starts selected.
     */
    public static List<BuildEditBean> initData(String tag) {

        List<BuildEditBean> list = new ArrayList<>();

        BuildEditBean title = new BuildEditBean();
        title.isClick = true;
        title.isSelect = false;
        title.title = BaseApplication.getString2(R.string.title);

        BuildEditBean phone = new BuildEditBean();
        phone.isClick = true;
        phone.isSelect = false;
        phone.title = BaseApplication.getString2(R.string.telephone_number);

        BuildEditBean time = new BuildEditBean();
        time.isClick = false;
        time.isSelect = true;
        time.title = BaseApplication.getString2(R.string.clock);

        BuildEditBean place = new BuildEditBean();
        place.isClick = true;
        place.title = BaseApplication.getString2(R.string.address);
        place.isSelect = true;

        BuildEditBean x = new BuildEditBean();
        x.isClick = true;
        x.isSelect = true;
        x.title = BaseApplication.getString2(R.string.longitude);

        BuildEditBean y = new BuildEditBean();
        y.isClick = true;
        y.isSelect = true;
        y.title = BaseApplication.getString2(R.string.latitude);

        BuildEditBean altitude = new BuildEditBean();
        altitude.isClick = true;
        altitude.isSelect = true;
        altitude.title = BaseApplication.getString2(R.string.altitude);

        BuildEditBean wm = new BuildEditBean();
        wm.isClick = true;
        wm.isSelect = true;
        wm.title = BaseApplication.getString2(R.string.weather);

        BuildEditBean imei = new BuildEditBean();
        imei.isClick = true;
        imei.isSelect = true;
        imei.title = BaseApplication.getString2(R.string.imei);

        BuildEditBean name = new BuildEditBean();
        name.isClick = true;
        name.title = BaseApplication.getString2(R.string.remark);
        name.isSelect = false;


        BuildEditBean personalized = new BuildEditBean();
        personalized.isClick = true;
        personalized.title = BaseApplication.getString2(R.string.customize);
        personalized.isSelect = false;



        // The add order fixes each position: title 0, telephone 1, clock 2, address 3, longitude
        // 4, latitude 5, altitude 6, weather 7, imei 8, remark 9, customize 10.
        list.add(title);
        list.add(phone);
        list.add(time);
        list.add(place);
        list.add(x);
        list.add(y);
        list.add(altitude);
        list.add(wm);
        list.add(imei);
        list.add(name);
        list.add(personalized);


        for (int i = 0; i < list.size(); i++) {
            BuildEditBean olditem = list.get(i);
            // The separator is added here, so the titles set above do not include it.
            olditem.title = olditem.title + getPoint();
            // The id is string concatenation, not addition: if currentTimeMillis returned 1234,
            // item 10 would get "123410".
            olditem.buildEditBeanId = "" + System.currentTimeMillis() + i;
            olditem.waterMarkTag = "Custom3";
            olditem.position = i;
            olditem.buildNameId = tag;
        }
        return list;
    }


}
