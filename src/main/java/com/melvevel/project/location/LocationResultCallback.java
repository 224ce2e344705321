/*
 * Receives batched fused-provider results, stamps the tracker's last request time, and then hands
 * each location in the batch to the tracker in order.
 */
package com.melvevel.project.location;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import java.util.List;

import com.google.android.gms.location.LocationCallback;

/**
 * FusedLocationProvider 定位更新回调。
 * 接收来自 Google Fused Location Provider 的定位结果，
 * 更新请求时间戳并将每个位置分发到 {@link LocationTracker#dispatchLocation}。
 */
public final class LocationResultCallback extends LocationCallback {

    /**
     * 位置追踪管理器实例
     */
    public final LocationTracker tracker;

    public LocationResultCallback(LocationTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * 接收 FusedLocationProvider 批量位置更新
     * 记录最新请求时间并将每个 Location 交给追踪器处理
     *
     * @param locationResult 包含一个或多个位置的批量定位结果
     */
    @Override
    public final void onLocationResult(LocationResult locationResult) {
        tracker.lastRequestTime = System.currentTimeMillis();
        // An empty batch updates only the timestamp.
        for (Location location : locationResult.getLocations()) {
            tracker.dispatchLocation(location);
        }
    }
}
