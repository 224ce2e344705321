/*
 * Drives the settings-related screens under Robolectric the way a user reaches them: a camera
 * screen is built, a button is clicked, and next() turns the intent the clicked screen started
 * into a running activity. Each step therefore checks both the start intent and the screen that
 * results from it. The tests share the process-wide PreferenceStore and the ADShowTimeBean rows,
 * so each test first clears or sets the keys and rows it reads instead of relying on test order.
 * Asynchronous work is awaited by polling with waitFor while the main looper is idled. The two
 * tests that need a version file start a StandInServer and stop it in a finally block.
 */
package com.melvevel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.data.db.ADShowTimeBean;
import com.melvevel.project.ui.advert.RemoveAdvertActivity;
import com.melvevel.project.ui.advert.SubscribeActivity;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.pictureedit.PictureCropActivity;
import com.melvevel.project.ui.set.CameraDefinitionActivity;
import com.melvevel.project.ui.set.FeedBackActivity;
import com.melvevel.project.ui.set.OfficalLogoActivity;
import com.melvevel.project.ui.set.SaveWorkPathActivity;
import com.melvevel.project.ui.set.SetActivity;
import com.melvevel.project.ui.set.SetSaveWorkPathActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BooleanSupplier;

import app.media.MediaHelper;
import app.picture.select.SelectPictureFragment;
import app.prefs.PreferenceStore;
import database2.DatabaseHolder;
import standin.server.StandInServer;

/** Settings, feedback, remove-ads and subscription jobs through the screens as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /** The device's media store as the picker queries it: one picture. */
    public static class Media extends ContentProvider {
        /**
         * Path that the single picture row reports in _data. A test sets it before registering the
         * provider, and it is null until then.
         */
        static String picture;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns are listed in the order the row values below follow; the one row has _id 1,
            // size 1, date_modified 1000 and bucket 7, named Test.
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data", "_display_name", "mime_type", "_size", "date_modified", "bucket_id", "bucket_display_name"});
            // Video queries get an empty cursor, so the picker lists exactly one item, the
            // picture.
            if (!uri.getPath().contains("video")) c.addRow(new Object[]{1, picture, "logo.jpg", "image/jpeg", 1, 1000, 7, "Test"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * A fresh folder per test, used for the served www tree and the uploads folder.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * A single instance shared by all tests in this JVM, so each test resets the keys it depends
     * on.
     */
    final PreferenceStore store = PreferenceStore.instance;

    @Before
    public void grant() {
        // Runs before each test and grants the camera, location and storage or media permissions,
        // so the screens do not depend on a runtime permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // As on a device, DCIM (the save folder's parent) lies in the external storage root.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 50 ms each round, so it waits
     * about 10 seconds at most. The final assert fails the test if the condition still does not
     * hold.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The screen the given one started, opened with the intent it started. */
    <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the oldest pending start from the queue, so a second call
        // for the same click finds nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " not started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, resume and makes the screen visible, so the returned screen
        // is ready for clicks.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    CameraActivity camera() {
        // Builds a new camera screen on every call, so each one reads the preferences as they
        // stand at that moment; the landscape check depends on this.
        return Robolectric.buildActivity(CameraActivity.class).setup().get();
    }

    /** Settings from the camera's settings button, with the versionUpdateBean extra the camera puts. */
    ActivityController<SetActivity> settings(CameraActivity camera) {
        camera.findViewById(R.id.include_camera_top_setRel).performClick();
        return next(camera, SetActivity.class);
    }

    <T extends Activity> T row(SetActivity set, int id, Class<T> cls) {
        // Clicks the settings row and returns the screen it started, after checking that the
        // screen is of the expected class.
        set.findViewById(id).performClick();
        return next(set, cls).get();
    }

    int icon(Activity a, int id) {
        // Reads the resource id that the ImageView's current drawable was created from. The
        // switches are read this way: icon_switch_p means on and icon_switch_n means off.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachSwitchStoresItsPreferenceAndTheCameraFollowsLandscape() {
        // Clearing the top-right logo path makes that switch take its no-picture branch at the end
        // of the test.
        store.putString("key_show_toprightlogo_path", null);
        SetActivity set = settings(camera()).get();
        int[] ids = {R.id.activity_set_saveOriginPictureSwitch, R.id.activity_set_mirrorImagSwitch, R.id.activity_set_horiMirrorImagSwitch,
                R.id.activity_set_verticalMirrorImagSwitch, R.id.activity_set_waterMarkMoveSwitch, R.id.activity_set_horizontalScreenSwitch,
                R.id.activity_set_showWatermarkSwitch, R.id.activity_set_customFileNameSwitch};
        String[] keys = {"key_save_origin_picture", "key_mirro_picture", "key_horimirror_picture", "key_verticalmirror_picture",
                "key_watermark_move_new", "key_horizontal_screen", "key_show_logo_watermark", "key_custom_filename_new1"};
        // For each switch, the icon must first match the stored value. Two clicks then flip the
        // switch and flip it back, checking the string and the icon each time, so every switch
        // ends as it started. Example: value_false shows icon_switch_n; a click gives value_true
        // and icon_switch_p; a second click returns to value_false and icon_switch_n.
        for (int i = 0; i < ids.length; i++) {
            // A missing key counts as off, because only value_true is treated as on.
            boolean on = "value_true".equals(store.getString(keys[i]));
            assertEquals(keys[i], on ? R.drawable.icon_switch_p : R.drawable.icon_switch_n, icon(set, ids[i]));
            for (int k = 0; k < 2; k++) {
                set.findViewById(ids[i]).performClick();
                on = !on;
                assertEquals(keys[i], on ? "value_true" : "value_false", store.getString(keys[i]));
                assertEquals(keys[i], on ? R.drawable.icon_switch_p : R.drawable.icon_switch_n, icon(set, ids[i]));
            }
        }
        // The top-right logo switch without a picture opens the crop screen for that corner and stays off.
        set.findViewById(R.id.activity_set_showTopRightWMSwitch).performClick();
        // Lets any work posted by the click run before the started intent is read.
        ShadowLooper.idleMainLooper();
        // The crop screen must receive type 2, the value for the top-right corner.
        assertEquals(2, shadowOf(set).getNextStartedActivity().getIntExtra("type", -1));
        assertEquals(R.drawable.icon_switch_n, icon(set, R.id.activity_set_showTopRightWMSwitch));
        // Landscape shooting on: the camera turns its pictures by 270 degrees.
        if (!"value_true".equals(store.getString("key_horizontal_screen"))) {
            set.findViewById(R.id.activity_set_horizontalScreenSwitch).performClick();
        }
        // The new camera reads the preference when it is created; with landscape on, its rotation
        // must be 270.
        assertEquals(270, camera().cameraFragment.rotation);
    }

    @Test
    public void topLeftLogoPictureGoesThroughTheCropScreen() throws Exception {
        // A 120x80 JPEG at quality 90 in the cache folder becomes the device's only picture.
        File picture = new File(app.getCacheDir(), "logo-source.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Media.picture = picture.getPath();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers Media under the media authority, the one that MediaStore content URIs use, so
        // the picker's queries reach it.
        Robolectric.setupContentProvider(Media.class, "media");
        // With no top-left path stored, the logo layout in settings starts invisible.
        store.putString("key_show_topleftlogo_path", null);
        ActivityController<SetActivity> settings = settings(camera());
        SetActivity set = settings.get();
        assertEquals(View.INVISIBLE, set.topLeftImageLayout.getVisibility());

        set.findViewById(R.id.activity_set_showTopLeftWMRel).performClick();
        ShadowLooper.idleMainLooper();
        ActivityController<PictureCropActivity> cropScreen = next(set, PictureCropActivity.class);
        PictureCropActivity crop = cropScreen.get();
        SelectPictureFragment picker = (SelectPictureFragment) crop.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SelectPictureFragment).findFirst().get();
        // The list fills after the screen opens, so the test polls until the one row from Media
        // has reached the adapter.
        waitFor(() -> picker.pictureAdapter.getData().size() == 1);
        RecyclerView grid = picker.recyclerView;
        // RecyclerView creates view holders only during layout, so the grid is measured and laid
        // out at 1080x2000 before position 0 is looked up.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 2000);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_selectpicture_image).performClick();
        // Clicking the picture opens a dialog, and its cut option starts the cropper for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pictureselect_cutText).performClick();

        // The cropper is run by hand: it is built from the intent the crop screen started and told
        // to crop. Its result code and intent are then handed back to the crop screen as a
        // received result.
        Intent toCropper = shadowOf(crop).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, toCropper).setup().get();
        cropper.cropImage();
        shadowOf(crop).receiveResult(toCropper, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        // The crop result is saved under key_show_topleftlogo_path and must decode as a bitmap.
        String path = store.getString("key_show_topleftlogo_path");
        assertNotNull(BitmapFactory.decodeFile(path));
        assertTrue(crop.isFinishing());
        // Pausing and resuming settings makes it show the state the crop left behind: the layout
        // visible, the logo enabled and the switch on.
        settings.pause().resume();
        assertEquals(View.VISIBLE, set.topLeftImageLayout.getVisibility());
        assertEquals("value_true", store.getString("key_show_topleftlogo_watermark"));
        assertEquals(R.drawable.icon_switch_p, icon(set, R.id.activity_set_showTopLeftWMSwitch));
        // With a picture kept, the switch only turns the logo off.
        set.findViewById(R.id.activity_set_showTopLeftWMSwitch).performClick();
        assertEquals("value_false", store.getString("key_show_topleftlogo_watermark"));
        assertEquals(path, store.getString("key_show_topleftlogo_path"));
    }

    /** The settings rows scroll: the last row, below the screen at first, comes on screen when the rows are scrolled. */
    @Test
    public void lastSettingsRowIsReachedByScrolling() {
        // Built directly, without the camera, because only the layout is checked here.
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        View last = set.findViewById(R.id.activity_set_versionRel);
        // Walks up the parents to the first ScrollView. A null result means the row is not inside
        // one, and the next assert fails.
        ViewParent scroll = last.getParent();
        while (scroll != null && !(scroll instanceof ScrollView)) scroll = scroll.getParent();
        assertNotNull(scroll);
        Rect shown = new Rect();
        // false means no part of the version row lies within the window before scrolling.
        assertFalse(last.getGlobalVisibleRect(shown));
        ((ScrollView) scroll).scrollTo(0, ((ScrollView) scroll).getChildAt(0).getHeight());
        // scrollTo is clamped to the scroll range, so scrolling by the full content height lands
        // at the bottom. The row must then be visible over its whole height.
        assertTrue(last.getGlobalVisibleRect(shown));
        assertEquals(last.getHeight(), shown.height());
    }

    @Test
    public void photoDefinitionIsStoredAndShownInSettings() {
        ActivityController<SetActivity> settings = settings(camera());
        CameraDefinitionActivity definition = row(settings.get(), R.id.activity_set_definitionRel, CameraDefinitionActivity.class);
        definition.findViewById(R.id.activity_cameradefinition_hdRel).performClick();
        // Tapping the HD row stores value_definition_type2 and moves the check mark from FHD to
        // HD.
        assertEquals("value_definition_type2", store.getString("key_definition_gq"));
        assertEquals(View.VISIBLE, definition.findViewById(R.id.activity_cameradefinition_HDSelectImg).getVisibility());
        assertEquals(View.INVISIBLE, definition.findViewById(R.id.activity_cameradefinition_FHDSelectImg).getVisibility());
        // On resume, settings rereads the definition. The text joins R.string.hd with the
        // resolution and the size, keeping the two spaces before the size.
        settings.pause().resume();
        assertEquals(app.getString(R.string.hd) + ": 2560x1920,  3MB", settings.get().definitionText.getText().toString());
    }

    @Test
    public void saveFolderIsBrowsedMadeChosenAndRestored() throws Exception {
        // DCIM lies under the external storage root set in grant(). Camera is the default save
        // folder, and Trips/Day1 gives a folder that has a child to browse into.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        new File(dcim, "Camera").mkdirs();
        new File(dcim, "Trips/Day1").mkdirs();
        // With no custom path stored, the default DCIM/Camera path is shown.
        store.putString("key_camera_save_customfilepath_new", null);
        SetActivity set = settings(camera()).get();
        set.findViewById(R.id.activity_set_saveWorkPathRel).performClick();
        ActivityController<SaveWorkPathActivity> workPath = next(set, SaveWorkPathActivity.class);
        SaveWorkPathActivity shown = workPath.get();
        String defaultPath = dcim.getPath() + "/Camera";
        assertEquals(defaultPath, shown.pathText.getText().toString());

        shown.findViewById(R.id.activity_saveworkpath_setBtn).performClick();
        SetSaveWorkPathActivity browser = next(shown, SetSaveWorkPathActivity.class).get();
        // The browser starts at DCIM. Tapping a row's root area enters that folder, and tapping
        // the path text goes back up one level.
        assertEquals(dcim.getPath(), browser.rootPathText.getText().toString());
        rowView(browser, "Trips", R.id.item_workpathitem_rootRel).performClick();
        assertEquals(dcim.getPath() + "/Trips", browser.rootPathText.getText().toString());
        assertTrue(browser.folderAdapter.folderNames.contains("Day1"));
        browser.rootPathText.performClick();
        assertEquals(dcim.getPath(), browser.rootPathText.getText().toString());

        // The new-folder dialog's text field is found by walking the dialog's view tree. The
        // folder is made under the current folder, DCIM, once the work from the positive button
        // has run on the looper.
        browser.findViewById(R.id.activity_setsaveworkpath_newCreateBtn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText("Holiday");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(new File(dcim, "Holiday").isDirectory());
        // Tapping a row's select area stores the full path as the custom save path and closes the
        // browser.
        rowView(browser, "Holiday", R.id.item_workpathitem_selectRel).performClick();
        assertEquals(dcim.getPath() + "/Holiday", store.getString("key_camera_save_customfilepath_new"));
        assertTrue(browser.isFinishing());

        // Resume shows the stored path. The recover button then removes the key, and the default
        // path is shown again.
        workPath.pause().resume();
        assertEquals(dcim.getPath() + "/Holiday", shown.pathText.getText().toString());
        shown.findViewById(R.id.activity_saveworkpath_recoverBtn).performClick();
        assertNull(store.getString("key_camera_save_customfilepath_new"));
        assertEquals(defaultPath, shown.pathText.getText().toString());
    }

    /**
     * Lays the folder list out tall, at 1080x4000, so rows further down also get view holders. It
     * then returns the view with the given id inside the row whose name matches; a name missing
     * from folderNames fails the assert.
     */
    View rowView(SetSaveWorkPathActivity browser, String name, int id) {
        RecyclerView list = browser.folderRecycler;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        int position = browser.folderAdapter.folderNames.indexOf(name);
        assertTrue(name, position >= 0);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Depth-first search that returns the first EditText found under the view, or null when there
     * is none.
     */
    static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void goingUpFromTheDefaultFolderNeedsASecondPress() {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Camera/Day1 gives the default folder a child, so the browser has a row to enter it by.
        new File(dcim, "Camera/Day1").mkdirs();
        store.putString("key_camera_save_customfilepath_new", null);
        SetSaveWorkPathActivity browser = Robolectric.buildActivity(SetSaveWorkPathActivity.class).setup().get();
        // Entering Camera places the browser at its default path.
        rowView(browser, "Camera", R.id.item_workpathitem_rootRel).performClick();
        assertEquals(browser.defaultPath, browser.currentPath);
        // At the default path, the first back press only shows the Click_Exit_again toast and the
        // screen stays open; the second press finishes it.
        browser.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(app.getString(R.string.Click_Exit_again), ShadowToast.getTextOfLatestToast());
        assertFalse(browser.isFinishing());
        browser.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(browser.isFinishing());
    }

    static void stop(StandInServer server) {
        // After stopping the server, every system property whose name starts with host. is
        // cleared, so none set while the server was in use reaches later tests in this JVM.
        server.stop();
        System.getProperties().stringPropertyNames().stream().filter(k -> k.startsWith("host.")).forEach(System::clearProperty);
    }

    @Test
    public void feedbackCopiesTheContactAndSendsTheText() {
        FeedBackActivity feedback = row(settings(camera()).get(), R.id.activity_set_contactUsRel, FeedBackActivity.class);
        feedback.findViewById(R.id.activity_feedback_emailBtn).performClick();
        // The email button copies the R.string.email text to the clipboard.
        assertEquals(app.getString(R.string.email), app.getSystemService(ClipboardManager.class).getText().toString());
        feedback.contentEdit.setText("The time stamp is too small");
        // After sending, the text box is emptied and the success toast is shown.
        feedback.findViewById(R.id.activity_feedback_editBtn).performClick();
        assertEquals("", feedback.contentEdit.getText().toString());
        assertEquals(app.getString(R.string.success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackNeedsANetworkAndSomeText() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // With empty text the send button has no visible effect; not even a toast appears.
        feedback.findViewById(R.id.activity_feedback_editBtn).performClick();
        assertNull(ShadowToast.getLatestToast());
        feedback.contentEdit.setText("Hello");
        // A null active network makes the send end with the network_error toast and leaves the
        // typed text in place.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        feedback.findViewById(R.id.activity_feedback_editBtn).performClick();
        assertEquals(app.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        assertEquals("Hello", feedback.contentEdit.getText().toString());
    }

    @Test
    public void rateAndUpdateOpenTheStoreAndTheDotFollowsTheVersionFile() throws Exception {
        // www holds version/version.txt. Its tipsCode is one above the installed versionCode, so
        // the app sees an update; apkCode is 1.
        File www = tmp.newFolder("www");
        new File(www, "version").mkdirs();
        int installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        Files.write(new File(www, "version/version.txt").toPath(), ("{\"packageName\":\"com.melvevel.project\",\"tipsCode\":"
                + (installed + 1) + ",\"apkCode\":1}").getBytes(StandardCharsets.UTF_8));
        // useForAppHosts is called before any screen opens, and stop() in the finally block clears
        // the host. properties again.
        StandInServer server = StandInServer.start(0, www, tmp.newFolder("uploads"));
        try {
            server.useForAppHosts();
            // This line uses the PreferenceStore field. From the next declaration on, store inside
            // this block names the market Intent instead. The praise key is cleared so the rate
            // dot starts shown.
            store.putString("key_googleplaypraise", null);
            Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.melvevel.project")).setPackage("com.android.vending");
            // A matching ResolveInfo for com.android.vending makes the market intent resolvable by
            // the package manager.
            ResolveInfo storeApp = new ResolveInfo();
            storeApp.activityInfo = new android.content.pm.ActivityInfo();
            storeApp.activityInfo.packageName = "com.android.vending";
            storeApp.activityInfo.name = "Store";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(store, storeApp);
            CameraActivity camera = camera();
            // Settings gets the camera's versionUpdateBean as an extra, so the check must have
            // finished before the settings button is pressed.
            waitFor(() -> camera.versionUpdateBean != null);
            ActivityController<SetActivity> settings = settings(camera);
            SetActivity set = settings.get();
            assertEquals(View.VISIBLE, set.versionRedCircle.getVisibility());
            assertEquals(View.VISIBLE, set.googlePlayPraiseRedCircle.getVisibility());

            // The version row opens the market URI. The rate row opens the same URI but restricted
            // to the com.android.vending package.
            set.findViewById(R.id.activity_set_versionRel).performClick();
            assertEquals(store.getData(), shadowOf(set).getNextStartedActivity().getData());
            set.findViewById(R.id.activity_set_googlePlayPraiseRel).performClick();
            Intent rate = shadowOf(set).getNextStartedActivity();
            assertEquals(store.getData(), rate.getData());
            assertEquals("com.android.vending", rate.getPackage());
            // After the rate row has been used, resume hides the rate dot.
            settings.pause().resume();
            assertEquals(View.GONE, set.googlePlayPraiseRedCircle.getVisibility());
        } finally {
            stop(server);
        }
    }

    @Test
    public void leavingSettingsSkipsTheAdOverlayWhenNoAdLoaded() {
        // With no time stored, reading 0 back after closing shows that leaving settings recorded
        // no ad showing.
        store.prefs.edit().remove("key_open_advert_time_set").commit();
        SetActivity set = settings(camera()).get();
        // Lets the startup work of settings run; afterwards no native ad has been loaded.
        ShadowLooper.idleMainLooper();
        assertNull(set.nativeAd);
        set.findViewById(R.id.view_title_closeImg).performClick();
        assertTrue(set.isFinishing());
        assertEquals(View.GONE, set.originAdLayout.getVisibility());
        assertEquals(0, store.prefs.getLong("key_open_advert_time_set", 0));
    }

    @Test
    public void logoEditorOpensFromSettings() {
        SetActivity set = settings(camera()).get();
        set.findViewById(R.id.activity_set_showWatermarkRel).performClick();
        Intent intent = shadowOf(set).getNextStartedActivity();
        assertEquals(OfficalLogoActivity.class.getName(), intent.getComponent().getClassName());
        // The default passed here is true, so reading false proves the extra was put as false.
        assertFalse(intent.getBooleanExtra("isLoadAds", true));
        OfficalLogoActivity logo = Robolectric.buildActivity(OfficalLogoActivity.class, intent).setup().get();
        // isShown is true only when the container and every one of its parents are visible.
        assertTrue(logo.findViewById(R.id.activity_officallogo_container).isShown());
    }

    ActivityController<RemoveAdvertActivity> removeAds() {
        CameraActivity camera = camera();
        // Opens remove-ads from the camera's bottom advert button. It then idles the looper so the
        // screen's initial state is in place before the caller checks it.
        camera.findViewById(R.id.include_camera_bottom_advertLinear).performClick();
        ActivityController<RemoveAdvertActivity> screen = next(camera, RemoveAdvertActivity.class);
        ShadowLooper.idleMainLooper();
        return screen;
    }

    static ADShowTimeBean todaysRow() throws Exception {
        // Returns the first ADShowTimeBean row, which these tests treat as today's count.
        return DatabaseHolder.db.selector(ADShowTimeBean.class).findFirst();
    }

    @Test
    public void removeAdsShowsTheFailedVideoAndKeepsTheDailyCount() throws Exception {
        // With an empty table and no VIP time, the screen must create today's row and show the
        // non-member text.
        DatabaseHolder.db.delete(ADShowTimeBean.class);
        store.prefs.edit().remove("key_viputil_viptime").commit();
        ActivityController<RemoveAdvertActivity> screen = removeAds();
        RemoveAdvertActivity remove = screen.get();
        // No rewarded ad is loaded, so its bar stays hidden.
        assertNull(remove.rewardedAd);
        assertEquals(View.GONE, remove.rewardBar.getVisibility());
        // The label shows the videos left: 5 when 0 have been watched.
        assertEquals(app.getString(R.string.video) + "(5)", remove.seeVideoBtn.getText().toString());
        // Today's date in the yyyy-MM-dd form that the row stores.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, todaysRow().date);
        assertEquals(0, todaysRow().times);
        // Not a member.
        assertEquals(app.getString(R.string.not_member) + "(" + app.getString(R.string.free_ads) + ")", remove.vipTipView.getText().toString());

        // Setting 5 watched and resuming turns the label to (0). Pressing it then only shows the
        // watch_5_videos toast.
        ADShowTimeBean row = todaysRow();
        row.times = 5;
        DatabaseHolder.db.saveOrUpdate(row);
        screen.pause().resume();
        assertEquals(app.getString(R.string.video) + "(0)", remove.seeVideoBtn.getText().toString());
        remove.seeVideoBtn.performClick();
        assertEquals(app.getString(R.string.watch_5_videos), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewDayGivesFiveVideosAgain() throws Exception {
        DatabaseHolder.db.delete(ADShowTimeBean.class);
        // A row from an earlier day with all 5 videos used. Opening the screen sets its count back
        // to 0, so the label shows (5) again.
        ADShowTimeBean old = new ADShowTimeBean();
        old.id = 1;
        old.date = "2000-01-01";
        old.times = 5;
        DatabaseHolder.db.saveOrUpdate(old);
        RemoveAdvertActivity remove = removeAds().get();
        assertEquals(app.getString(R.string.video) + "(5)", remove.seeVideoBtn.getText().toString());
        assertEquals(0, todaysRow().times);
    }

    @Test
    public void membershipTextShowsTheDateWhileAMembershipRuns() throws Exception {
        // Three days ahead: 3*24*3600*1000L = 259,200,000 ms, and the L makes the product a long.
        long until = System.currentTimeMillis() + 3 * 24 * 3600 * 1000L;
        store.putLong(until, "key_viputil_viptime");
        try {
            RemoveAdvertActivity remove = removeAds().get();
            String text = remove.vipTipView.getText().toString();
            assertTrue(text, text.startsWith(app.getString(R.string.already_member)));
            // The text must begin with already_member and contain the end date as TimeFormatter
            // formats it.
            assertTrue(text, text.contains(ads.TimeFormatter.formatDate(until)));
        } finally {
            // Removed afterwards so later tests see a non-member.
            store.prefs.edit().remove("key_viputil_viptime").commit();
        }
    }

    @Test
    public void subscribingWithoutAStoreLeavesTheAppUnpaid() {
        // With no subscribe time and no stored show-button flag, the subscribe button must be
        // shown.
        store.prefs.edit().remove("key_SubscribeUtil_subscribeTime").remove("key_show_button_subscribe").commit();
        RemoveAdvertActivity remove = removeAds().get();
        assertEquals(View.VISIBLE, remove.subscribeBtn.getVisibility());
        remove.subscribeBtn.performClick();
        SubscribeActivity subscribe = next(remove, SubscribeActivity.class).get();
        assertEquals(app.getString(R.string.subscribe), subscribe.monthButton.getText().toString());
        // Both plan buttons are pressed, but no purchase completes, so isSubscribed stays false,
        // the member text stays hidden and originFrame stays shown.
        subscribe.findViewById(R.id.activity_subscribe_subscribeMonthBtn).performClick();
        subscribe.findViewById(R.id.activity_subscribe_subscribeYearBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(MediaHelper.isSubscribed());
        assertEquals(View.GONE, subscribe.memberText.getVisibility());
        assertEquals(View.VISIBLE, subscribe.originFrame.getVisibility());
    }
}
