/*
 * Serves a version file from a temporary folder through StandInServer, opens the camera screen and
 * waits until the version check has written its ad flags into the preferences. Each test writes
 * tipsCode and apkCode relative to the installed versionCode, so only that comparison changes
 * between tests. One above the installed version must show the settings dot; an equal version must
 * not.
 */
package com.melvevel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.view.View;

import com.melvevel.project.ui.camera.CameraActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.prefs.PreferenceStore;
import standin.server.StandInServer;

/** The camera screen's version check stores the ad flags and marks an update only for a newer version. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StandInServer server;
    private File versionFile;

    @Before
    public void setUp() throws Exception {
        File www = tmp.newFolder("www");
        // version/version.txt under www is the file each test writes its JSON into; its parent
        // folder is made here.
        versionFile = new File(www, "version/version.txt");
        versionFile.getParentFile().mkdirs();
        server = StandInServer.start(0, www, tmp.newFolder("uploads"));
        server.useForAppHosts();
        // Cleared so that key_show_advert_banner reads -1 until the check stores it, which is what
        // the wait below polls for.
        PreferenceStore.instance.prefs.edit().clear().commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private int installedVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The versionCode of the installed package; the served codes are set relative to it.
        return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
    }

    private CameraActivity openCameraWithServedVersion(int tipsCode) throws Exception {
        // Both codes take the given value, and every ad flag is 1 except isPreviewOpenAds, which
        // is 0.
        String json = "{\"packageName\":\"com.melvevel.project\",\"tipsCode\":" + tipsCode + ",\"apkCode\":" + tipsCode
                + ",\"isBanner\":1,\"isInterstitial\":1,\"isSubscribe\":1,\"isOriginAds\":1,\"originOrBanner\":1,"
                + "\"isBannerExtras\":1,\"isPreviewOpenAds\":0}";
        Files.write(versionFile.toPath(), json.getBytes(StandardCharsets.UTF_8));
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // Polls every 50 ms for up to 15 seconds, about 300 rounds, until the banner flag is
        // stored. On timeout the loop simply returns, and the assertions fail.
        long end = System.currentTimeMillis() + 15000;
        while (PreferenceStore.instance.prefs.getInt("key_show_advert_banner", -1) == -1 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // Advances the main looper's clock by 2 seconds and runs what falls due, so UI changes
        // posted after the flags were stored take effect.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return activity;
    }

    @Test
    public void newerVersionStoresAdFlagsAndMarksTheUpdate() throws Exception {
        // installedVersion() + 1 makes the served version newer than the installed one.
        CameraActivity activity = openCameraWithServedVersion(installedVersion() + 1);

        assertEquals(1, PreferenceStore.instance.prefs.getInt("key_show_advert_banner", -1));
        assertEquals(1, PreferenceStore.instance.prefs.getInt("key_show_advert_interstitial", -1));
        assertEquals(1, PreferenceStore.instance.prefs.getInt("key_show_button_subscribe", -1));
        assertEquals(View.VISIBLE, activity.setRedCircle.getVisibility());
    }

    @Test
    public void sameVersionMarksNoUpdate() throws Exception {
        CameraActivity activity = openCameraWithServedVersion(installedVersion());

        // With an equal version the flags are still stored, as originAds shows, but the settings
        // dot stays hidden.
        assertEquals(1, PreferenceStore.instance.prefs.getInt("key_show_advert_originAds", -1));
        assertNotEquals(View.VISIBLE, activity.setRedCircle.getVisibility());
    }
}
