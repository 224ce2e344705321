/*
 * Callback for an asynchronous Photon reverse-geocode request. It carries the coordinates and
 * request time the tracker uses to match the response to its pending request. Every outcome ends
 * by clearing the pending mark for that request time. Rate-limit responses set a cooldown, other
 * failures are reported to the tracker, and a parsed success resets the rate limit.
 */
package com.melvevel.project.location;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

/**
 * 逆向地理编码HTTP回调。
 * 处理 Photon API 的反向解析响应，
 * 解析成功的响应体交由 {@link LocationTracker#parseGeocodeResponse} 处理。
 */
public final class ReverseGeocodeCallback implements Callback {

    /**
     * 位置追踪管理器实例
     */
    public final LocationTracker tracker;

    /**
     * 请求发起时间
     */
    public final long requestTime;

    /**
     * 查询坐标纬度
     */
    public final double latitude;

    /**
     * 查询坐标经度
     */
    public final double longitude;

    /**
     * The argument order is latitude, longitude, request time, tracker, which is the order
     * GeocodeRunnable passes them.
     */
    public ReverseGeocodeCallback(double d, double d2, long j, LocationTracker tracker) {

        this.tracker = tracker;
        this.requestTime = j;
        this.latitude = d;
        this.longitude = d2;
    }

    /**
     * 网络请求失败回调
     * 通知追踪器解析失败并清理请求标记
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        e.getMessage();
        LocationTracker tracker = this.tracker;
        // The failure is reported before the pending mark is cleared, so the tracker still sees
        // this request as pending while it handles the failure.
        tracker.onGeocodeFailed(requestTime, true);
        tracker.clearGeocodePending(requestTime);
    }

    /**
     * 网络请求成功回调
     * 解析Photon API返回的地址JSON；
     * 如果解析失败，通知追踪器
     */
    @Override
    public final void onResponse(Call call, Response response) {
        long j = this.requestTime;
        LocationTracker tracker = this.tracker;
        try {

            ResponseBody body = response.body();
            int i = response.code();

            // Both 429 and 403 are treated as throttling, not as failures. For example, a 403
            // carrying Retry-After sets a cooldown and never calls onGeocodeFailed.
            if (i == 429 || i == 403) {
                // 限流响应，解析 Retry-After 头部决定重试等待时间
                long parseRetryAfterMillis = LocationTracker.parseRetryAfterMillis(response.header("Retry-After"));
                if (body != null) {
                    // Closed here because this branch never reads the body. The success branch
                    // consumes it through string().
                    body.close();
                }

                LocationTracker.applyRateLimit(tracker, j, parseRetryAfterMillis);

            } else if (!(200 <= i && i < 300) || body == null) {
                // 非2xx响应或空响应体，通知失败
                if (body != null) {
                    body.close();
                }
                tracker.onGeocodeFailed(j, true);
            } else {
                // 解析Photon API返回的JSON地址响应
                if (!LocationTracker.parseGeocodeResponse(tracker, body.string(), this.latitude, this.longitude, this.requestTime)) {
                    tracker.onGeocodeFailed(j, true);
                    return;
                }
                // Reached only after parsing succeeded, so the rate-limit state is cleared only
                // for a usable answer.
                LocationTracker.resetRateLimit(tracker, j);
            }
        } catch (Exception e) {
            e.getMessage();
            tracker.onGeocodeFailed(j, true);
        } finally {
            // Runs after every branch, including the early return on a parse failure and any
            // exception, so the request is never left marked pending.
            tracker.clearGeocodePending(j);
        }
    }
}
