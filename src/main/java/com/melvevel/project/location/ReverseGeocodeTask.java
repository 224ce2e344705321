/*
 * Callable that runs one blocking reverse-geocode lookup through the platform Geocoder for a fixed
 * coordinate pair. It is built to be submitted to an executor so the caller can limit its wait
 * with a timeout. The result is the raw address list, or null when no Geocoder is present or the
 * lookup throws.
 */
package com.melvevel.project.location;

import android.content.Context;
import android.location.Geocoder;

import com.melvevel.project.app.BaseApplication;

import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * 反向地理编码异步任务。
 * 封装 Android 系统 Geocoder 的逆向地理编码调用（坐标 -> 地址），
 * 实现 Callable，提交到线程池执行。
 */
public final class ReverseGeocodeTask implements Callable {

    /**
     * 待解析的纬度
     */
    public final double latitude;

    /**
     * 待解析的经度
     */
    public final double longitude;

    /**
     * The tracker argument is not stored. Only the coordinates are kept for call().
     */
    public ReverseGeocodeTask(LocationTracker tracker, double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * 执行逆向地理编码查询
     *
     * @return 包含匹配地址的列表，最多返回 5 条结果；
     * 如果设备无 Geocoder 或调用异常则返回 null
     */
    @Override
    public final Object call() {
        double d = this.latitude;
        double d2 = this.longitude;

        try {

            // Uses the application instance as the context, so it depends on
            // BaseApplication.onCreate having already run.
            Context context = BaseApplication.instance;

            // 判断当前设备是否支持地理编码
            if (!Geocoder.isPresent()) {
                return null;
            } else {
                // 使用系统默认 Locale 创建 Geocoder 实例
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                // 最多请求 5 条结果，同步阻塞直到返回
                return geocoder.getFromLocation(d, d2, 5);
            }
        } catch (Exception e) {
            // 地理编码调用异常，返回 null 由调用方处理
            e.getMessage();
            return null;
        }

    }
}
