package com.melvevel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.camera.StartActivity;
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
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.activity_start_enbtn).performClick();
        ShadowLooper.idleMainLooper();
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
        set.findViewById(R.id.activity_set_takeCameraVoiceSwitch).performClick();
        assertEquals("value_true", PreferenceStore.instance.getString("key_takecamera_voice"));
        set.findViewById(R.id.activity_set_takeCameraVoiceSwitch).performClick();
        assertEquals("value_false", PreferenceStore.instance.getString("key_takecamera_voice"));
    }

    @Test
    public void privacyPageLoadsTheConfiguredAddress() {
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
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album-delete.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        org.chromium.support_lib_boundary.util.b_2.x(file.getPath());
        assertEquals(1, org.chromium.support_lib_boundary.util.b_2.j().size());

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        preview.findViewById(R.id.activity_preview_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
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
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, org.chromium.support_lib_boundary.util.b_2.j().size());
        assertTrue(file.exists());
    }
}
