/*
 * The fused-location state that LocationUtil and the location classes read: the current position
 * and altitude, the resolved address (name, city, POIs), the weather and the temperature. It runs
 * play services' fused client and falls back to Android's LocationManager when the fused client
 * fails or gives no fix within 10 seconds. Each new position in another grid cell is reverse
 * geocoded on the tracker's background thread (GeocodeRunnable: Geocoder first, then the Photon
 * HTTP service), with back-off after Geocoder failures and a cooldown after rate-limit answers.
 * The resolved address is kept in the preferences and restored on the next start.
 */
package com.melvevel.project.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.prefs.PreferenceStore;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.network.WeatherBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class LocationTracker implements OnFailureListener {

    public static final LocationTracker INSTANCE = new LocationTracker();

    /** Sent with every Photon request, as its usage policy asks. */
    public static final String USER_AGENT = "com.melvevel.project/1.0 (Android; reverse geocoding)";

    public static final String WEATHER_URL = "https://api.openweathermap.org/data/2.5/weather";

    private static final String KEY_ADDRESS = "key_stored_address_GeocoderUtil";
    /** Watermarks that show the weather; only these request it. */
    private static final List<String> WEATHER_TAGS = Arrays.asList("Weather", "Weather1", "Punch", "Custom", "Custom2", "Custom3", "Engineering", "Coordinates", "Copyright");
    private static final long WEATHER_INTERVAL = 3600000L * 4;

    // --- position ---
    public double latitude;
    public double longitude;
    public double altitude;
    public float accuracy;
    /** Time of the last fix, 0 until one arrives. */
    public long lastLocationTime;

    // --- address ---
    public String name;
    public String address;
    public String city;
    public String province;
    public String district;
    public String road;
    /** POI names near the position, nearest first. */
    public List poiList;
    /** Full address lines of the results, for the address picker. */
    public List poiNames;
    public List addresses;
    /** Grid cell the address was resolved for. */
    public String gridKey;

    // --- weather ---
    public WeatherBean weather;
    /** Temperature in Celsius; 99999 means unknown. */
    public float temperature = 99999.0f;
    public boolean weatherRequestFinished = true;

    // --- running state ---
    public String mode = "Moment";
    public boolean started;
    public HandlerThread handlerThread;
    public Handler handler;
    public final ExecutorService requestExecutor = Executors.newSingleThreadExecutor(new GeocoderThreadFactory());
    public final OkHttpClient httpConfig = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    public FusedLocationProviderClient fusedClient;
    public LocationResultCallback fusedCallback;
    public LocationListenerAdapter platformListener;
    public boolean playServicesAvailable;
    public boolean playServicesRequested;
    public boolean platformRequested;
    public long lastRequestTime;
    public long lastUpdateTime;

    // --- geocoding ---
    public int backoffLevel;
    public long nextRetryTime;
    public long rateLimitUntil;
    /** Request time of the lookup in progress, 0 when none. */
    public long pendingGeocodeTime;
    /** Grid cell of the lookup in progress. */
    public String pendingGridKey;

    public static boolean hasLocationPermission() {
        Context context = BaseApplication.instance;
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** The background thread and handler the lookups run on. */
    public synchronized void ensureInitialized() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread("GeocoderUtil");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
    }

    public void initFusedClient() {
        try {
            fusedClient = LocationServices.getFusedLocationProviderClient(BaseApplication.instance);
            playServicesAvailable = true;
        } catch (Throwable e) {
            fusedClient = null;
            playServicesAvailable = false;
        }
    }

    public void startFusedUpdates() {
        if (fusedClient == null || !playServicesAvailable) {
            startPlatformUpdates();
            return;
        }
        try {
            LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, LocationUtil.updateIntervalMs)
                    .setMinUpdateIntervalMillis(1000L)
                    .build();
            if (fusedCallback == null) {
                fusedCallback = new LocationResultCallback(this);
            }
            playServicesRequested = true;
            fusedClient.requestLocationUpdates(request, fusedCallback, handlerThread == null ? Looper.getMainLooper() : handlerThread.getLooper())
                    .addOnFailureListener(this);
        } catch (Throwable e) {
            playServicesAvailable = false;
            playServicesRequested = false;
            startPlatformUpdates();
        }
    }

    public void fetchLastKnownLocation() {
        if (fusedClient != null && playServicesAvailable) {
            try {
                fusedClient.getLastLocation().addOnSuccessListener(new LocationUpdateCallback(this));
            } catch (Throwable ignored) {
            }
        }
        try {
            LocationManager lm = (LocationManager) BaseApplication.instance.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            for (String provider : lm.getProviders(true)) {
                Location location = lm.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            if (best != null && lastLocationTime == 0L) {
                dispatchLocation(best);
            }
        } catch (SecurityException ignored) {
        }
    }

    /** The fused client failed (no Google Play services): locate through LocationManager. */
    @Override
    public void onFailure(Exception exc) {
        exc.getMessage();
        playServicesAvailable = false;
        playServicesRequested = false;
        startPlatformUpdates();
    }

    /** Runs 10 s after start: without a fix from the fused client, LocationManager takes over. */
    public void checkFix() {
        if (started && lastLocationTime == 0L) {
            startPlatformUpdates();
        }
    }

    public synchronized void startPlatformUpdates() {
        if (platformRequested || !started) {
            return;
        }
        try {
            LocationManager lm = (LocationManager) BaseApplication.instance.getSystemService(Context.LOCATION_SERVICE);
            if (platformListener == null) {
                platformListener = new LocationListenerAdapter(this);
            }
            Looper looper = handlerThread == null ? Looper.getMainLooper() : handlerThread.getLooper();
            for (String provider : lm.getProviders(true)) {
                if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    continue;
                }
                lm.requestLocationUpdates(provider, LocationUtil.updateIntervalMs, 0f, platformListener, looper);
                platformRequested = true;
            }
        } catch (SecurityException e) {
            e.getMessage();
        }
    }

    public synchronized void stop() {
        started = false;
        if (fusedClient != null && fusedCallback != null) {
            try {
                fusedClient.removeLocationUpdates(fusedCallback);
            } catch (Throwable ignored) {
            }
        }
        playServicesRequested = false;
        if (platformListener != null) {
            LocationManager lm = (LocationManager) BaseApplication.instance.getSystemService(Context.LOCATION_SERVICE);
            lm.removeUpdates(platformListener);
        }
        platformRequested = false;
        // The background thread ends with the tracking; a start makes a new one. A lookup still
        // running then finds its request time no longer pending.
        if (handlerThread != null) {
            handlerThread.quitSafely();
            handlerThread = null;
            handler = null;
        }
        pendingGeocodeTime = 0L;
    }

    public void dispatchLocation(Location location) {
        if (location == null) {
            return;
        }
        updateLocation(location);
    }

    public void updateLocation(Location location) {
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        synchronized (this) {
            latitude = lat;
            longitude = lng;
            accuracy = location.getAccuracy();
            lastLocationTime = System.currentTimeMillis();
            if (location.hasAltitude() && location.getAltitude() != 0.0d) {
                altitude = location.getAltitude();
                LocationUtil.altitude = (float) altitude;
                PreferenceStore.instance.putFloat("key_altitude_locationutil", (float) altitude);
            }
        }
        startGeocode(lat, lng);
        requestWeather(lat, lng);
        LocationUtil.INSTANCE.requestUpdate();
    }

    /** Starts a lookup when the position left the cell of the known address and none is running. */
    public synchronized boolean startGeocode(double lat, double lng) {
        if (pendingGeocodeTime != 0L || gridKey(lat, lng).equals(gridKey)) {
            return false;
        }
        ensureInitialized();
        long now = System.currentTimeMillis();
        pendingGeocodeTime = now;
        pendingGridKey = gridKey(lat, lng);
        handler.post(new GeocodeRunnable(lat, lng, now, this));
        return true;
    }

    /** Refresh asked by the user: locates again and resolves the address anew. */
    public synchronized boolean requestLocation(long now) {
        if (!hasLocationPermission()) {
            return false;
        }
        ensureInitialized();
        gridKey = null;
        lastRequestTime = now;
        fetchLastKnownLocation();
        if (latitude != 0.0d || longitude != 0.0d) {
            startGeocode(latitude, longitude);
        }
        return true;
    }

    public synchronized void clearGeocodePending(long requestTime) {
        if (pendingGeocodeTime == requestTime) {
            pendingGeocodeTime = 0L;
            // The position may have moved to another cell while the lookup ran. A lookup of the
            // same cell that found nothing is tried again with a later fix.
            if ((latitude != 0.0d || longitude != 0.0d) && !gridKey(latitude, longitude).equals(pendingGridKey)) {
                startGeocode(latitude, longitude);
            }
        }
    }

    /** A lookup found nothing: the last known address stays; it is retried in the next cell. */
    public synchronized void onGeocodeFailed(long requestTime, boolean httpFailed) {
        if (pendingGeocodeTime == requestTime) {
            gridKey = pendingGridKey;
        }
    }

    /** Geocoder failed: wait 5 s, 10 s, 20 s ... up to 160 s before using it again. */
    public synchronized void increaseBackoff() {
        backoffLevel = Math.min(backoffLevel + 1, 6);
        nextRetryTime = System.currentTimeMillis() + (5000L << (backoffLevel - 1));
    }

    /** Retry-After as seconds or as an HTTP date; 60 s when absent or unreadable. */
    public static long parseRetryAfterMillis(String value) {
        if (value == null || value.trim().isEmpty()) {
            return 60000L;
        }
        try {
            return Math.max(0L, Long.parseLong(value.trim()) * 1000L);
        } catch (NumberFormatException ignored) {
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            return Math.max(0L, format.parse(value.trim()).getTime() - System.currentTimeMillis());
        } catch (Exception e) {
            return 60000L;
        }
    }

    public static void applyRateLimit(LocationTracker tracker, long requestTime, long millis) {
        synchronized (tracker) {
            tracker.rateLimitUntil = Math.max(tracker.rateLimitUntil, System.currentTimeMillis() + millis);
        }
    }

    public static void resetRateLimit(LocationTracker tracker, long requestTime) {
        synchronized (tracker) {
            tracker.rateLimitUntil = 0L;
        }
    }

    /** Takes the Geocoder's addresses; false when there are none. */
    public boolean handleAddresses(List addressList, double lat, double lng, long requestTime) {
        if (addressList == null || addressList.isEmpty()) {
            return false;
        }
        Address first = (Address) addressList.get(0);
        List<String> pois = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        for (Object o : addressList) {
            Address a = (Address) o;
            String poi = a.getFeatureName();
            if (!TextUtils.isEmpty(poi) && !pois.contains(poi)) {
                pois.add(poi);
            }
            String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
            if (!TextUtils.isEmpty(line) && !lines.contains(line)) {
                lines.add(line);
            }
        }
        String placeName = !TextUtils.isEmpty(first.getFeatureName()) ? first.getFeatureName() : first.getThoroughfare();
        String line = lines.isEmpty() ? joinNonEmpty(first.getThoroughfare(), first.getLocality()) : lines.get(0);
        String town = !TextUtils.isEmpty(first.getLocality()) ? first.getLocality() : first.getSubAdminArea();
        setAddress(placeName, line, town, first.getAdminArea(), first.getSubLocality(), first.getThoroughfare(), pois, lines, lat, lng, requestTime);
        return true;
    }

    /** Reads Photon's GeoJSON answer; false when it holds no place. */
    public static boolean parseGeocodeResponse(LocationTracker tracker, String body, double lat, double lng, long requestTime) {
        JsonElement root = JsonParser.parseString(body);
        if (!root.isJsonObject() || !root.getAsJsonObject().has("features")) {
            return false;
        }
        JsonArray features = root.getAsJsonObject().getAsJsonArray("features");
        if (features.size() == 0) {
            return false;
        }
        List<String> pois = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        JsonObject first = null;
        for (JsonElement feature : features) {
            JsonObject p = feature.getAsJsonObject().getAsJsonObject("properties");
            if (p == null) {
                continue;
            }
            if (first == null) {
                first = p;
            }
            String poi = str(p, "name");
            if (!TextUtils.isEmpty(poi) && !pois.contains(poi)) {
                pois.add(poi);
            }
            String line = joinNonEmpty(poi, joinNonEmpty(str(p, "street"), str(p, "housenumber")), str(p, "city"), str(p, "state"), str(p, "country"));
            if (!TextUtils.isEmpty(line) && !lines.contains(line)) {
                lines.add(line);
            }
        }
        if (first == null) {
            return false;
        }
        String street = joinNonEmpty(str(first, "street"), str(first, "housenumber"));
        String placeName = !TextUtils.isEmpty(str(first, "name")) ? str(first, "name") : street;
        String town = !TextUtils.isEmpty(str(first, "city")) ? str(first, "city") : str(first, "county");
        tracker.setAddress(placeName, lines.isEmpty() ? null : lines.get(0), town, str(first, "state"), str(first, "district"),
                street, pois, lines, lat, lng, requestTime);
        return true;
    }

    private synchronized void setAddress(String placeName, String line, String town, String state, String area, String street,
                                         List<String> pois, List<String> lines, double lat, double lng, long requestTime) {
        name = placeName;
        address = line;
        city = town;
        province = state;
        district = area;
        road = street;
        poiList = pois;
        poiNames = lines;
        gridKey = gridKey(lat, lng);
        GeocoderUtil$StoredAddress stored = new GeocoderUtil$StoredAddress(null);
        stored.name = placeName;
        stored.city = town;
        stored.province = state;
        stored.district = area;
        stored.road = street;
        stored.poiList = pois;
        stored.hasPoi = !pois.isEmpty();
        stored.gridKey = gridKey;
        stored.requestLatitude = lat;
        stored.requestLongitude = lng;
        stored.resolvedTime = requestTime;
        PreferenceStore.instance.putString(KEY_ADDRESS, new Gson().toJson(stored));
        LocationUtil.INSTANCE.requestUpdate();
    }

    /** Restores the address resolved in an earlier run until a new one arrives. */
    public synchronized void loadPersistedAddress() {
        if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(city)) {
            return;
        }
        String json = PreferenceStore.instance.getString(KEY_ADDRESS);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            GeocoderUtil$StoredAddress stored = new Gson().fromJson(json, GeocoderUtil$StoredAddress.class);
            name = stored.name;
            city = stored.city;
            province = stored.province;
            district = stored.district;
            road = stored.road;
            poiList = stored.poiList;
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /** Asks for the weather of the position when the watermark shows it, at most every 4 hours. */
    public void requestWeather(double lat, double lng) {
        if (!WEATHER_TAGS.contains(mode)) {
            return;
        }
        long lastTime = PreferenceStore.instance.prefs.getLong("key_weather_lasttime_KeyConstent", 0L);
        synchronized (this) {
            if (System.currentTimeMillis() - lastTime <= WEATHER_INTERVAL || !weatherRequestFinished) {
                return;
            }
            weatherRequestFinished = false;
        }
        Map<String, String> params = new HashMap<>();
        params.put("lat", lat + "");
        params.put("lon", lng + "");
        params.put("appid", "YOUR_OPENWEATHERMAP_APP_ID");
        Locale locale = BaseApplication.instance.getResources().getConfiguration().locale;
        params.put("lang", locale.getLanguage() + "_" + locale.getCountry());
        com.google.firebase.b_2.v(WEATHER_URL, params, WeatherBean.class, new LocationUpdateCallback(this));
    }

    private static String gridKey(double lat, double lng) {
        // About 100 m cells.
        return String.format(Locale.US, "%.3f,%.3f", lat, lng);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String joinNonEmpty(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(part);
            }
        }
        return sb.length() == 0 ? null : sb.toString();
    }
}
