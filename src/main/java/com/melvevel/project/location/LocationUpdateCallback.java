/*
 * Handles two kinds of result for the tracker. A one-shot location is forwarded to the tracker. A
 * weather request's outcome is recorded on the tracker and in preferences. On weather success it
 * converts the temperature to Celsius, stores the description and cloud values, and requests a
 * refresh through LocationUtil.
 */
package com.melvevel.project.location;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import app.prefs.PreferenceStore;

import com.melvevel.project.data.network.WeatherBean;

import java.math.BigDecimal;

import app.callback.LocationCallbackBase;

public final class LocationUpdateCallback implements LocationCallbackBase, OnSuccessListener {
    public final LocationTracker tracker;

    public LocationUpdateCallback(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onSuccess(Object obj) {
        Location location = (Location) obj;
        if (location != null) {
            tracker.dispatchLocation(location);
        }
    }

    @Override
    public void onLoaded(Object obj) {
        // Set on both success and failure, so the tracker knows the weather request is over either
        // way.
        tracker.weatherRequestFinished = true;
        if (obj != null) {
            tracker.weather = (WeatherBean) obj;
            PreferenceStore prefs = PreferenceStore.instance;
            // Stores the time of the last weather result. The argument order is value first, then
            // key.
            prefs.putLong(System.currentTimeMillis(), "key_weather_lasttime_KeyConstent");

            String dataStr = null;
            if (!(tracker.weather == null || tracker.weather.weather == null || tracker.weather.weather.size() == 0)) {

                // Subtracting 273.15 converts Kelvin to Celsius, and the result is rounded half-up
                // to one decimal. For example, 295.0 gives 21.85…, which is stored as 21.9. A
                // missing main block stores 0.
                float value = (float) (tracker.weather == null || tracker.weather.main == null ? 0.0d : new BigDecimal(tracker.weather.main.temp - 273.15d).setScale(1, 4).doubleValue());
                prefs.putFloat("key_weather_Temperature_KeyConstent", value);
                String str2 = tracker.weather.weather.get(0).description;
                prefs.putString("key_weather_content_Description_KeyConstent", str2 + "_" + tracker.weather.clouds.all);
                dataStr = str2 + "  " + value + "°C";
            }
            // Written even when the weather list was empty. In that case null is stored and any
            // earlier text is replaced.
            prefs.putString("key_weather_content_KeyConstent", dataStr);
            LocationUtil.INSTANCE.requestUpdate();
        }
    }

    @Override
    public void onFailed() {
        this.tracker.weatherRequestFinished = true;
    }
}
