package com.melvevel.project.ui.watermark.data;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.data.db.BuildNameBean;
import com.melvevel.project.db.util.DBWMBuildEditUtil;
import com.melvevel.project.db.util.DBWMBuildNameUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WMCopyrightUtil {

    public static final String KEY_WMSECURITYUTIL_SELECT = "key_wmsecurityutil_select";

    public static void initApplicationData() {
        DBWMBuildEditUtil.initData("Copyright");
    }

    public static void deleteAllData() {
        DBWMBuildEditUtil.deleteAllData("Copyright");
    }

    public static void deleteAllData(String buildNameId) {
        DBWMBuildEditUtil.deleteAllData("Copyright", buildNameId);
    }


    /**
     * Removes the name entries for this tag first, then every edit item for it.
     */
    public static void clearOldData() {
        DBWMBuildNameUtil.deleteDBAllData("Copyright");
        deleteAllData();
    }


    public static List<BuildEditBean> getAllData() {
        List<BuildEditBean> WMCopyrightList = DBWMBuildEditUtil.getAllData("Copyright", getTag());
        // Sorts ascending by position, so items come back in the order initData created them.
        Collections.sort(WMCopyrightList, new Comparator<BuildEditBean>() {
            @Override
            public int compare(BuildEditBean o1, BuildEditBean o2) {
                return o1.position - o2.position;
            }
        });
        return WMCopyrightList;
    }




    /**
     * When any name entries exist, this always picks the one at index 0.
     */
    public static String getTag() {
        List<BuildNameBean> list = DBWMBuildNameUtil.findAllData("Copyright");
        if (list == null || list.size() == 0) {
            return DBWMBuildNameUtil.getBuildNameId("Copyright", BaseApplication.getString2(R.string.copyright));
        } else {
            return list.get(0).buildNameId;
        }
    }

    /**
     * Separator appended to every title in initData.
     */
    private static String getPoint(){
        return "\uff1a";
    }



    /**
     * Builds unsaved default items for the name id in tag; every item starts clickable and only
     * some start selected.
     */
    public static List<BuildEditBean> initData(String tag) {

        List<BuildEditBean> list = new ArrayList<>();

        BuildEditBean title = new BuildEditBean();
        title.isClick = true;
        title.isSelect = true;
        title.title = BaseApplication.getString2(R.string.title);
        // Only the title item gets preset content, the AntiCounterfeiting string.
        title.content = BaseApplication.getString2(R.string.AntiCounterfeiting);

        BuildEditBean phone = new BuildEditBean();
        phone.isClick = true;
        phone.isSelect = false;

        phone.title = BaseApplication.getString2(R.string.telephone_number);

        BuildEditBean time = new BuildEditBean();
        time.isClick = true;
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
        altitude.isSelect = false;
        altitude.title = BaseApplication.getString2(R.string.altitude);

        BuildEditBean wm = new BuildEditBean();
        wm.isClick = true;
        wm.isSelect = false;
        wm.title = BaseApplication.getString2(R.string.weather);

        BuildEditBean imei = new BuildEditBean();
        imei.isClick = true;
        imei.isSelect = false;
        imei.title = BaseApplication.getString2(R.string.imei);

        BuildEditBean name = new BuildEditBean();
        name.isClick = true;
        name.title = BaseApplication.getString2(R.string.remark);
        name.isSelect = false;

        // The add order fixes each position: title 0, telephone 1, clock 2, address 3, longitude
        // 4, latitude 5, altitude 6, weather 7, imei 8, remark 9.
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

        for (int i = 0; i < list.size(); i++) {
            BuildEditBean olditem = list.get(i);
            // The separator is added here, so the titles set above do not include it.
            olditem.title = olditem.title + getPoint();
            // The id is string concatenation, not addition: if currentTimeMillis returned 1234,
            // item 3 would get "12343".
            olditem.buildEditBeanId = "" + System.currentTimeMillis() + i;
            olditem.waterMarkTag = "Copyright";
            olditem.position = i;
            olditem.buildNameId = tag;
        }
        return list;
    }


}
