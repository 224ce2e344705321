/*
 * Runs one address lookup for a coordinate pair. It tries the platform Geocoder first and falls
 * back to an HTTP query against the Photon reverse endpoint. It reads and updates the backoff and
 * rate-limit fields on the shared tracker. Every path must end with clearGeocodePending for its
 * request time, either here or in ReverseGeocodeCallback once the asynchronous call completes. The
 * system lookup is skipped during backoff, and the HTTP fallback is skipped during a rate-limit
 * cooldown.
 */
package com.melvevel.project.location;

import com.melvevel.project.http.HttpUtil;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 地理编码请求任务。
 * 首先使用系统 {@link ReverseGeocodeTask} 查询地址，解析成功则直接返回；
 * 否则在未限流时回退到Photon API进行HTTP异步地址查询。
 */
public final class GeocodeRunnable implements Runnable {

    /**
     * 位置追踪管理器实例
     */
    public final LocationTracker tracker;

    /**
     * 待查询的纬度
     */
    public final double latitude;

    /**
     * 待查询的经度
     */
    public final double longitude;

    /**
     * 请求发起时间戳
     */
    public final long requestTime;

    public GeocodeRunnable(double lat, double lng, long time, LocationTracker tracker) {
        this.tracker = tracker;
        this.latitude = lat;
        this.longitude = lng;
        this.requestTime = time;
    }

    /**
     * 地址查询核心执行逻辑
     * 1. 检查退避冷却时间
     * 2. 通过系统 Geocoder 执行反向地理编码
     * 3. HTTP查询前检查限流状态
     * 4. 构建Photon API URL并发起异步HTTP请求
     */
    @Override
    public final void run() {
        LocationTracker tracker = this.tracker;
        double latitude = this.latitude;
        double longitude = this.longitude;
        long requestTime = this.requestTime;
        long now = System.currentTimeMillis();
        // Stays false when backoff skips the system lookup, so a skipped attempt is not reported
        // as a failure in the rate-limited branch.
        boolean systemGeocodeFailed = false;

        try {
            // 系统地理编码前先检查退避时间，若仍在冷却期则跳过
            if (now < tracker.nextRetryTime) {
                systemGeocodeFailed = false;
            } else {
                List addressList = null;
                Future future = null;
                try {
                    // Runs on the tracker's executor so the wait below can be bounded. A rejected
                    // submit leaves both future and addressList null.
                    future = tracker.requestExecutor.submit(new ReverseGeocodeTask(tracker, latitude, longitude));
                } catch (RejectedExecutionException ignored) {
                }
                if (future != null) {
                    try {
                        // Waits at most 10 seconds. On timeout or interruption the task is
                        // cancelled, and the interrupt flag is restored so code further up can
                        // still see it.
                        addressList = (List) future.get((long) 10000, TimeUnit.MILLISECONDS);
                    } catch (TimeoutException e) {
                        future.cancel(true);
                    } catch (InterruptedException e) {
                        future.cancel(true);
                        Thread.currentThread().interrupt();
                    } catch (ExecutionException e) {
                        Objects.toString(e.getCause());
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                // 尝试从系统查询结果中提取地址信息
                if (tracker.handleAddresses(addressList, latitude, longitude, requestTime)) {
                    // Success resets the backoff completely, so the next request tries the system
                    // Geocoder immediately.
                    tracker.backoffLevel = 0;
                    tracker.nextRetryTime = 0L;
                    tracker.clearGeocodePending(requestTime);
                    return;
                }
                // 如果系统查询未返回有效结果，增加退避并标记系统查询失败
                tracker.increaseBackoff();
                systemGeocodeFailed = true;
            }
        } catch (Exception e) {
            e.getMessage();
            systemGeocodeFailed = true;
            tracker.increaseBackoff();
        }
        // 检查当前是否处于限流冷却中
        if (System.currentTimeMillis() < tracker.rateLimitUntil) {

            if (systemGeocodeFailed) {
                // 通知追踪器查询失败
                tracker.onGeocodeFailed(requestTime, false);
            }
            tracker.clearGeocodePending(requestTime);
        } else {
            // 构建Photon API反向编码URL
            HttpUrl url = null;
            try {
                // Parses a fixed URL (its server is a setting, see HttpUtil.resolveUrl). An
                // IllegalArgumentException is turned into a null url, which is handled as a failure
                // below.
                url = HttpUrl.get(HttpUtil.resolveUrl("https://photon.komoot.io/reverse"));
            } catch (IllegalArgumentException e) {
                url = null;
            }
            if (url == null) {
                // 无法构建HTTP请求URL，通知失败并清理标记
                tracker.onGeocodeFailed(requestTime, false);
                tracker.clearGeocodePending(requestTime);
            } else {
                // 在URL查询参数中添加坐标和返回结果数量
                HttpUrl.Builder urlBuilder = url.newBuilder();
                urlBuilder.addQueryParameter("lat", String.valueOf(latitude));
                urlBuilder.addQueryParameter("lon", String.valueOf(longitude));
                // Asks Photon for at most 5 results, the same limit the system lookup uses.
                urlBuilder.addQueryParameter("limit", String.valueOf(5));
                HttpUrl finalUrl = urlBuilder.build();

                // 构建HTTP GET请求，携带自定义User-Agent
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(finalUrl);
                requestBuilder.header("User-Agent", LocationTracker.USER_AGENT);
                requestBuilder.method("GET", null);
                Request request = requestBuilder.build();
                try {
                    // 发起异步HTTP请求，结果由 ReverseGeocodeCallback 处理
                    Call call = tracker.httpConfig.newCall(request);
                    ReverseGeocodeCallback callback = new ReverseGeocodeCallback(latitude, longitude, requestTime, tracker);
                    // From here on the callback clears the pending mark, so this method does not
                    // clear it on the success path.
                    call.enqueue(callback);
                } catch (Exception e) {
                    e.getMessage();
                    // An enqueue failure is reported with true, like the callback's HTTP failures,
                    // and the pending mark is cleared here.
                    tracker.onGeocodeFailed(requestTime, true);
                    tracker.clearGeocodePending(requestTime);
                }
            }
        }
    }
}
