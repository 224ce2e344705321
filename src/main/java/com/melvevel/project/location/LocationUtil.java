/*
 * Singleton facade over LocationTracker. It turns tracker state, preferences and saved records
 * into display strings: place name, city, altitude, temperature, weather and several coordinate
 * formats. It also starts tracking once permission allows, setting up a background handler thread,
 * fused updates and a delayed task on the tracker. A main-looper CountdownCallback receives its
 * messages, and message 1 requests an update. Static fields hold cached values and the refresh
 * interval, which updateTag switches between 1000 and 3000 ms.
 */
package com.melvevel.project.location;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import app.holder.DelayedTask;
import app.media.MediaHelper;
import app.prefs.PreferenceStore;
import app.watermark2.AppUtils;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.LocationBean;
import com.melvevel.project.ui.util.CityShowFormate;

import app.refresh.CountdownCallback;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The only instance is INSTANCE, built in the static initializer together with its main-looper
 * handler.
 */
public final class LocationUtil {

    /**
     * 海拔缓存
     */
    public static float altitude;
    /**
     * 天气描述
     */
    public static String cachedWeather;
    /**
     * 静态单例实例
     */
    public static final LocationUtil INSTANCE;
    /**
     * 更新间隔毫秒数（默认 3000ms，部分水印 1000ms）
     */
    public static int updateIntervalMs;
    /**
     * 是否已停止（暂停时置 true，启动时置 false）
     */
    public static boolean stopped;

    /**
     * 位置更新监听器
     */
    public LocationRefreshListener listener;
    /**
     * 本地缓存的纬度
     */
    public double latitude;
    /**
     * 本地缓存的经度
     */
    public double longitude;

    /**
     * 定时刷新 Handler
     */
    public CountdownCallback handler;

    /**
     * 获取地址字符串
     * 优先级：地址名 name > POI 列表首项 > 已保存的位置记录
     */
    public static String getLocationName() {
        // Reads the shared tracker singleton, so the result changes as addresses are resolved.
        LocationTracker tracker = LocationTracker.INSTANCE;
        if (!TextUtils.isEmpty(tracker.name)) {
            return tracker.name;
        }
        List poiList = tracker.poiList;
        if (poiList != null && poiList.size() > 0) {
            return (String) poiList.get(0);
        }
        // Falls back to the first saved location record when the tracker has neither a name nor
        // POIs yet. Returns an empty string when there are no saved records either.
        List locationBeans = MediaHelper.loadLocations();
        if (locationBeans != null && locationBeans.size() > 0) {
            return ((LocationBean) locationBeans.get(0)).locationPath;
        }
        return "";
    }

    /**
     * 获取城市名称
     */
    public static String getCityName() {
        // A city the user set by hand takes priority over the tracked city.
        String str = TextUtils.isEmpty(CityShowFormate.getCity()) ? "" : CityShowFormate.getCity();
        if (TextUtils.isEmpty(str)) {
            str = LocationTracker.INSTANCE.city;
        }
        // If the city equals the show_city resource text, an empty string is returned instead.
        return BaseApplication.getString2(R.string.show_city).equals(str) ? "" : str;
    }

    /**
     * 获取用于搜索的城市名
     */
    public static String getCityNameForSearch() {
        String cityName = getCityName();
        // An empty city short-circuits to an empty string without calling fn.n.
        return TextUtils.isEmpty(cityName) ? "" : cityName + "";
    }

    /**
     * 获取搜索部分的地址字符串（城市 + 地址）
     */
    public static String getSearchKey() {
        // City and name are joined with no separator, so city "A" and name "B" give "AB".
        return getCityNameForSearch() + getLocationName();
    }

    /**
     * 获取完整地址字符串（城市 + 地址）
     */
    public static String getDisplayLocation() {
        return getCityName() + getLocationName();
    }

    /**
     * 获取海拔字符串
     */
    public static String getAltitudeText() {
        float alt = getAltitude();
        // Exactly zero is shown as "0" plus the unit, without going through the formatter.
        if (alt == 0.0f) {
            return "0" + BaseApplication.getString2(R.string.m);
        }
        // At most two decimals, truncated toward zero. For example, 12.349 prints as 12.34.
        DecimalFormat df = new DecimalFormat("0.##");
        df.setRoundingMode(RoundingMode.DOWN);
        return df.format(alt) + BaseApplication.getString2(R.string.m);
    }

    /**
     * 获取海拔高度（单位 m）
     */
    public static float getAltitude() {
        // Zero means there is no live value yet, so the stored altitude is used, which itself
        // defaults to 0.
        float f = altitude;
        if (f != 0.0f) {
            return f;
        }
        return PreferenceStore.instance.getFloat("key_altitude_locationutil", 0.0f);
    }

    /**
     * 获取格式化的温度文本
     * 优先级：实时值 -> SP 缓存
     */
    public static String getTemperatureText() {
        float temp = LocationTracker.INSTANCE.temperature;
        // 99999 marks an unknown value at each step. If both the live field and the stored value
        // are 99999, an empty string is returned.
        if (temp == 99999.0f) {
            temp = PreferenceStore.instance.getFloat("key_weather_Temperature_KeyConstent", 99999.0f);
        }
        if (temp != 99999.0f) {
            // One decimal, truncated toward zero. For example, 21.87 becomes "21.8°".
            DecimalFormat df = new DecimalFormat("0.#");
            df.setRoundingMode(RoundingMode.DOWN);
            return df.format(temp) + "°";
        }
        return "";
    }

    /**
     * 获取天气描述文本
     */
    public static String getWeatherDescription() {
        if (!TextUtils.isEmpty(cachedWeather)) {
            return cachedWeather;
        }
        String weather = PreferenceStore.instance.getString("key_weather_content_KeyConstent");
        if (!TextUtils.isEmpty(weather)) {
            return weather;
        }
        // Last-resort default chosen by locale, used when neither the cache nor preferences hold
        // any text.
        return AppUtils.isChineseLocale() ? "晴" : "clear";
    }

    /**
     * 获取当前纬度
     */
    public final double getLatitude() {
        double d = this.latitude;
        return d == 0.0d ? LocationTracker.INSTANCE.latitude : d;
    }

    /**
     * 获取当前经度
     */
    public final double getLongitude() {
        double d = this.longitude;
        return d == 0.0d ? LocationTracker.INSTANCE.longitude : d;
    }

    /**
     * 获取经纬度字符串
     */
    public final String getCoordinateString() {
        return getLatitude() + "," + getLongitude();
    }

    /**
     * 获取多格式经纬度列表
     */
    public final ArrayList getCoordinateFormats() {
        double latitude = getLatitude();
        double longitude = getLongitude();
        // Every format puts the longitude first. The first entry is always the raw pair. Each later
        // format is added only if it was built without throwing.
        ArrayList list = new ArrayList();
        list.add(longitude + "," + latitude);
        String decimal = null;

        try {
            // Six fixed decimals of the absolute values, each followed by a suffix. A value of
            // exactly 0 takes the second suffix because the tests use strictly greater than zero.
            DecimalFormat df = new DecimalFormat("#.000000");
            String str5 = longitude > 0.0d ? "°E" : "°W";
            String str6 = df.format(Math.abs(longitude)) + str5;
            String str7 = latitude > 0.0d ? "°N" : "°S";
            decimal = str6 + "," + (df.format(Math.abs(latitude)) + str7);
        } catch (Exception e) {
        }
        if (decimal != null) {
            list.add(decimal);
        }
        String dms = null;
        try {
            String str = longitude > 0.0d ? "E" : "W";
            String str2 = (AppUtils.formatCoordinate(2, longitude)).concat(str);
            // A negative value gets a leading minus in addition to its suffix.
            String s = longitude < 0.0d ? "-".concat(str2) : str2;
            String str3 = latitude > 0.0d ? "N" : "S";
            String str4 = (AppUtils.formatCoordinate(2, latitude)).concat(str3);
            dms = s + "," + (latitude < 0.0d ? "-".concat(str4) : str4);
        } catch (Exception e2) {
        }
        if (dms != null) {
            list.add(dms);
        }
        // Added only when non-null. Unlike the other formats, it is not wrapped in a try block.
        String ddm = AppUtils.formatLocation(longitude, latitude);
        if (ddm != null) {
            list.add(ddm);
        }
        String utm = null;
        try {
            // Same formatting as the previous entry but with no suffix. Negative values keep only
            // the leading minus.
            String str8 = (AppUtils.formatCoordinate(2, longitude)).concat("");
            String s2 = longitude < 0.0d ? "-".concat(str8) : str8;
            String str9 = (AppUtils.formatCoordinate(2, latitude)).concat("");
            utm = s2 + "," + (latitude < 0.0d ? "-".concat(str9) : str9);
        } catch (Exception e3) {
        }
        if (utm != null) {
            list.add(utm);
        }
        return list;
    }

    /**
     * 启动定位流程。
     * 1. 启动定时刷新 Handler
     * 2. 加载已持久化的地址到内存
     * 3. 检查权限并配置追踪模式
     * 4. 初始化 FusedLocationProvider 并开始请求位置
     * 5. 获取设备最后已知位置
     * 6. 延迟10秒后执行后续任务
     */
    public final void startLocation() {
        // Reset before the tracker check, so it is cleared on every call, even when tracking is
        // already running.
        stopped = false;
        Handler modeHandler = this.handler;
        // Drops any queued message 0 before sending a fresh one, so repeated calls leave only one
        // queued.
        modeHandler.removeMessages(0);
        modeHandler.sendEmptyMessage(0);

        LocationTracker lt = LocationTracker.INSTANCE;
        // Synchronized on the tracker so two concurrent calls cannot both pass the started check
        // and create two handler threads.
        synchronized (lt) {
            if (lt.started) {
                return;
            }
            // 首次启动时从本地存储恢复地址数据
            lt.loadPersistedAddress();

            // Without permission, started stays false, so a later call tries again. The persisted
            // address is loaded again on each such call.
            if (!LocationTracker.hasLocationPermission()) {
                return;
            }

            PreferenceStore prefs = PreferenceStore.instance;
            // The mode is read straight from preferences, with Moment as the default.
            lt.mode = prefs.prefs.getString("key_watermark_tag_selected", "Moment");
            // Marked started before the provider setup below, so a later call returns early even
            // if that setup fails.
            lt.started = true;
            // 创建后台处理线程及 Handler
            if (lt.handlerThread == null) {
                lt.handlerThread = new HandlerThread("GeocoderUtil");
                lt.handlerThread.start();
                lt.handler = new Handler(lt.handlerThread.getLooper());
            }
            // 初始化 FusedLocationProvider 并开始位置请求
            lt.initFusedClient();
            lt.startFusedUpdates();
            lt.fetchLastKnownLocation();
            // 延迟10秒执行后续任务
            if (lt.handler != null) {
                // Posted to the background handler, to run 10 seconds after setup.
                lt.handler.postDelayed(new DelayedTask(22, lt), 10000L);
            }
        }
    }

    /**
     * 手动请求一次定位更新（发送 Message 1）
     */
    public final void requestUpdate() {
        // Sent to the main-looper CountdownCallback, which decides what message 1 does.
        this.handler.sendEmptyMessage(1);
    }


    public final void updateTag(String str) {
        LocationTracker.INSTANCE.mode = str;
        // These tags drop the interval to 1000 ms and request an update at once. Any other tag,
        // for example Moment, restores 3000 ms without requesting an update.
        if ("Electronics".equals(str) || "Electronics1".equals(str) || "Coordinates".equals(str) || "Custom2".equals(str) || "Custom3".equals(str) || "Punch1".equals(str)) {
            updateIntervalMs = 1000;
            requestUpdate();
            return;
        }
        updateIntervalMs = 3000;
    }

    static {
        LocationUtil locationUtil = new LocationUtil();
        // The handler is bound to the main looper, so its messages are handled on the UI thread.
        locationUtil.handler = new CountdownCallback(locationUtil, Looper.getMainLooper());
        INSTANCE = locationUtil;
        // Default interval until updateTag picks a faster one.
        updateIntervalMs = 3000;
    }
}
