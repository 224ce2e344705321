/*
 * Static helpers for the "Coordinates" watermark, each passing that tag to DBWMBuildEditUtil or
 * DBWMBuildNameUtil. getTag chooses the active name id: with no stored names it returns
 * DBWMBuildNameUtil.getBuildNameId for the coordinates string, otherwise it takes the entry at the
 * index saved under KEY_WMCOORDINATESUTIL_SELECT. getAllData loads the edit items for that id and
 * sorts them by position. initData builds the eight default items for a given id, each with its
 * list index as position, so sorting restores that order.
 */
package com.melvevel.project.ui.watermark.data;

import android.text.TextUtils;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.data.db.BuildNameBean;
import com.melvevel.project.db.util.DBWMBuildEditUtil;
import com.melvevel.project.db.util.DBWMBuildNameUtil;
import com.melvevel.project.util.PhoneUtil;
import app.prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WMCoordinatesUtil {

    /**
     * Preference key for the index of the chosen name entry; getTag reads it and rewrites it when
     * it is out of range.
     */
    public static final String KEY_WMCOORDINATESUTIL_SELECT = "key_wmcoordinatesutil_select";

    public static void initApplicationData() {
        DBWMBuildEditUtil.initData("Coordinates");
    }

    public static void deleteAllData() {
        DBWMBuildEditUtil.deleteAllData("Coordinates");
    }

    public static void deleteAllData(String buildNameId) {
        DBWMBuildEditUtil.deleteAllData("Coordinates", buildNameId);
    }


    /**
     * Removes the name entries for this tag first, then every edit item for it.
     */
    public static void clearOldData() {
        DBWMBuildNameUtil.deleteDBAllData("Coordinates");
        deleteAllData();
    }


    public static List<BuildEditBean> getAllData() {
        List<BuildEditBean> coordinatesList = DBWMBuildEditUtil.getAllData("Coordinates", getTag());
        // Sorts ascending by position, so items come back in the order initData created them.
        Collections.sort(coordinatesList, new Comparator<BuildEditBean>() {
            @Override
            public int compare(BuildEditBean o1, BuildEditBean o2) {
                return o1.position - o2.position;
            }
        });
        return coordinatesList;
    }


    public static String getTag() {
        List<BuildNameBean> list = DBWMBuildNameUtil.findAllData("Coordinates");
        if (list == null || list.size() == 0) {
            return DBWMBuildNameUtil.getBuildNameId("Coordinates", BaseApplication.getString2(R.string.coordinates));
        } else {
            // With nothing stored, the first name entry is used.
            int index = PreferenceStore.instance.prefs.getInt(KEY_WMCOORDINATESUTIL_SELECT, 0);
            // Clamps a stale index, e.g. a stored 5 with three names becomes 2 and is saved back
            // so later calls agree.
            if(index >= list.size()){
                index = list.size() - 1;
                PreferenceStore.instance.putInt(index, KEY_WMCOORDINATESUTIL_SELECT);
            }
            return list.get(index).buildNameId;
        }
    }


    /**
     * Builds unsaved default items for the name id in tag; each item's title comes from a string
     * resource and its isClick and isSelect flags are set one by one.
     */
    public static List<BuildEditBean> initData(String tag) {

        List<BuildEditBean> list = new ArrayList<>();
        BuildEditBean time = new BuildEditBean();
        time.isClick = true;
        time.isSelect = false;
        time.title = BaseApplication.getString2(R.string.telephone_number);
        BuildEditBean string = new BuildEditBean();
        string.isClick = false;
        string.isSelect = true;
        string.title = BaseApplication.getString2(R.string.clock);
        BuildEditBean address = new BuildEditBean();
        address.isClick = true;
        address.isSelect = true;
        address.title = BaseApplication.getString2(R.string.address);
        BuildEditBean coordinate = new BuildEditBean();
        coordinate.isClick = false;
        coordinate.isSelect = false;
        coordinate.title = BaseApplication.getString2(R.string.coordinates);
        BuildEditBean altitude = new BuildEditBean();
        altitude.isClick = false;
        altitude.isSelect = false;
        altitude.title = BaseApplication.getString2(R.string.altitude);
        BuildEditBean weather = new BuildEditBean();
        weather.isClick = false;
        // TextUtils.isEmpty is true for null as well as "", so the item titled imei starts
        // selected only when a non-empty IMEI is returned.
        String imei = PhoneUtil.getDeviceIMEI();
        if (TextUtils.isEmpty(imei)) {
            weather.isSelect = false;
        } else {
            weather.isSelect = true;
        }
        weather.title = BaseApplication.getString2(R.string.imei);
        BuildEditBean name = new BuildEditBean();
        name.isClick = true;
        name.isSelect = false;
        name.title = BaseApplication.getString2(R.string.remark);
        // The remark item starts with the hidden string as its content.
        name.content = BaseApplication.getString2(R.string.hidden);

        BuildEditBean wm = new BuildEditBean();
        wm.isClick = false;
        wm.isSelect = true;
        wm.title = BaseApplication.getString2(R.string.weather);
        wm.content = BaseApplication.getString2(R.string.hidden);

        // The add order fixes each position: telephone 0, clock 1, address 2, coordinates 3,
        // altitude 4, weather 5, imei 6, remark 7.
        list.add(time);
        list.add(string);
        list.add(address);
        list.add(coordinate);
        list.add(altitude);
        list.add(wm);
        list.add(weather);
        list.add(name);

        for (int i = 0; i < list.size(); i++) {
            BuildEditBean olditem = list.get(i);
            // The id is string concatenation, not addition: if currentTimeMillis returned 1234,
            // item 3 would get "12343".
            olditem.buildEditBeanId = "" + System.currentTimeMillis() + i;
            olditem.waterMarkTag = "Coordinates";
            olditem.position = i;
            olditem.buildNameId = tag;
        }
        return list;
    }


}
