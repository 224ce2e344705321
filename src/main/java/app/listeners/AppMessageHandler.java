/*
 * Drives timed UI and background work by posting messages back to itself: handleMessage casts
 * target according to kind and runs one branch. Three branches tick a one-second countdown on an
 * activity, one steps a Scroller animation, one pumps a refresh listener at a fixed interval, one
 * polls the device location every three seconds and may start a weather request, and the fallback
 * relays editing progress to PictureVideoEditActivity. Each repeating branch keeps itself going by
 * posting its next message through a handler held on its target or on LocationTracker, so a loop
 * ends as soon as its branch declines to post again.
 */
package app.listeners;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.network.WeatherBean;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.set.OfficalLogoActivity;
import com.melvevel.project.ui.set.SetActivity;
import com.melvevel.project.ui.view.timeselect.SelectTimeItemView;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

import app.imageload.PayloadHandler;
import app.pictureedit.callbacks.EditorPresenter;
import app.prefs.PreferenceStore;
import app.settings.AppSettings;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A Handler whose message handling is selected by its kind.
 */
public final class AppMessageHandler extends Handler {

    /**
     * Selects the branch of handleMessage; it is fixed at construction, so one instance always
     * runs the same branch.
     */
    public final int kind;
    /**
     * Cast to the type that kind's branch expects each time a message arrives, so a mismatched
     * pair fails with ClassCastException then, not at construction; case 4 ignores it and reads
     * LocationTracker.INSTANCE instead.
     */
    public final Object target;

    /**
     * kind picks the handleMessage branch and target type: 0 OfficalLogoActivity, 1 SetActivity, 2
     * SelectTimeItemView, 3 LocationUtil, 4 AppSettings, any other EditorPresenter. The no-arg
     * Handler constructor binds to the calling thread's Looper.
     */
    public AppMessageHandler(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Posts to the given Looper rather than the caller's, and fixes kind at 4 so every message
     * runs the location and weather branch.
     */
    public AppMessageHandler(AppSettings settings, Looper looper) {
        super(looper);
        this.kind = 4;
        this.target = settings;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (kind) {
            // Each what-0 message takes one second off the count and shows it: starting at 3 the
            // text reads 2, 1, 0 at one-second steps, and the message after 0 hides the text and
            // shows the close image.
            case 0 -> { // OfficalLogoActivity countdown
                var a = (OfficalLogoActivity) target;
                if (msg.what == 0) {
                    if (a.countdownSeconds <= 0) {
                        a.downTimeText.setVisibility(View.GONE);
                        a.downCloseImg.setVisibility(View.VISIBLE);
                    } else {
                        --a.countdownSeconds;
                        a.downTimeText.setText(a.countdownSeconds + "");
                        // No further tick is posted once the close image is visible, which ends
                        // the countdown even if the count has not reached zero.
                        if (a.downCloseImg.getVisibility() != View.VISIBLE) {
                            a.countdownHandler.sendEmptyMessageDelayed(0, 1000L);
                        }
                    }
                }
            }
            // Same countdown as kind 0, run against SetActivity's own views and handler.
            case 1 -> { // SetActivity countdown
                var b = (SetActivity) target;
                if (msg.what == 0) {
                    if (b.countdownSeconds <= 0) {
                        b.originDownTimeText.setVisibility(View.GONE);
                        b.originDownCloseImage.setVisibility(View.VISIBLE);
                    } else {
                        --b.countdownSeconds;
                        b.originDownTimeText.setText(b.countdownSeconds + "");
                        if (b.originDownCloseImage.getVisibility() != View.VISIBLE) {
                            b.countdownHandler.sendEmptyMessageDelayed(0, 1000L);
                        }
                    }
                }
            }
            case 2 -> { // SelectTimeItemView animation scrolling
                var c = (SelectTimeItemView) target;
                // computeScrollOffset advances the scroller to the current time before getCurrY is
                // read; without it the position would not move between messages.
                c.scroller.computeScrollOffset();
                int currentY = c.scroller.getCurrY();
                // Offset since the previous message, taken as last minus current: with
                // lastScrollOffset 100 and currentY 80, delta is 20 and the view is scrolled by
                // 20.
                int delta = c.lastScrollOffset - currentY;
                c.lastScrollOffset = currentY;
                if (delta != 0) {
                    SelectTimeItemView.scrollBy(c, delta);
                }
                // Within one pixel of the final position the scroller is forced finished, so the
                // animation does not keep posting for sub-pixel steps.
                if (Math.abs(currentY - c.scroller.getFinalY()) < 1) {
                    c.scroller.getFinalY();
                    c.scroller.forceFinished(true);
                }
                if (!c.scroller.isFinished()) {
                    // Re-sends the same what, so a run started with what 0 ends in justify and a
                    // run started with any other value ends in finishScrolling.
                    c.animationHandler.sendEmptyMessage(msg.what);
                } else if (msg.what == 0) {
                    c.justify();
                } else {
                    c.finishScrolling();
                }
            }
            case 3 -> { // LocationUtil handler (twin of app.refresh.CountdownCallback)
                var d = (LocationUtil) target;
                switch (msg.what) {
                    case 0 -> {
                        // Sends 1 first so the listener refresh runs on every tick, ahead of the
                        // next scheduled tick.
                        d.handler.sendEmptyMessage(1);
                        long loctionNum = org.chromium.support_lib_boundary.util.b_2.d;
                        // A stored value of 0 is left alone; any other value is advanced by one
                        // interval on each tick.
                        if (loctionNum != 0) org.chromium.support_lib_boundary.util.b_2.d = loctionNum + LocationUtil.updateIntervalMs;
                        // The loop continues until LocationUtil.stopped is set; a tick already
                        // queued still runs its body once more but posts nothing after it.
                        if (!LocationUtil.stopped) d.handler.sendEmptyMessageDelayed(0, LocationUtil.updateIntervalMs);
                    }
                    case 1 -> {
                        // The refresh is dropped, not deferred, while no listener is set.
                        if (d.listener != null) d.listener.refresh();
                    }
                }
            }
            case 4 -> { // AppSettings weather
                // Works on the shared LocationTracker rather than target, so the branch behaves
                // the same whichever AppSettings instance was passed.
                var e = com.melvevel.project.location.LocationTracker.INSTANCE;
                if (msg.what == 0) {
                    Log.e("requestWeather", "handleMessage: " + Thread.currentThread().getName() + ", " + e.started);
                    // Polling and the three-second repost happen only while the tracker reports
                    // not started; once started is true the chain ends with this message.
                    if (!e.started) {
                        // without a known location the weather request is skipped
                        locationLookup:
                        {
                            try {
                                LocationManager locationManager = (LocationManager) BaseApplication.instance.getSystemService(Context.LOCATION_SERVICE);
                                List<String> providers = locationManager.getProviders(true);
                                Location bestLocation = null;
                                // Keeps the last known fix with the smallest accuracy radius
                                // across all enabled providers; providers without a fix are
                                // skipped.
                                for (String provider : providers) {
                                    Location location = locationManager.getLastKnownLocation(provider);
                                    if (location == null) continue;
                                    if (bestLocation == null || location.getAccuracy() < bestLocation.getAccuracy()) {
                                        bestLocation = location;
                                    }
                                }
                                // With no fix at all, control jumps past the labelled block
                                // straight to the repost, leaving stored coordinates unchanged.
                                if (bestLocation == null) break locationLookup;
                                // An altitude of exactly 0.0 is not saved, so the stored altitude
                                // keeps its previous value.
                                if (bestLocation.getAltitude() != 0.0) {
                                    PreferenceStore.instance.putFloat("key_altitude_locationutil", (float) bestLocation.getAltitude());
                                }
                                double longitude = bestLocation.getLongitude();
                                double latitude = bestLocation.getLatitude();
                                try {
                                    Geocoder geocoder = new Geocoder(BaseApplication.instance);
                                    Geocoder.isPresent();
                                    // A failed address lookup is only printed; the coordinates
                                    // below are still rounded and stored.
                                    e.addresses = geocoder.getFromLocation(latitude, longitude, 20);
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                                // Rounded half-up to six decimal places from the exact binary
                                // value of the double, so 31.2345678 becomes 31.234568.
                                double d2 = new BigDecimal(bestLocation.getLatitude()).setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
                                e.latitude = d2;
                                d2 = new BigDecimal(bestLocation.getLongitude()).setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
                                e.longitude = d2;
                            } catch (Exception exception) {
                            }
                            // Any exception while reading the location is swallowed, leaving the
                            // tracker's previous latitude and longitude in place for the check
                            // below.
                            if (e.weather == null) {
                                // Both coordinates must be non-zero, so an unset zero latitude or
                                // longitude never triggers a request.
                                if (e.latitude != 0 && e.longitude != 0) {
                                    // Only these nine mode names lead to a request; a null mode
                                    // never does.
                                    if (e.mode != null && (("Weather".equals(e.mode) || e.mode.equals("Weather1") || e.mode.equals("Punch") || e.mode.equals("Custom") || e.mode.equals("Custom2") || e.mode.equals("Custom3") || e.mode.equals("Engineering") || e.mode.equals("Coordinates") || e.mode.equals("Copyright")))) {
                                        long lastTime = PreferenceStore.instance.prefs.getLong("key_weather_lasttime_KeyConstent", 0);
                                        Log.e("requestWeather", "isEnableTimeRequest: time = " + (System.currentTimeMillis() - lastTime) + ", " + (3600000 * 4));
                                        // 3600000 * 4 is 14,400,000 ms, four hours, and fits in an
                                        // int; a request goes out only when more time than that
                                        // has passed since the stored time, and a missing time
                                        // reads as 0, so the first check passes.
                                        if (System.currentTimeMillis() - lastTime > 3600000 * 4) {
                                            Log.e("requestWeather", "requestWeather: isRequestFinish == " + e.weatherRequestFinished + ", " + e.weather);
                                            // The flag is cleared before sending, so later ticks
                                            // skip requesting for as long as it stays false.
                                            if (e.weatherRequestFinished) {
                                                e.weatherRequestFinished = false;
                                                Map<String, String> params = new HashMap<>();
                                                params.put("lat", e.latitude + "");
                                                params.put("lon", e.longitude + "");
                                                params.put("appid", "YOUR_OPENWEATHERMAP_APP_ID");
                                                String language = BaseApplication.instance.getResources().getConfiguration().locale.getLanguage();
                                                Locale.getDefault().toString();
                                                // Joins the resource locale's language and country
                                                // with an underscore: language en and country US
                                                // give en_US.
                                                String lang = language + "_" + BaseApplication.instance.getResources().getConfiguration().locale.getCountry();
                                                params.put("lang", lang);
                                                Log.e("requestWeather", "requestWeather: " + "开始请求天气 ");
                                                com.google.firebase.b_2.v("https://api.openweathermap.org/data/2.5/weather", params, WeatherBean.class, new com.melvevel.project.location.LocationUpdateCallback(e));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reposts through the tracker's handler every 3000 ms, whether or not a
                        // location was found or a request was sent.
                        e.handler.sendEmptyMessageDelayed(0, 3000);
                    }
                }
            }
            // Same countdown as kinds 0 and 1, run against WaterMarkThemeActivity's views and
            // handler.
            case 5 -> { // WaterMarkThemeActivity countdown
                var f = (WaterMarkThemeActivity) target;
                if (msg.what == 0) {
                    if (f.countdownSeconds <= 0) {
                        f.originDownTimeText.setVisibility(View.GONE);
                        f.originDownCloseImg.setVisibility(View.VISIBLE);
                    } else {
                        --f.countdownSeconds;
                        f.originDownTimeText.setText(f.countdownSeconds + "");
                        if (f.originDownCloseImg.getVisibility() != View.VISIBLE) {
                            f.countdownHandler.sendEmptyMessageDelayed(0, 1000L);
                        }
                    }
                }
            }
            // Any kind not matched above lands here, so target must then be an EditorPresenter.
            default -> { // EditorPresenter handler
                var g = (EditorPresenter) target;
                // The activity may be null; both progress calls below are then skipped, although
                // clearVideo still runs.
                var activity = (PictureVideoEditActivity) g.getActivity();
                switch (msg.what) {
                    case 0 -> {
                        if (activity != null) activity.onProgress(g.pendingState, null);
                    }
                    case 1 -> {
                        g.clearVideo();
                        // msg.obj must be a String or null; any other object throws
                        // ClassCastException here, after clearVideo has already run.
                        String outputPath = (String) msg.obj;
                        if (activity != null) activity.onProgress(g.pendingState, outputPath);
                    }
                }
            }
        }
    }
}
