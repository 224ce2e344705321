/*
 * Checks that a GPS fix simulated on the shadow LocationManager passes through LocationTracker
 * into LocationUtil, which then shows the place name, city and altitude that come from
 * StandInServer, set up for the app's hosts. The file also holds the helpers fix, waitFor and
 * startLocation, which GeocodeRateLimitTest imports statically. Each test starts location first,
 * then feeds fixes. Because the address arrives asynchronously, each test polls with waitFor until
 * the expected name appears and only then asserts.
 */
package com.melvevel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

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
import java.util.function.BooleanSupplier;

import app.prefs.PreferenceStore;
import standin.server.StandInServer;

/** A position set on the device reaches LocationUtil with its address; Geocoder has none here. */
@RunWith(RobolectricTestRunner.class)
public class LocationAddressTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StandInServer server;
    private LocationManager locationManager;

    @Before
    public void setUp() throws Exception {
        // A screen of an earlier test may have left the tracking on (with that test's location service).
        LocationTracker.INSTANCE.stop();
        // Port 0 with fresh www and uploads folders from the rule; JUnit deletes these folders
        // after each test.
        server = StandInServer.start(0, tmp.newFolder("www"), tmp.newFolder("uploads"));
        server.useForAppHosts();
        // App singletons outlive a test under Robolectric: start from empty preferences.
        PreferenceStore.instance.prefs.edit().clear().commit();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        LocationTracker.INSTANCE.stop();
        server.stop();
    }

    /**
     * Builds a GPS fix with 5 m accuracy, stamped with the current wall-clock and elapsed-realtime
     * times, so it carries present times on both clocks.
     */
    static Location fix(double latitude, double longitude, double altitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAltitude(altitude);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /**
     * Polls the condition every 50 ms for at most 15 s and runs the main looper's due tasks each
     * round. It does not fail when the time runs out, so a miss shows up in the caller's later
     * assertions. The final idle runs anything the last check made due.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Starts location as the camera screen does and lets the 10 s fallback to LocationManager run. */
    static void startLocation() throws InterruptedException {
        LocationUtil.INSTANCE.startLocation();
        // Advancing the main looper 11 s passes the 10 s fallback delay; waitFor then waits until
        // the tracker reports that it asked the platform for updates.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        waitFor(() -> LocationTracker.INSTANCE.platformRequested);
    }

    @Test
    public void positionOnDeviceGetsAddressOfStandInGeocoder() throws Exception {
        startLocation();
        // The altitude of 34.5 is what getAltitudeText later shows as "34.5m".
        shadowOf(locationManager).simulateLocation(fix(52.5200, 13.4050, 34.5));
        waitFor(() -> "Brandenburg Gate".equals(LocationUtil.getLocationName()));

        assertEquals("Brandenburg Gate", LocationUtil.getLocationName());
        assertEquals("Berlin", LocationUtil.getCityName());
        // The expected text is the city followed directly by the name, with nothing between them.
        assertEquals("BerlinBrandenburg Gate", LocationUtil.getDisplayLocation());
        assertEquals("34.5m", LocationUtil.getAltitudeText());
    }

    @Test
    public void aFixFarAwayResolvesTheAddressAgain() throws Exception {
        startLocation();
        shadowOf(locationManager).simulateLocation(fix(48.8580, 2.2950, 0));
        waitFor(() -> "Eiffel Tower".equals(LocationUtil.getLocationName()));
        assertEquals("Paris", LocationUtil.getCityName());

        // Far away: the next fix, one update interval later, is resolved anew.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // The London fix lies some 340 km from the Paris one.
        shadowOf(locationManager).simulateLocation(fix(51.5010, -0.1240, 0));
        waitFor(() -> "Big Ben".equals(LocationUtil.getLocationName()));
        assertEquals("London", LocationUtil.getCityName());
        // The new name must also appear in the tracker's poiList, not only in LocationUtil.
        assertTrue(LocationTracker.INSTANCE.poiList.contains("Big Ben"));
    }
}
