/*
 * Adapts the platform LocationListener interface to the tracker. Each location change is forwarded
 * to dispatchLocation, and status and provider events are ignored.
 */
package com.melvevel.project.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * 简化的 LocationListener 实现。
 * 将定位回调转发到 {@link LocationTracker#dispatchLocation}。
 */
public final class LocationListenerAdapter implements LocationListener {

    /**
     * 位置追踪管理器实例
     */
    public final LocationTracker tracker;

    public LocationListenerAdapter(LocationTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * 位置变化回调，分发到追踪器处理
     */
    @Override
    public final void onLocationChanged(Location location) {
        tracker.dispatchLocation(location);
    }

    /**
     * Left empty, so provider status changes do not reach the tracker.
     */
    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }
}
