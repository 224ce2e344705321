/*
 * Drives CameraActivity under Robolectric through its top-bar buttons, the flash and light panels,
 * touch gestures on the preview, the watermark picker and the version banner. It then checks the
 * results on the controller's camera info, in PreferenceStore keys and in started intents. setUp
 * resets PreferenceStore.instance and CameraXController.SHARED before each test, because both are
 * shared objects that outlive any one activity. tearDown takes the activity down and stops the
 * local file server if a test started one. Every test starts with open, and the click, touch and
 * drag helpers idle the main looper after input so posted work has run before the assertions.
 */
package com.melvevel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.StandInCamera;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.data.info.WaterMarkItemBean;
import com.melvevel.project.ui.advert.RemoveAdvertActivity;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.pictureedit.PingTuActivity;
import com.melvevel.project.ui.preview.PreviewActivity;
import com.melvevel.project.ui.set.FeedBackActivity;
import com.melvevel.project.ui.set.OfficalLogoActivity;
import com.melvevel.project.ui.set.SetActivity;
import com.melvevel.project.ui.view.CameraFrameLayout;
import com.melvevel.project.ui.watermark.view.WMDDMomentView;
import com.melvevel.project.ui.watermark.view.WMElectronics1View;
import com.melvevel.project.ui.watermark.view.WMOnDuty1View;
import com.melvevel.project.ui.watermark.view.WMPush1View;
import com.melvevel.project.ui.watermark.view.WMTimeView;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.camera.control.CameraXController;
import app.camera.ui.WaterMarkItemFragment;
import app.prefs.PreferenceStore;
import standin.server.StandInServer;

/** The camera's controls and the screens it opens: the top bar, panels and picker of CameraActivity. */
@RunWith(RobolectricTestRunner.class)
public class CameraControlJobsTest {

    /**
     * Gives each test fresh directories, which openWithVersion uses for the served version file
     * and for uploads; JUnit deletes them when the test ends.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set by open and read by tearDown. A test that reopens the camera destroys this controller
     * first, and open then replaces it.
     */
    private ActivityController<CameraActivity> controller;
    private CameraActivity activity;
    /**
     * Only openWithVersion starts a server, so it stays null in most tests and tearDown checks for
     * that.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // These values would otherwise carry over from earlier tests in the same process: the
        // Moment template is selected, moving the watermark is allowed and the flash type is 0.
        // PreferenceStore.putInt takes the value before the key.
        PreferenceStore prefs = PreferenceStore.instance;
        prefs.putString("key_watermark_tag_selected", "Moment");
        prefs.putString("key_watermark_move_new", "value_true");
        prefs.putInt(0, "KEY_CAMERA_FLASHTYPE");
        // The controller is one object for every activity instance, so its back camera, ratio 0,
        // wide mode 0 and user-zoom flag are set directly rather than through clicks.
        CameraXController c = CameraXController.SHARED;
        c.cameraId = 0;
        c.ratioMode = 0;
        c.wideMode = 0;
        c.hasUserZoom = false;
        prefs.putInt(0, "KEY_CAMERA_WIDEMODE");
    }

    @After
    public void tearDown() {
        // controller is still null when a test failed before open; otherwise the activity is
        // walked back down its lifecycle in order.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Besides the camera and location permissions, grants image and video read access so screens
     * behind the media permission open without a request.
     */
    private CameraActivity open() {
        return open(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** Opens the camera as StartActivity does, once camera and location (and the given) permissions are granted. */
    private CameraActivity open(String... alsoGranted) {
        // Permissions are granted before setup, because setup runs create, start and resume in one
        // call.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // With an empty array only the three fixed permissions hold, which the refused-permission
        // test relies on.
        shadowOf(app).grantPermissions(alsoGranted);
        controller = Robolectric.buildActivity(CameraActivity.class).setup();
        activity = controller.get();
        // Idling two seconds of looper time lets work the activity posted with delays run before
        // the caller reads its state.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return activity;
    }

    private static StandInCamera device() {
        // The cast exposes the fields the tests read back: lens facing, zoom ratio, torch,
        // exposure index and focus point.
        return (StandInCamera) CameraXController.SHARED.camera.getCameraInfo();
    }

    /**
     * The null check fails with the view id in the message rather than a NullPointerException. The
     * one-second idle runs any delayed work the click handler posted.
     */
    private void click(int id) {
        View v = activity.findViewById(id);
        assertNotNull("view " + id, v);
        v.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static void touch(View v, int action, float x, float y, long down) {
        // The DOWN and UP of one gesture share the same down time so the view sees a single touch;
        // recycle hands the event back to the pool once dispatched.
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private String startedScreen() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The system's permission dialog is started too; it names no screen of the app.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        // Returns null when no app screen was started; the class name string compares directly
        // with Class.getName.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void switchFrontBack() {
        open();
        // The front lens stores key_camera_id 1 and hides the flash control, and switching back
        // shows the control again.
        assertEquals(CameraSelector.LENS_FACING_BACK, device().lensFacing);
        click(R.id.include_camera_top_CameraSwitchRel);
        assertEquals(CameraSelector.LENS_FACING_FRONT, device().lensFacing);
        assertEquals(1, PreferenceStore.instance.prefs.getInt("key_camera_id", -1));
        assertEquals(View.GONE, activity.flashRel.getVisibility());
        click(R.id.include_camera_top_CameraSwitchRel);
        assertEquals(CameraSelector.LENS_FACING_BACK, device().lensFacing);
        assertEquals(View.VISIBLE, activity.flashRel.getVisibility());
    }

    @Test
    public void ratioToggleIsStoredAndSizesThePreview() {
        open();
        // Ratio mode 1 sizes the surface at width / 0.5625; for example, a width of 1080 gives a
        // height of 1920. Mode 0 uses width / 0.75, so 1080 gives 1440. Both use the width read
        // after the first click.
        click(R.id.include_camera_top_ratioRel);
        assertEquals(1, PreferenceStore.instance.prefs.getInt("key_camera_ratio", -1));
        ViewGroup.LayoutParams lp = activity.cameraFragment.surfaceLayout.getLayoutParams();
        assertEquals((int) (lp.width / 0.5625), lp.height);
        click(R.id.include_camera_top_ratioRel);
        assertEquals(0, PreferenceStore.instance.prefs.getInt("key_camera_ratio", -1));
        assertEquals((int) (lp.width / 0.75), activity.cameraFragment.surfaceLayout.getLayoutParams().height);
    }

    @Test
    public void wideModeIsStoredAndZoomsOut() {
        open();
        assertEquals(View.VISIBLE, activity.widthModeRel.getVisibility());
        // Wide mode 1 stores 1 and sets the zoom ratio to 0.6, and the label then reads 1X; a
        // second click stores 0 and restores a ratio of 1.0.
        click(R.id.include_camera_top_widthModeRel);
        assertEquals(1, PreferenceStore.instance.prefs.getInt("KEY_CAMERA_WIDEMODE", -1));
        assertEquals(0.6f, device().zoomRatio, 0.001f);
        assertEquals("1X", activity.widthModeText.getText().toString());
        click(R.id.include_camera_top_widthModeRel);
        assertEquals(0, PreferenceStore.instance.prefs.getInt("KEY_CAMERA_WIDEMODE", -1));
        assertEquals(1.0f, device().zoomRatio, 0.001f);
    }

    @Test
    public void flashOffOnTorch() {
        open();
        // The panel is opened again before each choice. Torch sets the torch and stores type 2,
        // "on" turns the torch off and sets FLASH_MODE_ON on the controller's preview field, and
        // "off" stores type 0.
        click(R.id.include_camera_top_flashRel);
        assertEquals(View.VISIBLE, activity.cameraSetTwoView.getVisibility());
        click(R.id.item_camera_twoflash_touchRel);
        assertTrue(device().torch);
        assertEquals(2, PreferenceStore.instance.prefs.getInt("KEY_CAMERA_FLASHTYPE", -1));
        click(R.id.include_camera_top_flashRel);
        click(R.id.item_camera_twoflash_onRel);
        assertFalse(device().torch);
        assertEquals(ImageCapture.FLASH_MODE_ON, CameraXController.SHARED.preview.getFlashMode());
        click(R.id.include_camera_top_flashRel);
        click(R.id.item_camera_twoflash_offRel);
        assertEquals(ImageCapture.FLASH_MODE_OFF, CameraXController.SHARED.preview.getFlashMode());
        assertEquals(0, PreferenceStore.instance.prefs.getInt("KEY_CAMERA_FLASHTYPE", -1));
    }

    /** Opens the light panel and touches its upright bar a quarter from the top: +6 of -12..12. */
    private void lightUpAQuarter() {
        // With +12 at the top and -12 at the bottom, a touch at height / 4 maps to 12 - 24 × 0.25
        // = 6. x = 5 keeps the touch just inside the left edge.
        click(R.id.item_camera_top_lightRel);
        View seekBar = activity.findViewById(R.id.item_camera_twolight_seekbar);
        assertTrue(seekBar.isShown());
        long down = SystemClock.uptimeMillis();
        touch(seekBar, MotionEvent.ACTION_DOWN, 5, seekBar.getHeight() / 4f, down);
        touch(seekBar, MotionEvent.ACTION_UP, 5, seekBar.getHeight() / 4f, down);
        // Runs anything the seek bar's touch handling posted before the caller checks the
        // exposure.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void exposureFromTheLightPanel() {
        open();
        lightUpAQuarter();
        // The default of -99 lies outside -12..12, so a missing key cannot pass as a stored value.
        assertEquals(6, device().exposureIndex);
        assertEquals(6, PreferenceStore.instance.prefs.getInt("key_camera_exposure", -99));
    }

    @Test
    public void rebindingKeepsTorchAndExposure() {
        // Order matters: torch on and exposure +6 are set first, then the ratio change rebinds the
        // camera, and both values must hold afterwards.
        open();
        click(R.id.include_camera_top_flashRel);
        click(R.id.item_camera_twoflash_touchRel);
        lightUpAQuarter();
        // The ratio change closes the camera and binds it again with the new size.
        click(R.id.include_camera_top_ratioRel);
        assertTrue(device().torch);
        assertEquals(6, device().exposureIndex);
    }

    @Test
    public void refusedMediaPermissionStillOpensTheEditorAfterAsking() {
        // Only the camera and location permissions are granted, so the editor button has to ask
        // for media access.
        open(new String[0]);
        click(R.id.include_camera_bottom_editText);
        // The screen asks for the media permission first and opens nothing yet.
        assertEquals(null, startedScreen());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertTrue(java.util.Arrays.asList(asked).contains(Manifest.permission.READ_MEDIA_IMAGES));
        // The request is answered by hand with every asked permission denied, passed to each
        // RxPermissionsFragment the activity's fragment manager holds.
        int[] refused = new int[asked.length];
        java.util.Arrays.fill(refused, android.content.pm.PackageManager.PERMISSION_DENIED);
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof permission.rx.RxPermissionsFragment) {
                f.onRequestPermissionsResult(42, asked, refused);
            }
        }
        ShadowLooper.idleMainLooper();
        // Only after the answer does the editor open, refused or not (CaptureCallback.onUpdated).
        assertEquals(PictureVideoEditActivity.class.getName(), startedScreen());
    }

    @Test
    public void pinchZoomAndTapToFocus() {
        open();
        // The preview must have been laid out with a non-zero width, or the centre and tap
        // coordinates below would all be zero.
        View preview = activity.cameraFragment.previewView;
        assertTrue(preview.getWidth() > 0);
        float cx = preview.getWidth() / 2f, cy = preview.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // The pointers get ids 0 and 1; the PointerProperties default leaves both at 0.
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        // Two fingers 200 px apart spread to 300, then to 600: the second step doubles the zoom.
        float[] halfSpans = {100, 100, 150, 300};
        // OR-ing index 1, shifted by ACTION_POINTER_INDEX_SHIFT, marks the second pointer as the
        // one going down. The spans across the four events are 200, 200, 300 and 600 px.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            coords[0].x = cx - halfSpans[i];
            coords[1].x = cx + halfSpans[i];
            coords[0].y = coords[1].y = cy;
            // Events are 20 ms apart. The first carries one pointer and the rest carry two, with
            // both precisions at 1 and the other fields at 0.
            MotionEvent e = MotionEvent.obtain(down, down + i * 20, actions[i], i == 0 ? 1 : 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
            preview.dispatchTouchEvent(e);
            e.recycle();
        }
        assertEquals(2.0f, device().zoomRatio, 0.05f);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // A second of idle time separates the tap from the pinch. The tap lands at a quarter of
        // the width and three quarters of the height, and the camera records focus as those
        // fractions within 0.02.
        down = SystemClock.uptimeMillis();
        touch(preview, MotionEvent.ACTION_DOWN, preview.getWidth() * 0.25f, preview.getHeight() * 0.75f, down);
        touch(preview, MotionEvent.ACTION_UP, preview.getWidth() * 0.25f, preview.getHeight() * 0.75f, down);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0.25f, device().focusX, 0.02f);
        assertEquals(0.75f, device().focusY, 0.02f);
    }

    /** Opens the picker with the bottom button and taps the template of the tag on its page. */
    private void pick(String tag) {
        click(R.id.include_camera_bottom_watermarkLinear);
        assertEquals(View.VISIBLE, activity.watermarkGroupContainer.getVisibility());
        for (Object fragment : activity.watermarkFragment.fragments) {
            WaterMarkItemFragment page = (WaterMarkItemFragment) fragment;
            for (int i = 0; i < page.adapter.items.size(); i++) {
                if (tag.equals(((WaterMarkItemBean) page.adapter.items.get(i)).waterMarkTag)) {
                    activity.watermarkFragment.viewPager.setCurrentItem(activity.watermarkFragment.fragments.indexOf(page));
                    page.recyclerView.scrollToPosition(i);
                    ShadowLooper.idleMainLooper();
                    RecyclerView.ViewHolder holder = page.recyclerView.findViewHolderForAdapterPosition(i);
                    holder.itemView.findViewById(R.id.item_watermarkitem_contentRootRel).performClick();
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                    return;
                }
            }
        }
        throw new AssertionError("no template " + tag);
    }

    @Test
    public void pickedTemplateBecomesTheOverlayAndIsStored() {
        open();
        pick("Time");
        // The same key setUp seeded with Moment now holds the picked tag.
        assertEquals("Time", PreferenceStore.instance.getString("key_watermark_tag_selected"));
        CameraFrameLayout overlay = activity.cameraFragment.cameraFrame;
        assertTrue(overlay.getChildAt(0) instanceof WMTimeView);
        // The picker's bottom bar hides the picker and leaves the overlay visible.
        click(R.id.fragment_watermarkgroup_bottomRel);
        assertEquals(View.GONE, activity.watermarkGroupContainer.getVisibility());
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // The choice is kept: the camera opened again shows the same template.
        controller.pause().stop().destroy();
        open();
        assertTrue(activity.cameraFragment.cameraFrame.getChildAt(0) instanceof WMTimeView);
    }

    /** The Electronics1, Punch1, OnDuty1 and DDMoment tiles each put their own template on the preview. */
    @Test
    public void laterTemplatesBecomeTheirOwnOverlay() {
        open();
        // Each tag is paired with the view class its overlay should hold; Punch1 maps to
        // WMPush1View.
        Object[][] tiles = {{"Electronics1", WMElectronics1View.class}, {"Punch1", WMPush1View.class},
                {"OnDuty1", WMOnDuty1View.class}, {"DDMoment", WMDDMomentView.class}};
        for (Object[] tile : tiles) {
            pick((String) tile[0]);
            assertTrue((String) tile[0], ((Class<?>) tile[1]).isInstance(activity.cameraFragment.cameraFrame.getChildAt(0)));
            // The picker is closed after each check because pick opens it again with the bottom
            // button.
            click(R.id.fragment_watermarkgroup_bottomRel);
        }
    }

    private void drag(View v, float dx, float dy) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        // DOWN at (10, 10), then a MOVE by dx, dy, with both sharing one down time.
        touch(v, MotionEvent.ACTION_DOWN, 10, 10, down);
        touch(v, MotionEvent.ACTION_MOVE, 10 + dx, 10 + dy, down);
        // The frame tells a drag from a tap by the wall clock: a drag lasts 150 ms or more.
        Thread.sleep(200);
        touch(v, MotionEvent.ACTION_UP, 10 + dx, 10 + dy, down);
        // Idling runs anything posted by the frame's ACTION_UP handling before the caller reads
        // the translation.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void dragMovesTheWatermarkWhenAllowed() throws Exception {
        open();
        CameraFrameLayout frame = activity.cameraFragment.cameraFrame;
        float x = frame.getTranslationX(), y = frame.getTranslationY();
        // The translation moves by +40 and -30 px, and the static lastPositionX records the new x.
        drag(frame, 40, -30);
        assertEquals(x + 40, frame.getTranslationX(), 0.5f);
        assertEquals(y - 30, frame.getTranslationY(), 0.5f);
        assertEquals(x + 40, CameraFrameLayout.lastPositionX, 0.5f);
    }

    @Test
    public void watermarkStaysWhenMovingIsOffInSettings() throws Exception {
        open();
        // The setting changes after open; pausing and resuming gives the activity a resume pass
        // with the new value before the drag.
        PreferenceStore.instance.putString("key_watermark_move_new", "value_false");
        controller.pause().resume();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        CameraFrameLayout frame = activity.cameraFragment.cameraFrame;
        float x = frame.getTranslationX(), y = frame.getTranslationY();
        drag(frame, 40, -30);
        assertEquals(x, frame.getTranslationX(), 0.5f);
        assertEquals(y, frame.getTranslationY(), 0.5f);
    }

    private CameraActivity openWithVersion(int apkCode) throws Exception {
        // Writes version/version.txt, where tipsCode and apkCode both equal the given code and
        // prompting, force and isSubscribe are 1.
        File www = tmp.newFolder("www");
        File versionFile = new File(www, "version/version.txt");
        versionFile.getParentFile().mkdirs();
        String json = "{\"packageName\":\"com.melvevel.project\",\"tipsCode\":" + apkCode + ",\"apkCode\":" + apkCode
                + ",\"prompting\":1,\"force\":1,\"isSubscribe\":1}";
        Files.write(versionFile.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server pick any free port; useForAppHosts points the app's hosts at it.
        server = StandInServer.start(0, www, tmp.newFolder("uploads"));
        server.useForAppHosts();
        open();
        // Polls for up to 15 s of real time, idling the looper between 50 ms sleeps so callbacks
        // posted to it can set versionUpdateBean.
        long end = System.currentTimeMillis() + 15000;
        while (activity.versionUpdateBean == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return activity;
    }

    @Test
    public void newerVersionShowsTheBannerWhoseButtonsOpenStoreAndFeedback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The store activity is registered with a market-scheme VIEW filter so the update button's
        // intent resolves to an installed activity.
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, filter);
        // Code 135 shows the banner, while code 134 in sameVersionShowsNoBanner does not.
        openWithVersion(135);
        assertNotNull(activity.versionUpdateBean);
        assertEquals(View.VISIBLE, activity.versionUpdateRel.getVisibility());

        click(R.id.activity_camera_versionUpdateBtn);
        // Read directly rather than through startedScreen, so the intent's action and data can be
        // checked.
        Intent storePage = shadowOf(activity).getNextStartedActivity();
        assertNotNull(storePage);
        assertEquals(Intent.ACTION_VIEW, storePage.getAction());
        assertEquals("market://details?id=com.melvevel.project", storePage.getDataString());

        click(R.id.activity_camera_versionFeedBackBtn);
        assertEquals(FeedBackActivity.class.getName(), startedScreen());
    }

    @Test
    public void sameVersionShowsNoBanner() throws Exception {
        // The bean is loaded, so the hidden banner comes from the version comparison and not from
        // a failed fetch.
        openWithVersion(134);
        assertNotNull(activity.versionUpdateBean);
        assertEquals(View.GONE, activity.versionUpdateRel.getVisibility());
    }

    @Test
    public void eachButtonOpensItsScreen() throws Exception {
        // startedScreen consumes started intents, so each button's check sees only the screen that
        // button opened.
        open();
        Object[][] buttons = {
                {R.id.include_camera_top_setRel, SetActivity.class},
                {R.id.include_camera_bottom_albumLinear, PreviewActivity.class},
                {R.id.include_camera_bottom_editText, PictureVideoEditActivity.class},
                {R.id.include_camera_bottom_pingtuText, PingTuActivity.class},
                {R.id.include_camera_bottom_advertLinear, RemoveAdvertActivity.class},
                {R.id.fragment_camera_wmlgFrameLayout, OfficalLogoActivity.class},
                {R.id.fragment_watermarkgroup_styleText, WaterMarkThemeActivity.class}};
        for (Object[] button : buttons) {
            click((Integer) button[0]);
            assertEquals(((Class<?>) button[1]).getName(), startedScreen());
        }
        // A tap on the overlay opens the editor panel of the template's kind, or else the style screen.
        pick("Moment");
        // The picked template's tile shows an edit area; a tap on it opens the same editor.
        WaterMarkItemFragment page = (WaterMarkItemFragment) activity.watermarkFragment.fragments.get(0);
        // Position 0 on the first page is used for the picked Moment tile.
        page.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_watermarkitem_editRel).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, activity.commonEditContainer.getVisibility());
        activity.commonEditFragment.getView().findViewById(R.id.fragment_commonedit_completeBtn).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, activity.commonEditContainer.getVisibility());
        click(R.id.fragment_camera_cameraFrameLayout);
        assertEquals(View.VISIBLE, activity.commonEditContainer.getVisibility());
        pick("Engineering");
        click(R.id.fragment_camera_cameraFrameLayout);
        assertEquals(View.VISIBLE, activity.buildEditContainer.getVisibility());
        pick("Week0");
        // The style screen ignores a launch within a second of the last one (the style button above).
        Thread.sleep(1000);
        click(R.id.fragment_camera_cameraFrameLayout);
        assertEquals(WaterMarkThemeActivity.class.getName(), startedScreen());
        // The location button shows the location container in place of starting a screen.
        click(R.id.include_camera_bottom_locationLinear);
        assertEquals(View.VISIBLE, activity.locationContainer.getVisibility());
    }
}
