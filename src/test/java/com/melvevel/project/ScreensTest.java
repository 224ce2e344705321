/*
 * Drives the app's screens under Robolectric and checks what they store, open or show. It covers
 * the start button with and without granted permissions, the shutter-sound switch, the privacy
 * page URL, and deleting or keeping a preview item after its dialog. A last test checks that
 * visible texts on four screens do not spell view-id names. Most tests build an activity, click a
 * view by its id, idle the main looper, then inspect the next started intent, preferences,
 * WebView, files or dialog.
 */
package com.melvevel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.camera.StartActivity;
import com.melvevel.project.ui.pictureedit.PingTuActivity;
import com.melvevel.project.ui.preview.PreviewActivity;
import com.melvevel.project.ui.set.PrivacyActivity;
import com.melvevel.project.ui.set.SetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.prefs.PreferenceStore;
import database2.DatabaseHolder;

/** Start, settings, privacy and album jobs through the screens as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void emptyAlbum() throws Exception {
        // The app's database outlives a test under Robolectric: each test starts with an empty album.
        DatabaseHolder.db.delete(ALbumBean.class);
    }

    @Test
    public void enterWithPermissionsGrantedOpensCameraAndRemembersStart() {
        Application app = RuntimeEnvironment.getApplication();
        // Camera and both location permissions are granted first, so the click goes on to the
        // camera instead of asking for them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.activity_start_enbtn).performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity returns the intent the start screen fired, or null if it fired
        // none.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("start", PreferenceStore.instance.getString("key_start_applicition"));
        assertTrue(start.isFinishing());
    }

    @Test
    public void enterWithPermissionsDeniedStaysOnStart() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.activity_start_enbtn).performClick();
        ShadowLooper.idleMainLooper();
        // Without a grant the permissions are only requested; nothing opens the camera.
        assertFalse(start.isFinishing());
        assertEquals(null, PreferenceStore.instance.getString("key_start_applicition"));
    }

    @Test
    public void shutterSoundSwitchIsStored() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        // The first click stores value_true, so the switch starts off; the second click turns it
        // back to value_false.
        set.findViewById(R.id.activity_set_takeCameraVoiceSwitch).performClick();
        assertEquals("value_true", PreferenceStore.instance.getString("key_takecamera_voice"));
        set.findViewById(R.id.activity_set_takeCameraVoiceSwitch).performClick();
        assertEquals("value_false", PreferenceStore.instance.getString("key_takecamera_voice"));
    }

    @Test
    public void privacyPageLoadsTheConfiguredAddress() {
        // The expected URL is this address plus /privacy-policy/home; finally clears the property
        // even if the assertion fails, so it cannot reach later tests.
        System.setProperty("host.docs.example", "http://127.0.0.1:8765");
        try {
            PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
            WebView webView = privacy.webView.webView;
            assertEquals("http://127.0.0.1:8765/privacy-policy/home", shadowOf(webView).getLastLoadedUrl());
        } finally {
            System.clearProperty("host.docs.example");
        }
    }

    @Test
    public void deleteInAlbumRemovesRowAndFile() throws Exception {
        // A real 8x8 JPEG in the cache dir, so the test can check afterwards whether the file
        // itself is still there.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album-delete.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        org.chromium.support_lib_boundary.util.b_2.x(file.getPath());
        assertEquals(1, org.chromium.support_lib_boundary.util.b_2.j().size());

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        preview.findViewById(R.id.activity_preview_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The delete button opens a confirmation AlertDialog; its positive button confirms, and
        // the looper idle after it runs what the confirmation posted.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(0, org.chromium.support_lib_boundary.util.b_2.j().size());
        assertFalse(file.exists());
    }

    @Test
    public void cancelledDeleteKeepsTheItem() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album-keep.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        org.chromium.support_lib_boundary.util.b_2.x(file.getPath());

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        preview.findViewById(R.id.activity_preview_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button cancels, so both the file and the single entry must remain.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, org.chromium.support_lib_boundary.util.b_2.j().size());
        assertTrue(file.exists());
    }

    /** The start, camera, settings and collage screens show words: no shown text reads as a view id of the screen. */
    @Test
    public void screensShowWordsNotViewIds() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // CameraActivity is among these screens, which is why the camera permission is granted
        // above.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(StartActivity.class, CameraActivity.class, SetActivity.class, PingTuActivity.class)) {
            Activity a = Robolectric.buildActivity(screen).setup().get();
            // Two seconds of looper time let delayed UI work finish before the texts are read.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            // The screen's name is the failure message; an empty result means no id-like text was
            // found, otherwise the offending texts are listed.
            assertEquals(screen.getSimpleName(), "", idTexts(a.getWindow().getDecorView()));
        }
    }

    /** The shown texts under root that spell the name of a view id there ("Contact Us Rel" for activity_set_contactUsRel). */
    static String idTexts(View root) {
        // Collects, for the app's own views, the lowercased last word of each id name that looks
        // like an id rather than a word.
        Set<String> ids = new HashSet<>();
        walk(root, v -> {
            // Only ids whose top byte is 0x7f, the package id of the app's own resources, are
            // read; framework ids (0x01) and views without an id are skipped.
            if (v.getId() > 0 && (v.getId() >>> 24) == 0x7f) {
                String name = v.getResources().getResourceEntryName(v.getId());
                // Keeps the part after the last underscore: activity_set_contactUsRel gives
                // contactUsRel; a name with no underscore stays whole, since lastIndexOf returns
                // -1.
                name = name.substring(name.lastIndexOf('_') + 1);
                // a name of more than one word, or one ending in a view's kind; "edit" alone may be a word
                if (name.matches(".*([a-z][A-Z0-9]|(?i)(rel|linear|btn|img|text|title|view|frame)$).*")) ids.add(name.toLowerCase());
            }
        });
        StringBuilder found = new StringBuilder();
        walk(root, v -> {
            // The shown text is reduced to letters and digits and lowercased before the lookup, so
            // "Contact Us Rel" becomes contactusrel, equal to the stored id name.
            if (v instanceof TextView && v.isShown() && ids.contains(((TextView) v).getText().toString().replaceAll("[^A-Za-z0-9]", "").toLowerCase())) {
                // Each hit is added in quotes with a trailing space, which forms the text the
                // assertion prints.
                found.append('"').append(((TextView) v).getText()).append("\" ");
            }
        });
        return found.toString();
    }

    /**
     * Visits v before its children, depth first, and descends into every child of a ViewGroup in
     * index order.
     */
    static void walk(View v, java.util.function.Consumer<View> each) {
        each.accept(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), each);
        }
    }
}
