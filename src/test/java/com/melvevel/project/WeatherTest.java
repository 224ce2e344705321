/*
 * Checks that a GPS fix leads to a weather lookup against a local HTTP server, and that the result
 * is stored in PreferenceStore, where LocationUtil formats it. setUp stops any leftover
 * LocationTracker, starts the server in temporary folders and routes the app hosts to it, clears
 * the preferences, grants location permissions, enables GPS and selects the Weather watermark.
 * Each test starts tracking through LocationAddressTest.startLocation, simulates a fix, then polls
 * with waitFor. tearDown stops the tracking before the server.
 */
package com.melvevel.project;

import static com.melvevel.project.LocationAddressTest.fix;
import static com.melvevel.project.LocationAddressTest.startLocation;
import static com.melvevel.project.LocationAddressTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.LocationManager;

import com.melvevel.project.location.LocationTracker;
import com.melvevel.project.location.LocationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.prefs.PreferenceStore;
import standin.server.StandInServer;

/** The weather of the position is stored in the preferences the watermarks read. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StandInServer server;
    private LocationManager locationManager;

    @Before
    public void setUp() throws Exception {
        // A screen of an earlier test may have left the tracking on (with that test's location service).
        LocationTracker.INSTANCE.stop();
        // Port 0 lets the system choose a free port. The TemporaryFolder rule deletes both folders
        // after each test.
        server = StandInServer.start(0, tmp.newFolder("www"), tmp.newFolder("uploads"));
        server.useForAppHosts();
        // App singletons outlive a test under Robolectric: start from empty preferences.
        PreferenceStore.instance.prefs.edit().clear().commit();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The weather watermark is the chosen one.
        PreferenceStore.instance.putString("key_watermark_tag_selected", "Weather");
    }

    @After
    public void tearDown() {
        // The tracker is a singleton, so it is stopped here as well as in setUp, which keeps this
        // test's location service out of the next test.
        LocationTracker.INSTANCE.stop();
        server.stop();
    }

    @Test
    public void weatherOfThePositionIsStored() throws Exception {
        startLocation();
        shadowOf(locationManager).simulateLocation(fix(52.5200, 13.4050, 0));
        // The preferences were cleared in setUp, so a non-null description means this test's
        // lookup stored it.
        waitFor(() -> PreferenceStore.instance.getString("key_weather_content_Description_KeyConstent") != null);

        // Berlin in the stand-in's table: light rain, 75 % clouds, 11.5 degrees.
        assertEquals("light rain_75", PreferenceStore.instance.getString("key_weather_content_Description_KeyConstent"));
        // The 99999f default makes the check fail if no temperature was stored.
        // getWeatherDescription drops the "_75" suffix and appends the temperature in °C, and
        // getTemperatureText keeps one decimal.
        assertEquals(11.5f, PreferenceStore.instance.getFloat("key_weather_Temperature_KeyConstent", 99999f), 0.001f);
        assertEquals("light rain  11.5°C", LocationUtil.getWeatherDescription());
        assertEquals("11.5°", LocationUtil.getTemperatureText());
    }

    @Test
    public void weatherIsNotAskedAgainWithinFourHours() throws Exception {
        startLocation();
        shadowOf(locationManager).simulateLocation(fix(52.5200, 13.4050, 0));
        waitFor(() -> PreferenceStore.instance.getString("key_weather_content_Description_KeyConstent") != null);

        // Next fix in Rome: the address follows, the stored weather stays Berlin's.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // The looper moved only 4 seconds before this Rome fix, far inside four hours, so no new
        // weather request should follow.
        shadowOf(locationManager).simulateLocation(fix(41.8900, 12.4920, 0));
        // Waiting for the Rome name first proves the second fix was handled before the unchanged
        // Berlin weather is checked.
        waitFor(() -> "Colosseum".equals(LocationUtil.getLocationName()));
        assertEquals("Colosseum", LocationUtil.getLocationName());
        assertEquals("light rain_75", PreferenceStore.instance.getString("key_weather_content_Description_KeyConstent"));
    }
}
