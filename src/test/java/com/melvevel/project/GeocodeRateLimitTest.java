/*
 * Runs a local HTTP server as the reverse geocoder and counts its requests: the first request is
 * refused with 429 and Retry-After 3, and later ones get a place named Gateway of India in Mumbai.
 * setUp resets the tracker and preferences, starts the server and points the geocoder host
 * property at it, grants the location permissions and enables GPS; tearDown stops tracking and the
 * server. The test feeds simulated GPS fixes through the helpers of LocationAddressTest. It checks
 * that a fix inside the three seconds after the refusal sends no request, and that a fix after
 * them does and its answer reaches LocationUtil.
 */
package com.melvevel.project;

import static com.melvevel.project.LocationAddressTest.fix;
import static com.melvevel.project.LocationAddressTest.startLocation;
import static com.melvevel.project.LocationAddressTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.LocationManager;

import com.melvevel.project.location.LocationTracker;
import com.melvevel.project.location.LocationUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.prefs.PreferenceStore;

/** A geocoder answering "429 Too Many Requests" is left alone until its Retry-After has passed. */
@RunWith(RobolectricTestRunner.class)
public class GeocodeRateLimitTest {

    private HttpServer geocoder;
    /**
     * Atomic because the handler runs on the server's threads while the test thread reads the
     * count.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private LocationManager locationManager;

    @Before
    public void setUp() throws Exception {
        // A screen of an earlier test may have left the tracking on (with that test's location service).
        LocationTracker.INSTANCE.stop();
        // Port 0 lets the system pick a free port, read back later through getAddress().getPort();
        // a backlog of 0 means the system default.
        geocoder = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The first request is refused for 3 s, later ones are answered.
        geocoder.createContext("/reverse", exchange -> {
            // incrementAndGet counts this request before the check, so only request number 1 is
            // refused.
            if (requests.incrementAndGet() == 1) {
                exchange.getResponseHeaders().set("Retry-After", "3");
                // A length of -1 sends the status with no body.
                exchange.sendResponseHeaders(429, -1);
            } else {
                byte[] body = ("{\"features\":[{\"properties\":{\"name\":\"Gateway of India\",\"city\":\"Mumbai\"}}]}")
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            // Closing the exchange finishes the response in both branches.
            exchange.close();
        });
        geocoder.start();
        // The test relies on the app taking the geocoder's address from this property, so that
        // lookups reach the local port.
        System.setProperty("host.photon.komoot.io", "http://127.0.0.1:" + geocoder.getAddress().getPort());
        // Cleared so that nothing a test earlier in the run stored is read back here.
        PreferenceStore.instance.prefs.edit().clear().commit();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        LocationTracker.INSTANCE.stop();
        geocoder.stop(0);
    }

    @Test
    public void noLookupDuringTheCooldown() throws Exception {
        startLocation();
        shadowOf(locationManager).simulateLocation(fix(35.6586, 139.7454, 0));
        // Waits for the refused request and for the tracker to have no lookup pending
        // (pendingGeocodeTime back to 0); the refusal time is taken just after.
        waitFor(() -> requests.get() == 1 && LocationTracker.INSTANCE.pendingGeocodeTime == 0L);
        long refused = System.currentTimeMillis();

        // Another place within the 3 s cooldown: not asked.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // The looper has moved on one update interval; the southern latitude lets the next waitFor
        // tell that this fix arrived.
        shadowOf(locationManager).simulateLocation(fix(-33.8568, 151.2153, 0));
        waitFor(() -> LocationTracker.INSTANCE.latitude < 0);
        // Gives a lookup, had one started, time to reach the server before the count is checked.
        Thread.sleep(500);
        waitFor(() -> LocationTracker.INSTANCE.pendingGeocodeTime == 0L);
        assertEquals(1, requests.get());
        assertNotEquals("Gateway of India", LocationUtil.getLocationName());

        // After the cooldown the next place is asked again.
        Thread.sleep(Math.max(0, refused + 3100 - System.currentTimeMillis()));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        shadowOf(locationManager).simulateLocation(fix(18.9220, 72.8347, 0));
        waitFor(() -> "Gateway of India".equals(LocationUtil.getLocationName()));
        // This second request is the one answered with the JSON body, so both the name and the
        // city come from it.
        assertEquals(2, requests.get());
        assertEquals("Mumbai", LocationUtil.getCityName());
    }
}
