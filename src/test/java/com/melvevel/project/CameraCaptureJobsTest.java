/*
 * Drives CameraActivity under Robolectric through its shutter, volume key, video mode, self-timer
 * and custom file-name dialog, then checks the saved JPEG or MP4: its pixels, EXIF tags, album
 * rows and changed preferences. Before each test, openCamera waits for earlier background saves,
 * unbinds the camera, snapshots the preferences and resets the shared CameraXController fields and
 * preference keys, then builds the activity; restorePreferences writes the snapshot back
 * afterwards. Saves finish off the main thread, so helpers poll "key_album_imgpath" while idling
 * the main looper to learn the new file's path. Pixel checks compare sampled pixels against an
 * upright frame from the first StandInCamera device, inside boxes measured from overlay views.
 */
package com.melvevel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.core.StandInCamera;

import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.data.db.WMCustomFileHistoryBean;
import com.melvevel.project.location.LocationTracker;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.view.CameraFrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.camera.lifecycle.ProcessCameraProvider;

import app.camera.control.CameraXController;
import app.camera.helper.CameraHelper;
import app.camera2.CameraFragment;
import app.prefs.PreferenceStore;
import database2.DatabaseHolder;

/** Camera jobs: the shutter on CameraActivity with the stand-in camera, then the saved file, row and settings. */
@RunWith(RobolectricTestRunner.class)
public class CameraCaptureJobsTest {
    /**
     * Every flag here is set to "value_false" before each test, so a test switches on only the one
     * it is about.
     */
    private static final String[] FLAGS = {"key_save_origin_picture", "key_custom_filename_new1", "key_horizontal_screen",
            "key_horimirror_picture", "key_verticalmirror_picture", "key_show_topleftlogo_watermark", "key_show_toprightlogo_watermark"};
    private ActivityController<CameraActivity> controller;
    private CameraActivity activity;
    private CameraFragment fragment;

    /**
     * Snapshot of the whole preference store, taken before the test changes anything.
     */
    private Map<String, ?> savedPrefs;

    @Before
    public void openCamera() throws Exception {
        // Runs before anything is reset, so a save left over from the previous test cannot write
        // its album path after the reset below.
        awaitBackgroundWork();
        // A camera screen of an earlier test may still hold the device (with its zoom): a fresh start has none bound.
        ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication()).get().unbindAll();
        // The preferences outlive the test (one store per JVM): they are put back afterwards.
        savedPrefs = new HashMap<>(PreferenceStore.instance.prefs.getAll());
        // These in-memory fields and the matching keys below are both reset to the same defaults
        // (camera 0, zoom 1.0, no user zoom), so the activity cannot pick up a stale value from
        // either place.
        CameraXController.SHARED.cameraId = 0;
        CameraXController.SHARED.ratioMode = 0;
        CameraXController.SHARED.wideMode = 0;
        CameraXController.SHARED.flashType = 0;
        CameraXController.SHARED.exposure = 0;
        CameraXController.SHARED.zoomRatio = 1.0f;
        CameraXController.SHARED.hasUserZoom = false;
        PreferenceStore.instance.putInt(0, "key_camera_id");
        PreferenceStore.instance.putInt(0, "key_camera_ratio");
        PreferenceStore.instance.putInt(0, "KEY_CAMERA_WIDEMODE");
        PreferenceStore.instance.putInt(0, "KEY_CAMERA_FLASHTYPE");
        PreferenceStore.instance.putInt(0, "key_camera_exposure");
        for (String flag : FLAGS) {
            PreferenceStore.instance.putString(flag, "value_false");
        }
        PreferenceStore.instance.putString("key_show_logo_watermark", "value_true");
        PreferenceStore.instance.putString("key_definition_gq", "value_definition_type2");
        // An empty album path is the baseline: awaitSaved("") treats any non-empty path as the
        // first save.
        PreferenceStore.instance.putString("key_album_imgpath", "");
        PreferenceStore.instance.putString("key_watermark_tag_selected", "Moment");
        // An empty custom folder makes photos go to DCIM/Camera, as
        // saveFolderIsTheCustomFolderUnderDcimOrElseCamera checks.
        PreferenceStore.instance.putString("key_camera_save_customfilepath_new", "");
        // Static fields outlive the activity, so the watermark frame's last position is put back
        // to the origin.
        CameraFrameLayout.lastPositionX = 0;
        CameraFrameLayout.lastPositionY = 0;
        // Granted before setup, so the activity can open the camera and read location while it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // setup() runs create, start and resume, so the camera is bound when this returns.
        controller = Robolectric.buildActivity(CameraActivity.class).setup();
        activity = controller.get();
        fragment = activity.cameraFragment;
        // The watermark of the stored tag is put on the preview shortly after the screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @After
    public void restorePreferences() throws InterruptedException {
        awaitBackgroundWork();
        // clear() first, so keys a test added are dropped rather than merged with the snapshot.
        SharedPreferences.Editor editor = PreferenceStore.instance.prefs.edit().clear();
        for (Map.Entry<String, ?> entry : savedPrefs.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Integer) {
                editor.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(entry.getKey(), (Float) value);
            } else {
                // Any value that is not an Integer, Long, Boolean or Float is written back as a
                // String.
                editor.putString(entry.getKey(), (String) value);
            }
        }
        // commit() writes at once, so the next test's openCamera snapshot sees the restored
        // values.
        editor.commit();
    }

    /** The app's one background executor runs saves in order: a save still queued must not land in the next test. */
    private static void awaitBackgroundWork() throws InterruptedException {
        // The latch task is queued behind any pending work, so it counts down only after that work
        // has run; a 60-second wait that runs out fails the test.
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        thread.TaskExecutor.instance.execute(done::countDown);
        assertTrue(done.await(60, java.util.concurrent.TimeUnit.SECONDS));
    }

    /**
     * Advances the main looper's clock and runs the messages due by then, without real sleeping;
     * time-based UI steps such as the timer and the video length depend on this clock.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper (the save runs on a background thread) until the latest album path changes. */
    private String awaitSaved(String before) throws InterruptedException {
        // 200 rounds of at least 50 ms each give the save about ten seconds before the test fails.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            String path = PreferenceStore.instance.getString("key_album_imgpath");
            if (path != null && !path.isEmpty() && !path.equals(before)) {
                // After the path changes, another 300 ms and an idle let main-thread work posted
                // after the save run before the caller checks the file or other preferences.
                Thread.sleep(300);
                ShadowLooper.idleMainLooper();
                return path;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing saved");
    }

    private String shoot() throws InterruptedException {
        // The path before the click is the baseline, so a repeated shot is detected even when an
        // earlier photo exists.
        String before = PreferenceStore.instance.getString("key_album_imgpath");
        activity.findViewById(R.id.include_camera_bottom_recordButton).performClick();
        return awaitSaved(before);
    }

    /**
     * Each returned row is cast to ALbumBean; the tests use type 0 for photos and type 1 for
     * videos.
     */
    private static List<String> albumPaths(int type) throws Exception {
        List<String> paths = new ArrayList<>();
        for (Object row : org.chromium.support_lib_boundary.util.b_2.j()) {
            if (((ALbumBean) row).type == type) {
                paths.add(((ALbumBean) row).albumPath);
            }
        }
        return paths;
    }

    /** Share of sampled pixels in the rectangle (fractions of the photo) that differ clearly from the plain camera frame. */
    private static double changed(Bitmap photo, float left, float top, float right, float bottom) {
        // The reference frame is rendered at the photo's own size, so both bitmaps share pixel
        // coordinates.
        return changed(photo, StandInCamera.DEVICES.get(0).renderUpright(photo.getWidth(), photo.getHeight(), false),
                left, top, right, bottom);
    }

    private static double changed(Bitmap photo, Bitmap plain, float left, float top, float right, float bottom) {
        int count = 0;
        int differ = 0;
        // Samples every sixth pixel in each direction, clamped to the bitmap: for a 600-pixel-wide
        // photo with left 0.5 and right 1.0, x runs 300, 306, … 594, i.e. 50 columns.
        for (int x = Math.max(0, (int) (left * photo.getWidth())); x < Math.min(photo.getWidth(), right * photo.getWidth()); x += 6) {
            for (int y = Math.max(0, (int) (top * photo.getHeight())); y < Math.min(photo.getHeight(), bottom * photo.getHeight()); y += 6) {
                int a = photo.getPixel(x, y);
                int b = plain.getPixel(x, y);
                count++;
                // A sample counts as changed when its red, green and blue differences add up to
                // more than 90; for example differences of 40, 30 and 30 (100) count, 30, 30 and
                // 20 (80) do not.
                if (Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                        + Math.abs(Color.blue(a) - Color.blue(b)) > 90) {
                    differ++;
                }
            }
        }
        // An empty rectangle gives 0 / 0.0, which is NaN, and every > or < assertion on NaN fails.
        return differ / (double) count;
    }

    /** The box an overlay view covers (turned and moved as shown) in its container, as fractions of the container (= of the photo). */
    private float[] place(View view) {
        View box = fragment.watermarkContainer;
        RectF r = new RectF(0, 0, view.getWidth(), view.getHeight());
        // getMatrix holds the view's rotation, scale and translation about its own layout box, so
        // mapping the box through it gives the area actually drawn.
        view.getMatrix().mapRect(r);
        // Moves from the view's own coordinates into the container's by adding its layout
        // position.
        r.offset(view.getLeft(), view.getTop());
        return new float[]{r.left / box.getWidth(), r.top / box.getHeight(), r.right / box.getWidth(), r.bottom / box.getHeight()};
    }

    @Test
    public void shutterAndVolumeKeySaveWatermarkedPhotoWithExifAlbumRowAndCount() throws Exception {
        String tag = activity.watermarkTag;
        // The count switch for the tag holds the tag itself, and the count starts at "7"; each
        // saved photo raises it by one, as the "8" and "9" checks below show.
        PreferenceStore.instance.putString("key_wmwmcount_switch" + tag, tag);
        PreferenceStore.instance.putString("key_wmwmcount_content" + tag, "7");
        File logo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "top-left-logo.png");
        Bitmap magenta = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        magenta.eraseColor(Color.MAGENTA);
        // A 40×40 solid magenta PNG, so the top-left logo is easy to find by colour.
        try (FileOutputStream out = new FileOutputStream(logo)) {
            magenta.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PreferenceStore.instance.putString("key_show_topleftlogo_watermark", "value_true");
        PreferenceStore.instance.putString("key_show_topleftlogo_path", logo.getPath());

        String path = shoot();
        assertTrue(path, new File(path).getName().matches("JRC_\\d+.*\\.jpg"));
        Bitmap photo = BitmapFactory.decodeFile(path);
        float[] mark = place(fragment.cameraFrame);
        float[] corner = place(fragment.wmlgFrame);
        assertTrue("watermark drawn", changed(photo, mark[0], mark[1], mark[2], mark[3]) > 0.03);
        // The corner logo box must be more than half changed, while the watermark box needs only
        // 3%.
        assertTrue("right-bottom logo drawn", changed(photo, corner[0], corner[1], corner[2], corner[3]) > 0.5);
        assertTrue("rest of the frame as shot", changed(photo, 0.3f, 0.0f, 0.6f, 0.1f) < 0.01);
        // Samples a point one tenth across and a fiftieth of the height plus 20 pixels down, where
        // the magenta logo must show: high red and blue, low green.
        int topLeft = photo.getPixel(photo.getWidth() / 10, photo.getHeight() / 50 + 20);
        assertTrue(Integer.toHexString(topLeft), Color.red(topLeft) > 200 && Color.green(topLeft) < 60 && Color.blue(topLeft) > 200);
        ExifInterface exif = new ExifInterface(path);
        assertNotNull(exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL));
        // The EXIF user comment carries the watermark tag in use.
        assertTrue(exif.getAttribute(ExifInterface.TAG_USER_COMMENT).contains(tag));
        assertTrue(albumPaths(0).contains(path));
        assertEquals("8", PreferenceStore.instance.getString("key_wmwmcount_content" + tag));
        ImageView thumbnail = activity.findViewById(R.id.include_camera_bottom_album);
        // The thumbnail loads asynchronously; this waits up to about five seconds for it.
        for (int i = 0; i < 100 && thumbnail.getDrawable() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("album thumbnail", thumbnail.getDrawable());

        // The volume-down key takes a photo too, and is detected against the first photo's path.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        String second = awaitSaved(path);
        assertTrue(new File(second).isFile());
        assertEquals("9", PreferenceStore.instance.getString("key_wmwmcount_content" + tag));
    }

    /** The photo's GPS tags hold the phone's fix, its latitude as the latitude. */
    @Test
    public void photoGpsTagsHoldThePhonesLatitudeAndLongitude() throws Exception {
        LocationTracker.INSTANCE.latitude = 41.8905;
        LocationTracker.INSTANCE.longitude = 12.4930;
        try {
            ExifInterface exif = new ExifInterface(shoot());
            // 41.8905° is 41° and 0.8905 × 60 = 53.43′, so the rational form starts "41/1,53/1,";
            // 12.4930° gives 12° and 29.58′, hence "12/1,29/1,".
            assertTrue(exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE).startsWith("41/1,53/1,"));
            assertEquals("N", exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF));
            assertTrue(exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE).startsWith("12/1,29/1,"));
            assertEquals("E", exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF));
        } finally {
            // Reset in finally so a failed assertion does not leave a fix behind for later tests.
            LocationTracker.INSTANCE.latitude = 0;
            LocationTracker.INSTANCE.longitude = 0;
        }
    }

    /** A fix south and west of zero, below sea level: the tags hold the plain values, the refs the sides. */
    @Test
    public void photoGpsTagsSouthWestAndBelowSeaLevelAreWritten() throws Exception {
        LocationTracker.INSTANCE.latitude = -33.8688;
        LocationTracker.INSTANCE.longitude = -70.6693;
        LocationUtil.altitude = -12f;
        try {
            ExifInterface exif = new ExifInterface(shoot());
            // The sign goes into the ref, not the value: 33.8688° gives 33° and 52.13′; below,
            // 70.6693° gives 70° and 40.16′.
            assertTrue(String.valueOf(exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE)), String.valueOf(exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE)).startsWith("33/1,52/1,"));
            assertEquals("S", exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF));
            assertTrue(String.valueOf(exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)).startsWith("70/1,40/1,"));
            assertEquals("W", exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF));
            // getAltitude reads the altitude with its ref, so −12 m comes back negative only when
            // the below-sea-level side was written.
            assertEquals(-12.0, exif.getAltitude(0), 0.01);
        } finally {
            LocationTracker.INSTANCE.latitude = 0;
            LocationTracker.INSTANCE.longitude = 0;
            LocationUtil.altitude = 0;
        }
    }

    @Test
    public void saveOriginalKeepsTheUnmarkedPhotoBesideIt() throws Exception {
        PreferenceStore.instance.putString("key_save_origin_picture", "value_true");
        String path = shoot();
        List<String> photos = albumPaths(0);
        String original = null;
        for (String p : photos) {
            // The original is found by "_o" in its file name; the last matching row is kept.
            if (new File(p).getName().contains("_o")) {
                original = p;
            }
        }
        assertNotNull(photos.toString(), original);
        assertNotEquals(path, original);
        // The original gets the GPS tags as well as the marked photo.
        assertNotNull(new ExifInterface(original).getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF));
        float[] mark = place(fragment.cameraFrame);
        // Inside the same watermark box the original is unchanged (under 1%) while the marked
        // photo is changed (over 3%).
        assertTrue("original has no watermark", changed(BitmapFactory.decodeFile(original), mark[0], mark[1], mark[2], mark[3]) < 0.01);
        assertTrue(changed(BitmapFactory.decodeFile(path), mark[0], mark[1], mark[2], mark[3]) > 0.03);
    }

    @Test
    public void videoModeShutterStartsAndStopsRecordingIntoAnMp4WithItsAlbumRow() throws Exception {
        activity.findViewById(R.id.include_camera_bottom_videoText).performClick();
        idle(500);
        // Capture mode 1 is video mode after the video tab is tapped.
        assertEquals(1, fragment.captureMode);
        View shutter = activity.findViewById(R.id.include_camera_bottom_recordButton);
        shutter.performClick();
        assertTrue(fragment.recording);
        // The shutter stops a recording once it has run for two seconds.
        idle(2100);
        shutter.performClick();
        assertFalse(fragment.recording);
        // The baseline is "" because this is the first save since openCamera.
        String path = awaitSaved("");
        assertTrue(path, path.endsWith(".mp4"));
        // Videos go to the default camera folder.
        assertEquals(CameraHelper.getDefaultCameraDir(), new File(path).getParent());
        assertTrue(albumPaths(1).contains(path));
        File video = new File(path);
        // The file may still be empty when its path is published; this waits up to about ten
        // seconds for data.
        for (int i = 0; i < 200 && video.length() == 0; i++) {
            Thread.sleep(50);
        }
        byte[] head = new byte[8];
        try (java.io.FileInputStream in = new java.io.FileInputStream(video)) {
            assertEquals(8, in.read(head));
        }
        // Bytes 4 to 7 of an MP4 file are the "ftyp" box type.
        assertEquals("ftyp", new String(head, 4, 4));
    }

    @Test
    public void selfTimerTakesThePhotoWhenItRunsOut() throws Exception {
        activity.findViewById(R.id.include_camera_top_delayTakeRel).performClick();
        activity.findViewById(R.id.item_camera_tworeplay_1Rel).performClick();
        activity.findViewById(R.id.include_camera_bottom_recordButton).performClick();
        // After 1.5 s on the looper clock the countdown text reads "2"; together with the later
        // 1.6 s the timer has run about 3.1 s when the save is awaited.
        idle(1500);
        assertEquals(View.VISIBLE, fragment.delayText.getVisibility());
        assertEquals("2", fragment.delayText.getText().toString());
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        // The album path is still "", so no photo was saved before the timer ran out.
        assertEquals("no photo before the time is up", "", PreferenceStore.instance.getString("key_album_imgpath"));
        idle(1600);
        assertTrue(new File(awaitSaved("")).isFile());
        assertEquals(View.GONE, fragment.delayText.getVisibility());
    }

    @Test
    public void customFileNameNamesThePhotoAndGoesIntoTheHistory() throws Exception {
        PreferenceStore.instance.putString("key_custom_filename_new1", "value_true");
        String[] saved = new String[2];
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.include_camera_bottom_recordButton).performClick();
            for (int j = 0; j < 200 && activity.customFileNameView.getVisibility() != View.VISIBLE; j++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(View.VISIBLE, activity.customFileNameView.getVisibility());
            activity.customFileNameView.contentEdit.setText("north-gate");
            activity.customFileNameView.findViewById(R.id.view_buildedit_confirm).performClick();
            // The second shot is awaited against the first path, so the repeat is seen even though
            // the album path is already set.
            saved[i] = awaitSaved(i == 0 ? "" : saved[0]);
        }
        assertEquals("north-gate.jpg", new File(saved[0]).getName());
        // The same name a second time gets the suffix "1" before the extension.
        assertEquals("north-gate1.jpg", new File(saved[1]).getName());
        assertTrue(new File(saved[1]).isFile());
        assertTrue(albumPaths(0).contains(saved[0]));
        assertEquals("north-gate", DatabaseHolder.db.selector(WMCustomFileHistoryBean.class).findFirst().content);
    }

    @Test
    public void failedCaptureSavesNothingAndFreesTheShutter() throws Exception {
        // With nothing bound, the capture cannot run.
        CameraXController.SHARED.cameraProvider.unbindAll();
        activity.findViewById(R.id.include_camera_bottom_recordButton).performClick();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals("", PreferenceStore.instance.getString("key_album_imgpath"));
        // After the failure the shutter is usable again and the album path stays empty.
        assertTrue(fragment.canCapture);
    }

    @Test
    public void mirrorSettingFlipsTheBackCameraPhoto() throws Exception {
        PreferenceStore.instance.putString("key_horimirror_picture", "value_true");
        Bitmap photo = BitmapFactory.decodeFile(shoot());
        // The sun of the plain frame is at the top right; mirrored it is at the top left.
        int left = photo.getPixel((int) (photo.getWidth() * 0.2f), (int) (photo.getHeight() * 0.15f));
        int right = photo.getPixel((int) (photo.getWidth() * 0.8f), (int) (photo.getHeight() * 0.15f));
        assertTrue(Integer.toHexString(left), Color.red(left) > 200 && Color.blue(left) < 120);
        assertTrue(Integer.toHexString(right), Color.blue(right) > 150);
    }

    @Test
    public void saveFolderIsTheCustomFolderUnderDcimOrElseCamera() {
        // By default the folder is DCIM/Camera and there is no relative DCIM folder.
        assertEquals(CameraHelper.getExternalDcimPath() + "/Camera", CameraHelper.getCustomSavePath());
        assertEquals(null, CameraHelper.getRelativeDcimFolder());
        String work = CameraHelper.getExternalDcimPath() + "/Site photos";
        PreferenceStore.instance.putString("key_camera_save_customfilepath_new", work);
        assertEquals(work, CameraHelper.getCustomSavePath());
        assertEquals("Site photos", CameraHelper.getRelativeDcimFolder());
        // A folder outside DCIM is written to directly, while the media library keeps DCIM/Camera.
        String outside = RuntimeEnvironment.getApplication().getExternalFilesDir(null) + "/Site photos";
        PreferenceStore.instance.putString("key_camera_save_customfilepath_new", outside);
        assertEquals(outside, CameraHelper.getCustomSavePath());
        assertEquals(null, CameraHelper.getRelativeDcimFolder());
    }

    @Test
    public void landscapeSettingKeepsThePhotoLandscapeWithTheWatermarkTurned() throws Exception {
        PreferenceStore.instance.putString("key_horizontal_screen", "value_true");
        // Pausing and resuming makes the activity read the landscape setting again, after which
        // the fragment's rotation is 270.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(270, fragment.rotation);
        Bitmap photo = BitmapFactory.decodeFile(shoot());
        assertTrue(photo.getWidth() > photo.getHeight());
        // Held sideways the sensor frame is the picture: the upright frame turned a quarter to the left.
        Matrix turn = new Matrix();
        turn.postRotate(-90);
        // Rendered with width and height swapped, then turned −90°, so the reference matches the
        // landscape photo's size.
        Bitmap upright = StandInCamera.DEVICES.get(0).renderUpright(photo.getHeight(), photo.getWidth(), false);
        Bitmap plain = Bitmap.createBitmap(upright, 0, 0, upright.getWidth(), upright.getHeight(), turn, true);
        // The preview layer is turned a quarter to the left with it: x becomes y, y becomes 1 - x.
        float[] mark = place(fragment.cameraFrame);
        // A box from 0.1 to 0.4 across and 0.7 to 0.9 down in the preview becomes 0.7 to 0.9
        // across and 0.6 to 0.9 down in the photo.
        assertTrue(changed(photo, plain, mark[1], 1 - mark[2], mark[3], 1 - mark[0]) > 0.03);
        // The top-left 30% corner of the landscape photo stays as shot.
        assertTrue(changed(photo, plain, 0.0f, 0.0f, 0.3f, 0.3f) < 0.01);
    }
}
