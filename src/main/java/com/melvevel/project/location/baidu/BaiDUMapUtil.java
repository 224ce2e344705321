/*
 * Keeps one shared location state for the app. A location SDK client feeds fixes into
 * baiDuLocationBean through locationListener, while the system LocationManager and Geocoder supply
 * a last-known position and nearby addresses. Each good fix updates coordinates, address, POIs and
 * altitude, may reread the system position, and starts a weather request while none has succeeded
 * yet. getPoiData merges geocoder feature names and SDK POIs into poiList, which getAoiName reads,
 * so getPoiData must run first for a POI name to be used. release assumes init has run.
 */
package com.melvevel.project.location.baidu;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.SDKInitializer;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.LocationBean;
import com.melvevel.project.data.info.BaiDuLocationBean;
import com.melvevel.project.data.network.WeatherBean;
import com.melvevel.project.http.HttpUtil;
import com.melvevel.project.location.LanLngManage;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.util.CityShowFormate;
import com.melvevel.project.util.CountryUtil;
import app.prefs.PreferenceStore;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaiDUMapUtil {

    /**
     * Preference key for the last positive altitude, so that a later fix reporting zero or less
     * can reuse it.
     */
    public static final String KEY_BAIDUMAPUTIL_ALTITUDE = "key_baidumaputil_altitude";

    /**
     * Created eagerly; the listener and the weather callback also write through instance(), so
     * callers share state only when they use this object.
     */
    private static final BaiDUMapUtil sBaiDUMapUtil = new BaiDUMapUtil();

    /**
     * Place names collected by getPoiData, geocoder feature names first and SDK POIs after;
     * getAoiName uses only the first entry.
     */
    private ArrayList<String> poiList = new ArrayList<>();

    public static BaiDUMapUtil instance() {
        return sBaiDUMapUtil;
    }

    public BaiDUMapUtil() {

    }

    private BaiDuService baiDuService;

    /**
     * Shared result of the latest fix; it is null until init runs, and getAoiName returns an empty
     * string while it is null.
     */
    public BaiDuLocationBean baiDuLocationBean;

    /**
     * Stays null until a weather request succeeds, and each good fix tries a request while it is
     * null.
     */
    public WeatherBean weatherBean;

    /**
     * 定位服务的客户端。宿主程序在客户端声明此类，并调用，目前只支持在主线程中启动
     */
    public void init() {
        Context applicationContext = BaseApplication.instance;
        // The bean is created before the listener is registered, because every callback writes
        // into it.
        baiDuLocationBean = new BaiDuLocationBean();

        baiDuService = new BaiDuService(applicationContext);
        SDKInitializer.initialize(applicationContext);
        baiDuService.registerListener(locationListener);

        LocationClientOption mOption = baiDuService.getDefaultLocationClientOption();

        BaiDuService.setLocationOption(mOption);

        // Seeds mLatitude, mLongitude and addresses from the system's last known position before
        // any SDK fix arrives.
        getLLLocation();
    }

    public void onStart() {
        if (baiDuService != null) {
            baiDuService.start();
        }
    }

    public void onStop() {
        if (baiDuService != null) {
            baiDuService.stop();
        }
    }

    /**
     * Dereferences baiDuService directly, so init must have run first.
     */
    public void release() {
        this.onStop();
        baiDuService.unregisterListener(locationListener);
    }

    /**
     * Picks a place name by priority: the first poiList entry, then LocationUtil's sub-locality,
     * then the SDK street, then the district. For example, with poiList empty and no sub-locality
     * but street "Main Rd", it returns "Main Rd". The result is never null.
     */
    public String getAoiName() {
        String AoiName = "";

        String PoiName = null;

        if (poiList.size() > 0) {
            PoiName = poiList.get(0);
        }

        if (!TextUtils.isEmpty(PoiName)) {
            AoiName = PoiName;
        } else {
            AoiName = LocationUtil.INSTANCE().mSubLocality;
        }

        if (baiDuLocationBean == null) {
            return "";
        }
        if (baiDuLocationBean != null) {
            com.baidu.location.Address bdddressBean = baiDuLocationBean.address;
            if (bdddressBean != null) {
                if (TextUtils.isEmpty(AoiName)) {
                    AoiName = bdddressBean.street;
                }
                if (TextUtils.isEmpty(AoiName)) {
                    AoiName = bdddressBean.district;
                }
            }
        }

        return AoiName != null ? AoiName : "";
    }

    /**
     * Takes the first non-empty value of CityShowFormate.getCity(), LocationUtil's city and the
     * SDK address city, and returns "" when that value equals the show_city string resource.
     */
    public String getCity() {
        String city = "";

        if (!TextUtils.isEmpty(CityShowFormate.getCity())) {
            city = CityShowFormate.getCity();
        }
        if (TextUtils.isEmpty(city)) {
            city = LocationUtil.INSTANCE().mCity;

        }
        if (TextUtils.isEmpty(city)) {
            if (baiDuLocationBean != null && baiDuLocationBean.address != null) {
                city = baiDuLocationBean.address.city;
            }
        }
        if (BaseApplication.getString2(R.string.show_city).equals(city)) {
            city = "";
        }
        return city;
    }

    /**
     * True while no weather request is running; requestWeatherData clears it, and both HTTP
     * callbacks set it back.
     */
    private boolean isRequestFinish = true;
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null callback or a server-error fix only sets errorCode to -1 and keeps the
            // previous coordinates, address and POIs.
            if (bdLocation != null && bdLocation.getLocType() != BDLocation.TypeServerError) {
                baiDuLocationBean.errorCode = 0;
                baiDuLocationBean.address = bdLocation.getAddress();

                double curLat = bdLocation.getLatitude();
                double curLon = bdLocation.getLongitude();
                try {
                    // The coordinates are converted with LanLngManage.huoxingToEarth; if that
                    // throws, the raw SDK values are stored instead.
                    double[] doubles = LanLngManage.huoxingToEarth(bdLocation.getLatitude(), bdLocation.getLongitude());
                    baiDuLocationBean.latitude = doubles[0];
                    baiDuLocationBean.lontitude = doubles[1];
                } catch (Exception e) {
                    baiDuLocationBean.latitude = curLat;
                    baiDuLocationBean.lontitude = curLon;
                }

                // A known system position, with both values non-zero, overrides the SDK
                // coordinates.
                if (mLongitude != 0 && mLatitude != 0) {
                    baiDuLocationBean.latitude = mLatitude;
                    baiDuLocationBean.lontitude = mLongitude;
                }

                // Counts fixes since the last reread, and getLLLocation resets the count. With a
                // known position the system location is reread on the tenth fix; it is reread on
                // every fix while either value is still zero.
                indexNum++;
                if (mLongitude == 0 || mLatitude == 0 || indexNum >= 10) {
                    getLLLocation();
                }
                baiDuLocationBean.pois = bdLocation.getPoiList();

                // The in-flight flag inside requestWeatherData stops overlapping requests.
                if (BaiDUMapUtil.instance().weatherBean == null) {
                    requestWeatherData();
                }

                // Altitude above zero is saved and used; zero or less falls back to the last saved
                // value, default 0. For example, readings of 35.2 and then 0 both leave the
                // altitude at 35.2.
                float altitudeLocal = (float) bdLocation.getAltitude();
                if (altitudeLocal > 0) {
                    PreferenceStore.instance.putFloat(KEY_BAIDUMAPUTIL_ALTITUDE, altitudeLocal);
                } else {
                    altitudeLocal = PreferenceStore.instance.getFloat(KEY_BAIDUMAPUTIL_ALTITUDE, 0);
                }
                baiDuLocationBean.altitude = altitudeLocal;

                // Signals LocationUtil that fresh SDK data has been stored.
                LocationUtil.INSTANCE().setBaiDuRefrush(true);

            } else {
                baiDuLocationBean.errorCode = -1;
            }
        }

    };

    /**
     * Rebuilds poiList from scratch and, when locationDataList is non-null, appends one
     * LocationBean per name to it. Call it after getLLAddress has filled addresses.
     */
    public void getPoiData(List<LocationBean> locationDataList) {
        poiList.clear();
        if (addresses != null && addresses.size() > 0) {
            for (int i = 0; i < addresses.size(); i++) {
                Address address = addresses.get(i);

                // These fields are overwritten for each address, so the values of the last address
                // remain.
                LocationUtil.INSTANCE().mCountry = address.getCountryName();
                LocationUtil.INSTANCE().mCity = address.getLocality();
                LocationUtil.INSTANCE().mAdminArea = address.getAdminArea();
                LocationUtil.INSTANCE().mSubLocality = address.getSubLocality();

                String Fea = address.getFeatureName();

                // Feature names are trimmed and kept only if longer than one character; for
                // example, " A " becomes "A" and is dropped.
                if (!TextUtils.isEmpty(Fea)) {
                    String PoiName = Fea.trim();
                    if (PoiName != null && PoiName.length() > 1) {
                        LocationBean bean = new LocationBean();
                        bean.locationPath = PoiName;
                        if (locationDataList != null) {
                            locationDataList.add(bean);
                        }
                        poiList.add(PoiName);
                    }
                }
            }
        }

        // SDK POI names are appended after the geocoder names, without the length check.
        if (baiDuLocationBean != null && baiDuLocationBean.pois != null && baiDuLocationBean.pois.size() > 0) {
            for (Poi poi : baiDuLocationBean.pois) {
                LocationBean bean = new LocationBean();
                bean.locationPath = poi.getName();
                if (locationDataList != null) {
                    locationDataList.add(bean);
                }
                poiList.add(poi.getName());
            }
        }
    }

    private int indexNum = 0;

    /**
     * Rereads the best last known position, geocodes it into addresses, and stores its coordinates
     * rounded half-up to 8 places, so 31.123456789 becomes 31.12345679. Any exception, such as a
     * SecurityException from the provider lookup, is swallowed and leaves the earlier values.
     */
    private void getLLLocation() {
        try {
            // 重置index
            indexNum = 0;

            Location location = getLastLocation();
            if (location == null) {
                // Without a last known position the counter is still reset and the stored
                // coordinates stay as they are.
                return;
            }
            getLLAddress(location.getLongitude(), location.getLatitude());

            double lat = new BigDecimal(location.getLatitude()).setScale(8, BigDecimal.ROUND_HALF_UP).doubleValue();
            mLatitude = lat;
            double lon = new BigDecimal(location.getLongitude()).setScale(8, BigDecimal.ROUND_HALF_UP).doubleValue();
            mLongitude = lon;
        } catch (Exception e) {

        }
    }

    /**
     * Among enabled providers, returns the last known fix with the smallest accuracy radius, for
     * example a 5 m fix over a 30 m one; it returns null when no provider has a fix.
     */
    private Location getLastLocation() {
        LocationManager locationManager = (LocationManager) BaseApplication.instance.getSystemService(Context.LOCATION_SERVICE);
        Location locationGPS = null;
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                if (locationGPS == null) {
                    locationGPS = location;
                } else {
                    // 判断精度
                    if (location.getAccuracy() < locationGPS.getAccuracy()) {
                        locationGPS = location;
                    }
                }
            }
        }
        return locationGPS;
    }

    /**
     * Zero in either coordinate means no system position is known yet.
     */
    private double mLongitude = 0;

    private double mLatitude = 0;

    /**
     * Up to 20 geocoder results for the last system position, read by getPoiData.
     */
    private List<Address> addresses;

    /**
     * Takes longitude first, while getFromLocation takes latitude first. A geocoding exception is
     * printed and leaves addresses as it was.
     */
    public String getLLAddress(double Longitude, double Latitude) {
        StringBuilder sb = new StringBuilder();

        try {
            Geocoder geocoder = new Geocoder(BaseApplication.instance);

            Geocoder.isPresent();
            // getFromLocation(latitude, longitude, maxResults)
            addresses = geocoder.getFromLocation(Latitude, Longitude, 20);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return sb.toString();
    }

    private void requestWeatherData() {
        Log.e("requestWeather", "requestWeather: isRequestFinish == " + isRequestFinish + ", " + BaiDUMapUtil.instance().weatherBean);
        // Ignores the call while an earlier request is still running.
        if (!isRequestFinish) return;

        isRequestFinish = false;
        MobclickAgent.onEvent(BaseApplication.instance, "request_weather_times");

        HashMap<String, String> data = new HashMap<>();
        // Sends the coordinates just stored for this fix, so they are the converted or
        // system-overridden values.
        data.put("lat", baiDuLocationBean.latitude + "");
        data.put("lon", baiDuLocationBean.lontitude + "");
        data.put("appid", "YOUR_OPENWEATHERMAP_APP_ID");
        data.put("lang", CountryUtil.getCountryLocale());

        HttpUtil.getRequestData("https://api.openweathermap.org/data/2.5/weather", data, WeatherBean.class, new HttpUtil.HttpListener() {
                    @Override
                    public void onComplete(Object response, int type, String info) {
                        // The flag is reset before the response is checked, so a failed or empty
                        // response lets the next fix retry.
                        isRequestFinish = true;
                        if (response != null) {
                            MobclickAgent.onEvent(BaseApplication.instance, "request_weatherSuccess");
                            // Once this is set, later fixes stop requesting weather.
                            BaiDUMapUtil.instance().weatherBean = (WeatherBean) response;
                        } else {
                            MobclickAgent.onEvent(BaseApplication.instance, "request_weatherFail");
                        }
                    }

                    @Override
                    public void onInternError(int type, String errorInfo) {
                        isRequestFinish = true;
                        MobclickAgent.onEvent(BaseApplication.instance, "request_weatherFail");
                    }
                }
        );
    }
}
