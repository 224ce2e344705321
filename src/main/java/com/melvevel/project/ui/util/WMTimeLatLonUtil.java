/*
 * Shows and stores a watermark's time and longitude/latitude. The constructor binds the two
 * display texts and four option rows, registers itself on the rows, and fills the texts via
 * setData. The static getters fall back to live values when nothing is stored: the current clock
 * for time and the current location for coordinates. The setters store overrides that the getters
 * then return.
 */
package com.melvevel.project.ui.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvevel.project.R;
import com.melvevel.project.location.LocationUtil;
import app.prefs.PreferenceStore;
import com.melvevel.project.util.TimeFormatUtil;

/*时间/经纬度 设置*/
public class WMTimeLatLonUtil implements View.OnClickListener{
    private TextView timeContent;
    private ImageView systemTimeSelect;
    private ImageView customTimeSelect;
    private TextView latLonContent;
    private ImageView systemLatLonSelect;
    private ImageView customLatLonSelect;
    public WMTimeLatLonUtil(View view){
        timeContent = (TextView) view.findViewById(R.id.view_wmtime_timeText);
        view.findViewById(R.id.view_wmtime_phoneTimeLinear).setOnClickListener(this);
        systemTimeSelect = (ImageView) view.findViewById(R.id.view_wmtime_phoneTimeImg);
        view.findViewById(R.id.view_wmtime_customTimeLinear).setOnClickListener(this);
        customTimeSelect = (ImageView) view.findViewById(R.id.view_wmtime_customTimeImg);

        latLonContent = (TextView) view.findViewById(R.id.view_wmlatlon_latlonText);
        view.findViewById(R.id.view_wmlatlon_phoneLatlonLinear).setOnClickListener(this);
        systemLatLonSelect = (ImageView) view.findViewById(R.id.view_wmlatlon_phoneLatlonImg);
        view.findViewById(R.id.view_wmlatlon_customLatlonLinear).setOnClickListener(this);
        customLatLonSelect = (ImageView) view.findViewById(R.id.view_wmlatlon_customLatlonImg);


        setData();
    }

    /**
     * Refreshes both labels from the getters; call it again after setTime or setLatLon to show a
     * new stored value.
     */
    public void setData(){
        timeContent.setText(getTime());
        latLonContent.setText(getLonLat());
    }

    @Override
    public void onClick(View v) {
        // Only the custom-time row has a case; clicks on the other three registered rows pass
        // through without effect.
        switch (v.getId()){
            case R.id.view_wmtime_customTimeLinear:
                showTimeDilog();
                break;
        }
    }

    //=====================时间======================
    private static final String KEY_WMTIMELATLON_TIMESELECT = "key_wmtimelatlon_timeselect";
    /**
     * 获取时间，格式化
     */
    public static String getTime(){
        // A stored 0, or no stored value, means no override, so the current time is formatted
        // instead. setTime(0) therefore returns to live time.
        long currentTime = PreferenceStore.instance.prefs.getLong(KEY_WMTIMELATLON_TIMESELECT, 0L);
        currentTime = currentTime==0 ? System.currentTimeMillis() : currentTime;
        return TimeFormatUtil.processTimeFormat1(currentTime);
    }

    /**
     * 修改时间
     */
    public static void setTime(long time){
        PreferenceStore.instance.putLong(time, KEY_WMTIMELATLON_TIMESELECT);
    }

    public static void showTimeDilog(){
    }

    //=====================经纬度======================
    private static final String KEY_WMTIMELATLON_LATLONSELECT = "key_wmtimelatlon_latlonselect";
    /**
     * 获取经纬度，未设置时取当前定位
     */
    public static String getLonLat(){
        String longitudeLatitude = PreferenceStore.instance.getString(KEY_WMTIMELATLON_LATLONSELECT);
        // A null or empty stored string falls back to the live location joined as
        // "longitude,latitude".
        longitudeLatitude = TextUtils.isEmpty(longitudeLatitude) ? LocationUtil.INSTANCE.getLongitude() + "," + LocationUtil.INSTANCE.getLatitude() : longitudeLatitude;
        return longitudeLatitude;
    }

    /**
     * 修改经纬度
     */
    public static void setLatLon(double longitude, double latitude){
        // Stored in the same longitude-first order that getLonLat builds; for example, 120.5 and
        // 30.25 become "120.5,30.25".
        PreferenceStore.instance.putString(KEY_WMTIMELATLON_LATLONSELECT, longitude + "," + latitude);
    }
}
