/*
 * Robolectric tests that drive the app's watermark screens the way a finger would: the style
 * screen, the official-logo screen, the camera's editor panels, the location panel, and the
 * project and baby switch lists. After each action they check three things: what was persisted
 * through PreferenceStore, what was persisted to DatabaseHolder.db, and what WatermarkSettings
 * reads back, often alongside the text the camera's watermark view renders. setUp registers an
 * EventContent collector on the default EventBus and snapshots every preference, and tearDown
 * unregisters it, zeroes the shared statics and writes the snapshot back, so each test starts from
 * the same stored state. Helpers lay views out at a fixed 1080x1920, click, and idle the main
 * looper so posted work has run before an assertion. openEditor must run before cameraMark, and
 * mediaPicture before a crop screen is driven, because they create the camera and the picture the
 * picker lists.
 */
package com.melvevel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.data.db.BuildNameBean;
import com.melvevel.project.data.db.CustomItemEditBean;
import com.melvevel.project.data.db.LocationBean;
import com.melvevel.project.data.db.OfficalLogoBean;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.db.util.DBWMContentUtil;
import com.melvevel.project.location.LocationTracker;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.pictureedit.PictureCropActivity;
import com.melvevel.project.ui.set.OfficalLogoActivity;
import com.melvevel.project.ui.watermark.officallogo.OfficalLGTag0View;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ads.AdHelper;
import app.picture.select.SelectPictureFragment;
import app.prefs.PreferenceStore;
import app.watermark.edit.BuildEditFragment;
import app.watermark.edit.CommonEditFragment;
import app.watermark.edit.LocationFragment;
import database2.DatabaseHolder;
import edit.WatermarkSettings;
import history.LogoStore;
import zennobex.WatermarkThemeFragment;

/** A watermark's items, its style and the official logo, edited as the user does. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkEditJobsTest {

    /** The EventContent codes the screens post (the camera refreshes its watermark on 1000). */
    public static class Events {
        /**
         * One list per test instance, since JUnit builds a new test object and thus a new Events
         * for each test; codes keep posting order and duplicates, and tests only ask whether a
         * code is present.
         */
        final List<Integer> codes = new ArrayList<>();

        /**
         * EventBus finds this method by the annotation and calls it for every EventContent posted
         * while the subscriber is registered, which is from setUp to tearDown.
         */
        @Subscribe
        public void on(EventContent event) {
            // Only the code is kept; the rest of the event is dropped.
            codes.add(event.code);
        }
    }

    /** The pictures the device's media store holds, as the picker queries them. */
    public static class Media extends ContentProvider {
        /**
         * Static so the provider instance Robolectric creates and the test share one list;
         * mediaPicture clears it and adds one path, so each query lists exactly the pictures named
         * here.
         */
        static final List<String> images = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        /**
         * Projection, selection, arguments and sort order are all ignored: every query gets the
         * same eight columns and every listed image, whatever the picker asks for.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "_display_name", "mime_type",
                    "_size", "date_modified", "bucket_id", "bucket_display_name"});
            // A URI whose path mentions video gets an empty cursor, so only image queries see
            // rows; the loop condition is checked before every row.
            for (int i = 0; !uri.getPath().contains("video") && i < images.size(); i++) {
                File f = new File(images.get(i));
                // Rows get ids from 1, and date_modified counts down from 1000, so the first path
                // is the newest: for one picture the row is id 1, its path and file name,
                // image/jpeg, its byte length, 1000, bucket 7, album Test. Every picture falls in
                // the same bucket.
                cursor.addRow(new Object[]{i + 1, f.getPath(), f.getName(), "image/jpeg", f.length(), 1000 - i, 7, "Test"});
            }
            // With no images, or for a video query, the cursor is returned empty rather than null.
            return cursor;
        }
        /**
         * The provider is read-only: no type is reported, inserts return null, and deletes and
         * updates report zero rows changed.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * The subscriber that setUp registers and tearDown unregisters; its codes are read by the
     * style-screen test.
     */
    private final Events events = new Events();
    /**
     * Every preference as it stood before the test, used by tearDown to restore the store.
     */
    private Map<String, ?> savedPrefs;
    /**
     * The camera built by the most recent openEditor call; it stays null until a test opens one,
     * and cameraMark reads through it.
     */
    private CameraActivity camera;

    @Before
    public void setUp() {
        // Registered before any screen is opened, so events posted during activity setup are
        // recorded as well; registering the same object twice would make EventBus throw, so
        // tearDown must unregister it.
        EventBus.getDefault().register(events);
        // A static on the style screen that would otherwise keep whatever an earlier test in the
        // same JVM left in it.
        WaterMarkThemeActivity.lastClickTime = 0;
        // Copied into a new map so the later writes of the test cannot change the snapshot that
        // tearDown restores.
        savedPrefs = new HashMap<>(PreferenceStore.instance.prefs.getAll());
    }

    /** Preferences and the shared statics live for the whole JVM: put back what the jobs changed. */
    @After
    public void tearDown() {
        // Unregistered first so that nothing posted while the store is being restored reaches a
        // finished test's list.
        EventBus.getDefault().unregister(events);
        // Each of these statics keeps its value for the life of the JVM; the tests set them by
        // picking a manual time, a location, a baby, weather, coordinates, a temperature or nearby
        // places, so each one is put back here.
        AdHelper.fixedTimeMillis = 0;
        BaseWaterMarkView.location = null;
        CommonEditFragment.currentBaby = null;
        LocationUtil.cachedWeather = null;
        LocationUtil.altitude = 0;
        LocationUtil.INSTANCE.latitude = 0;
        LocationUtil.INSTANCE.longitude = 0;
        LocationTracker.INSTANCE.temperature = 99999.0f;
        LocationTracker.INSTANCE.poiNames = null;
        // SharedPreferences applies clear before the puts of the same editor, whatever the call
        // order, so keys a test added vanish and the snapshot's keys come back with their old
        // values.
        SharedPreferences.Editor editor = PreferenceStore.instance.prefs.edit().clear();
        for (Map.Entry<String, ?> e : savedPrefs.entrySet()) {
            Object v = e.getValue();
            // Each value is written with the putter that matches its runtime type; for example, a
            // stored Integer 3 goes back through putInt under the same key.
            if (v instanceof String) editor.putString(e.getKey(), (String) v);
            else if (v instanceof Integer) editor.putInt(e.getKey(), (Integer) v);
            else if (v instanceof Long) editor.putLong(e.getKey(), (Long) v);
            else if (v instanceof Float) editor.putFloat(e.getKey(), (Float) v);
            else if (v instanceof Boolean) editor.putBoolean(e.getKey(), (Boolean) v);
        }
        // commit writes synchronously, so the next test's setUp snapshot already sees the restored
        // store.
        editor.commit();
    }

    // ---- helpers: drive the views as a finger does, read what they show ----

    private static void drag(SeekBar bar, int progress) {
        // The listener is taken from the Robolectric shadow because SeekBar has no getter for it;
        // setProgress alone reports the change with fromUser false, so the start and stop
        // callbacks around it make the drag look like a finger's.
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        l.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        l.onStopTrackingTouch(bar);
    }

    private static void layout(View view) {
        // Exact 1080x1920 specs give every list a screen-sized viewport, so a RecyclerView binds
        // the rows that fit in it.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The laid-out row of a list. */
    private static View row(RecyclerView list, int position) {
        // Without a measure and layout pass a RecyclerView has created no holders, and the lookup
        // returns null for every position.
        layout(list);
        // Only rows that fit in the 1920-pixel viewport have a holder; a row further down fails
        // the assertion instead of returning null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static void click(View root, int id) {
        // performClick runs the listener synchronously; idling the looper then runs whatever it
        // posted, such as a panel being shown or a dialog being created.
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(View root, int id) {
        // Assumes the view with that id is a TextView; any other type fails with a
        // ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first, pre-order search that can match the root itself; it returns the first match in
     * child order, or null if the subtree has none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof check in the loop condition ends the loop at once for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String part) {
        // AT_MOST lets a wrap-content view take its natural size, then it is laid out at that
        // size, so text measurement runs before anything is read.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // A view that is not VISIBLE returns before its children are searched, so text under a
        // GONE or INVISIBLE parent never counts as shown.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // A substring match: "07:45" is found inside a longer date and time line.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return true;
        }
        // Children are searched only after the view itself fails to match, and the first child
        // that shows the text ends the search.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), part)) {
                return true;
            }
        }
        return false;
    }

    /** Types into an editor panel (EditContentView / EditCustomContentView) and confirms. */
    private static void enter(View editor, String title, String content) {
        // A null title leaves the title field untouched; the plain content editors are driven with
        // null.
        if (title != null) {
            ((EditText) editor.findViewById(R.id.view_buildcontent_titleEdit)).setText(title);
        }
        ((EditText) editor.findViewById(R.id.view_buildcontent_contentEdit)).setText(content);
        // Confirming through click also idles the looper, so the editor's save and any refresh
        // have run when enter returns.
        click(editor, R.id.view_buildedit_confirm);
    }

    /** Types into the latest text dialog and presses OK. */
    private static void typeInDialog(String text) {
        // The click that opened the dialog may have posted its creation, so the looper runs first;
        // otherwise getLatestDialog could still return an older dialog.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first EditText found in the dialog's window receives the text.
        find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles again so work posted by the OK button has run before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private BaseWaterMarkView cameraMark() {
        // Needs openEditor to have set camera; it returns the watermark view currently held by the
        // camera fragment, which can change after an editor finishes.
        return camera.cameraFragment.waterMarkView;
    }

    /** The style screen as the camera starts it for a tag. */
    private static WaterMarkThemeActivity openStyle(String tag) {
        // A plain host activity stands in for the caller, so start runs with exactly the intent
        // and extras the app builds for that tag.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WaterMarkThemeActivity.start(host, tag);
        // Robolectric records the started intent instead of launching it; getNextStartedActivity
        // takes it off the queue.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WaterMarkThemeActivity.class.getName(), intent.getComponent().getClassName());
        // The style screen is built from the recorded intent, so it receives the tag start put
        // into it.
        return Robolectric.buildActivity(WaterMarkThemeActivity.class, intent).setup().get();
    }

    /** The camera as the launcher opens it, with the tag picked and its watermark tapped. */
    private void openEditor(String tag) {
        // Permissions are granted before the camera is built, because its setup checks them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The tag is stored before the activity exists, because the camera reads the selected tag
        // while it starts.
        PreferenceStore.instance.putString("key_watermark_tag_selected", tag);
        camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // Advances the main looper by two seconds of clock time, so delayed startup work posted by
        // the camera has run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // A tap on the camera frame opens the editor panel that suits the selected tag.
        click(camera.findViewById(android.R.id.content), R.id.fragment_camera_cameraFrameLayout);
    }

    private void finishEditor(View editor, int completeId) {
        click(editor, completeId);
        // After the complete button, one more second of looper time runs the delayed refresh of
        // the camera's watermark.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static OfficalLogoActivity logoScreen(ActivityController<OfficalLogoActivity> controller) {
        // Runs work posted during setup, so the logo screen's fragment and list exist when the
        // caller looks them up.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static WatermarkThemeFragment logoEditor(OfficalLogoActivity logo) {
        // The editor is the fragment placed in the logo screen's container; the cast fails if
        // another fragment sits there.
        return (WatermarkThemeFragment) logo.getSupportFragmentManager().findFragmentById(R.id.activity_officallogo_container);
    }

    // ---- the style screen (WaterMarkThemeActivity) ----

    /** Size, transparency, logo size, text colour and position are stored; leaving refreshes the camera. */
    @Test
    public void styleScreenStoresSizeAlphaColourPosition() {
        // Moment is the tag whose per-tag settings these assertions read back.
        WaterMarkThemeActivity style = openStyle("Moment");
        View root = style.findViewById(android.R.id.content);
        click(root, R.id.activity_watermarktheme_sizeRel);
        // The test expects progress 75 to become a scale of 1.5, both stored and shown as text;
        // the logo-size slider at 100 gives 2.0 and the transparency slider at 60 gives 0.6.
        drag(style.sizeView.seekBar, 75);
        assertEquals(1.5f, WatermarkSettings.getSizeScale("Moment"), 0.001f);
        assertEquals("1.5", style.sizeContent.getText().toString());
        // The size panel's sure button is pressed before the next row is opened.
        click(root, R.id.view_wmviewsize_sureBtn);

        click(root, R.id.activity_watermarktheme_transparencyRel);
        drag(style.transparencyView.seekBar, 60);
        assertEquals(0.6f, WatermarkSettings.getTransparency("Moment"), 0.001f);
        assertEquals("0.6", style.transparencyContent.getText().toString());

        click(root, R.id.activity_watermarktheme_rightBottomLogoRel);
        drag(style.logoSizeView.seekBar, 100);
        // Logo size is read under the key getLogoKey returns, not under the tag.
        assertEquals(2f, WatermarkSettings.getLogoSize(WatermarkSettings.getLogoKey()), 0.001f);
        assertEquals("2.0", style.logoSizeContent.getText().toString());

        click(root, R.id.activity_watermarktheme_textcolorRel);
        // Tapping colour row 3 stores 3 under the key prefix joined to the tag, and the colour
        // panel becomes GONE once a colour is picked.
        row(style.textColorView.recyclerView, 3).findViewById(R.id.item_wmtextcolor_rootRel).performClick();
        assertEquals(3, PreferenceStore.instance.prefs.getInt("key_wmtextcolorposition" + "Moment", -1));
        assertEquals(View.GONE, style.textColorView.getVisibility());

        // The number in each position id is the value stored: location2 gives 2, and location0
        // gives 0 again.
        click(root, R.id.view_wmposition_location2Linear);
        assertEquals(2, WatermarkSettings.getPositionType("Moment"));
        click(root, R.id.view_wmposition_location0Linear);
        assertEquals(0, WatermarkSettings.getPositionType("Moment"));

        // The title bar's confirm finishes the screen and posts event code 1000.
        click(root, R.id.view_title_confirmBtn);
        assertTrue(style.isFinishing());
        assertTrue(events.codes.contains(1000));
    }

    /** The transparency set on the style screen is the camera watermark's. */
    @Test
    public void styleScreenTransparencyReachesTheCameraWatermark() {
        // Only the stored setting links the two screens: it is written here, then read by a camera
        // built afterwards from scratch.
        WaterMarkThemeActivity style = openStyle("Moment");
        click(style.findViewById(android.R.id.content), R.id.activity_watermarktheme_transparencyRel);
        drag(style.transparencyView.seekBar, 45);
        click(style.findViewById(android.R.id.content), R.id.view_title_confirmBtn);
        openEditor("Moment");
        // Slider 45 ends up as a frame alpha of 0.45, the same progress-to-fraction mapping as the
        // transparency row.
        assertEquals(0.45f, camera.cameraFragment.cameraFrame.getAlpha(), 0.001f);
    }

    /** The on-site-photo size row shows only in Chinese; its slider stores the size. */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void onSitePhotoSizeInChinese() {
        // The zh-rCN qualifier runs the test with Chinese resources; the row's visibility depends
        // on that locale.
        WaterMarkThemeActivity style = openStyle("Moment");
        assertEquals(View.VISIBLE, style.xcpzSizeRow.getVisibility());
        style.xcpzSizeRow.performClick();
        // Progress 75 is stored and shown as 1.5, as on the general size slider.
        drag(style.xcpzSizeView.seekBar, 75);
        assertEquals(1.5f, WatermarkSettings.getXcpzSize(), 0.001f);
        assertEquals("1.5", style.xcpzSizeContent.getText().toString());
    }

    /** Manual date and time, custom coordinates, altitude, weather and temperature. */
    @Test
    public void styleScreenSetsTimeCoordinatesAltitudeWeatherTemperature() {
        WaterMarkThemeActivity style = openStyle("Moment");
        View root = style.findViewById(android.R.id.content);
        click(root, R.id.view_wmtime_customTimeLinear);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 4 means May; confirming the date leads to the time
        // picker, which becomes the latest dialog after the idle.
        date.updateDate(2023, 4, 9);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(7, 45);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The hour is written with two digits, so 7:45 appears as 07:45.
        assertTrue(style.timeText.getText().toString().contains("07:45"));
        // createWaterMarkView builds a new watermark from the stored settings, so the assertion
        // proves the manual time was persisted and not just shown on screen.
        assertTrue("watermark shows the manual time", shows(WatermarkSettings.createWaterMarkView(style, "Moment"), "07:45"));
        click(root, R.id.view_wmtime_phoneTimeLinear);
        // Switching back to phone time puts the fixed time back to 0.
        assertEquals(0, AdHelper.fixedTimeMillis);

        click(root, R.id.view_wmlatlon_customLatlonLinear);
        // Decimal entry mode: the values go in as plain degrees.
        style.lngLatView.longitudeEdit.setText("121.5");
        style.lngLatView.latitudeEdit.setText("31.25");
        click(root, R.id.view_latlng_sureText);
        assertEquals(121.5, LocationUtil.INSTANCE.longitude, 1e-9);
        assertEquals(31.25, LocationUtil.INSTANCE.latitude, 1e-9);
        assertTrue(style.latlonText.getText().toString().contains("31.25"));
        // Degrees, minutes and seconds west and south: the sign of the degrees holds for the whole value.
        click(root, R.id.view_wmlatlon_customLatlonLinear);
        // The switch changes the panel to degrees, minutes and seconds fields.
        click(root, R.id.view_latlng_switchModelLinear);
        style.lngLatView.longitudeDuEdit.setText("-43");
        style.lngLatView.longitudeFenEdit.setText("12");
        style.lngLatView.longitudeMiaoEdit.setText("38");
        style.lngLatView.latitudeDuEdit.setText("-22");
        style.lngLatView.latitudeFenEdit.setText("57");
        style.lngLatView.latitudeMiaoEdit.setText("7");
        click(root, R.id.view_latlng_sureText);
        // -43°12'38" becomes -(43 + 12/60 + 38/3600) = -43.210556, and -22°57'7" becomes -(22 +
        // 57/60 + 7/3600) = -22.951944.
        assertEquals(-43.210556, LocationUtil.INSTANCE.longitude, 1e-6);
        assertEquals(-22.951944, LocationUtil.INSTANCE.latitude, 1e-6);
        // Just west of the prime meridian: reopened, the degrees keep the minus of -0.5, so a save keeps the side.
        click(root, R.id.view_wmlatlon_customLatlonLinear);
        // As a number -0 equals 0, so the western side can only come from the text; 30 minutes
        // gives 0.5, so the longitude saved is -0.5.
        style.lngLatView.longitudeDuEdit.setText("-0");
        style.lngLatView.longitudeFenEdit.setText("30");
        style.lngLatView.longitudeMiaoEdit.setText("0");
        click(root, R.id.view_latlng_sureText);
        click(root, R.id.view_wmlatlon_customLatlonLinear);
        // The reopened panel shows -0 rather than 0, so saving it unchanged keeps the longitude at
        // -0.5.
        assertEquals("-0", style.lngLatView.longitudeDuEdit.getText().toString());
        click(root, R.id.view_latlng_sureText);
        assertEquals(-0.5, LocationUtil.INSTANCE.longitude, 1e-6);
        // Choosing phone coordinates clears the custom ones back to 0.
        click(root, R.id.view_wmlatlon_phoneLatlonLinear);
        assertEquals(0, LocationUtil.INSTANCE.latitude, 0);

        click(root, R.id.activity_watermarktheme_altitudeRel);
        style.altitudeView.altitudeEditText.setText("321.5");
        click(root, R.id.view_altitude_sureText);
        // The altitude is stored as a float under its own key and shown exactly as typed.
        assertEquals(321.5f, PreferenceStore.instance.getFloat("key_altitude_locationutil", 0f), 0.001f);
        assertEquals("321.5", style.altitudeContent.getText().toString());

        click(root, R.id.activity_watermarktheme_weatherRel);
        // Weather reuses the shared content editor with no title; the text becomes both the row's
        // content and LocationUtil's weather description.
        enter(style.editContentView, null, "Light rain");
        assertEquals("Light rain", style.weatherContent.getText().toString());
        assertEquals("Light rain", LocationUtil.getWeatherDescription());

        click(root, R.id.activity_watermarktheme_temperatureRel);
        // The float editor accepts a negative decimal, and the temperature row's text then
        // contains it.
        style.editFloatView.floatEdit.setText("-3.5");
        click(style.editFloatView, R.id.view_buildedit_confirm);
        assertTrue(style.temperatureContent.getText().toString().contains("-3.5"));
    }

    // ---- the official logo (OfficalLogoActivity) ----

    /** Logo style, title, security code, size, position and transparency. */
    @Test
    public void officialLogoStoresStyleTextCodeSizePositionAlpha() {
        // This run passes true for isLoadAds; the own-picture test passes false.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfficalLogoActivity.class).putExtra("isLoadAds", true);
        OfficalLogoActivity logo = logoScreen(Robolectric.buildActivity(OfficalLogoActivity.class, intent).setup());
        WatermarkThemeFragment theme = logoEditor(logo);
        // Grid row 1 selects the OfficalLG_Tag0 logo and creates the editor's logoView.
        row(theme.watermarkListFragment.recycler, 1).findViewById(R.id.item_officallogo_rootRel).performClick();
        String tag = "OfficalLG_Tag0";
        assertEquals(tag, WatermarkSettings.getSelectedTag());
        assertNotNull(theme.logoView);

        // The pager pages drive the sections in turn: 1 is the text, 2 the security code, 3 the
        // size, 4 the position and 5 the transparency.
        theme.viewPager.setCurrentItem(1);
        theme.contentFragment.titleText.performClick();
        typeInDialog("ACME Works");
        assertEquals("ACME Works", PreferenceStore.instance.getString("KEY_OfficalLogoUtil_title" + tag));
        assertTrue(shows(theme.logoView, "ACME Works"));

        theme.viewPager.setCurrentItem(2);
        // When the stored code is automatic, the auto image is tapped before the custom code is
        // entered, so the test works whichever state is stored.
        if (WatermarkSettings.isAutoSecurity(tag)) {
            theme.securityCodeFragment.autoImg.performClick();
        }
        theme.securityCodeFragment.customSecurityText.performClick();
        typeInDialog("QX-2024");
        assertEquals("QX-2024", WatermarkSettings.getSecurityCode(tag));
        assertTrue(shows(theme.logoView, "QX-2024"));

        theme.viewPager.setCurrentItem(3);
        // Progress 75 gives an overall scale of 1.5.
        drag(theme.resizeFragment.allSeekBar, 75);
        assertEquals(1.5f, WatermarkSettings.getAllScale(tag), 0.001f);

        theme.viewPager.setCurrentItem(4);
        // One tap on the up-down add button gives a stored offset of 1, also shown as text.
        click(theme.getView(), R.id.fragment_offlgthemeposition_allPositionUDAddImg);
        assertEquals(1, WatermarkSettings.getAllPositionUD(tag));
        assertEquals("1", theme.adjustPositionFragment.allPositionUDText.getText().toString());

        theme.viewPager.setCurrentItem(5);
        drag(theme.alphaFragment.allSeekBar, 40);
        // A logo view built afresh from the stored settings has root alpha 0.4 after slider 40, so
        // the alpha was persisted.
        assertEquals(0.4f, ((OfficalLGTag0View) WatermarkSettings.createLogoView(logo, tag)).rootView.getAlpha(), 0.001f);

        click(theme.getView(), R.id.fragment_offlgtheme_confirmBtn);
        assertTrue(logo.isFinishing());
        // Confirming returns RESULT_OK to whoever opened the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(logo).getResultCode());
    }

    /** A picture in the device's media store, readable by the picker. */
    private static File mediaPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The file goes in the app's cache directory, which the app can write without any
        // permission.
        File file = new File(app.getCacheDir(), "logo-src.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 40x30 JPEG is written, so the file has a length and decodes as a picture.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Media.images.clear();
        Media.images.add(file.getPath());
        Robolectric.setupContentProvider(Media.class, "media");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Both the newer media-read permissions and the older storage ones are granted, so the
        // picker's permission checks pass under either set.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return file;
    }

    /** The crop screen as started: the first picture of the media store is picked and confirmed. */
    private static void pickInCropScreen(Intent crop) throws Exception {
        // Fails early with a clear message if the screen that started the crop intent targets
        // another activity.
        assertEquals(PictureCropActivity.class.getName(), crop.getComponent().getClassName());
        PictureCropActivity cropScreen = Robolectric.buildActivity(PictureCropActivity.class, crop).setup().get();
        SelectPictureFragment picker = (SelectPictureFragment) cropScreen.getSupportFragmentManager()
                .findFragmentById(R.id.activity_picturecrop_selectPictureFrame);
        // Sleeping gives other threads real time, and idling runs what they posted to the main
        // thread; the loop stops once the adapter has data or after 300 rounds, and a list that is
        // still empty then fails the row assertion.
        for (int i = 0; i < 300 && picker.pictureAdapter.getData().isEmpty(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // The first row is the only picture Media lists; its select cell is tapped, and the dialog
        // that opens is then confirmed.
        row(picker.recyclerView, 0).findViewById(R.id.item_selectpicture_selectRel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pictureselect_selectText).performClick();
        // Confirming finishes the crop screen, and the picture is handed back to whoever started
        // it.
        assertTrue(cropScreen.isFinishing());
    }

    /** The add cell of the logo grid takes a picture through the crop screen; back in the grid it is the chosen logo. */
    @Test
    public void ownPictureBecomesTheLogo() throws Exception {
        File file = mediaPicture();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<OfficalLogoActivity> controller = Robolectric.buildActivity(OfficalLogoActivity.class,
                new Intent(app, OfficalLogoActivity.class).putExtra("isLoadAds", false)).setup();
        OfficalLogoActivity logo = logoScreen(controller);
        RecyclerView grid = logoEditor(logo).watermarkListFragment.recycler;
        // The add cell is the last cell of the grid, so its index is the item count minus one.
        int add = grid.getAdapter().getItemCount() - 1;
        row(grid, add).findViewById(R.id.item_officallogo_rootRel).performClick();
        ShadowLooper.idleMainLooper();
        pickInCropScreen(shadowOf(logo).getNextStartedActivity());
        assertEquals("OfficalLG_TagPicture", WatermarkSettings.getSelectedTag());
        assertEquals(file.getPath(), PreferenceStore.instance.getString("key_OfficalLogoUtil_logopath"));
        // Exactly one logo row is stored for the picture's path.
        assertEquals(1, DatabaseHolder.db.selector(OfficalLogoBean.class).where("path", "=", file.getPath()).count());

        // Pausing and resuming the screen reloads the grid; one item more than before means the
        // new picture was added, and the selection sits on the add cell's old index.
        controller.pause().resume();
        layout(grid);
        assertEquals(add + 2, grid.getAdapter().getItemCount());
        assertEquals(add, ((LogoStore) grid.getAdapter()).selectedPosition);
    }

    // ---- the editors on the camera screen ----

    /** Remark, weather switch, date format and custom items reach the camera's watermark; an item hides and deletes. */
    @Test
    public void commonEditorStoresItemsAndCameraShowsThem() throws Exception {
        String tag = "Punch";
        openEditor(tag);
        // The Punch tag opens the common editor, not the build editor.
        assertEquals(View.VISIBLE, camera.commonEditContainer.getVisibility());
        CommonEditFragment edit = camera.commonEditFragment;

        edit.remarkRel.performClick();
        enter(edit.editContentView, null, "North gate");
        // The remark text is stored as content1 of the tag's content record, and the remark is
        // marked as shown.
        assertEquals("North gate", DBWMContentUtil.findWMContentBean(tag).content1);
        assertTrue(WatermarkSettings.isRemarkShown(tag));

        // Compared against the state read first, so the switch test holds whatever state an
        // earlier run stored.
        boolean weather = WatermarkSettings.isWeatherShown(tag);
        edit.weatherSwitchBtn.performClick();
        assertEquals(!weather, WatermarkSettings.isWeatherShown(tag));

        edit.dateFormatRel.performClick();
        // Row 2 of the string list stores hour format 2.
        row(edit.timeListView.findViewById(R.id.view_stringlistview_recyclerView), 2).performClick();
        assertEquals(2, WatermarkSettings.getHourFormat(tag));

        edit.addCustomRel.performClick();
        enter(edit.editCustomContentView, "Crew", "Team B");
        // Exactly one custom row for the tag is expected, with the title typed in as its title.
        List<CustomItemEditBean> rows = DatabaseHolder.db.selector(CustomItemEditBean.class).where("waterMarkTag", "=", tag).findAll();
        assertEquals(1, rows.size());
        assertEquals("Crew", rows.get(0).title);

        finishEditor(edit.getView(), R.id.fragment_commonedit_completeBtn);
        assertEquals(View.GONE, camera.commonEditContainer.getVisibility());
        // The camera's watermark is read after the complete button's one-second idle, so its
        // refresh has already run.
        assertTrue("camera shows the remark", shows(cameraMark(), "North gate"));
        assertTrue("camera shows the custom item", shows(cameraMark(), "Team B"));

        // Opening the editor again builds a new camera, so the fragment reference must be fetched
        // again.
        openEditor(tag);
        edit = camera.commonEditFragment;
        View item = row(edit.customRecycler, 0);
        // The row's switch clears isSelect on the stored item.
        click(item, R.id.item_buildedit_switchBtn);
        assertFalse(DatabaseHolder.db.selector(CustomItemEditBean.class).where("waterMarkTag", "=", tag).findFirst().isSelect);
        // Delete asks for confirmation first; the positive button removes both the database row
        // and the adapter's item.
        click(item, R.id.item_buildedit_deleteImg);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, DatabaseHolder.db.selector(CustomItemEditBean.class).where("waterMarkTag", "=", tag).count());
        assertEquals(0, edit.customItemAdapter.getItemCount());
    }

    /** Punch: check-in text and switch, the remark's show/hide switch and the logo head reach the camera. */
    @Test
    public void punchEditorStoresCheckInSwitchAndLogoHead() throws Exception {
        String tag = "Punch";
        // Creates the picture that the logo head's crop screen picks later in this test.
        File file = mediaPicture();
        openEditor(tag);
        CommonEditFragment edit = camera.commonEditFragment;
        // The first tap opens the content editor for the check-in text; the second tap, after the
        // text is saved, leaves the check-in shown.
        edit.checkInSwitchBtn.performClick();
        enter(edit.editContentView, null, "Gate 3 in");
        assertEquals("Gate 3 in", WatermarkSettings.getCheckInText(tag));
        assertEquals("Gate 3 in", edit.checkInContent.getText().toString());
        edit.checkInSwitchBtn.performClick();
        assertTrue(WatermarkSettings.isCheckInShown(tag));

        edit.remarkRel.performClick();
        enter(edit.editContentView, null, "Back door");
        // Turning the remark's switch off hides it even though its text was just saved, and the
        // camera then omits it.
        edit.remarkSwitchBtn.performClick();
        assertFalse(WatermarkSettings.isRemarkShown(tag));

        click(edit.logoHeadView, R.id.view_logohead_rootRel);
        // The logo head starts the crop screen from the camera; the picked path becomes the tag's
        // logo and enables it.
        pickInCropScreen(shadowOf(camera).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertEquals(file.getPath(), WatermarkSettings.getLogoPath(tag));
        assertTrue(WatermarkSettings.isLogoEnabled(tag));
        assertTrue(edit.logoHeadView.hasLogo);

        finishEditor(edit.getView(), R.id.fragment_commonedit_completeBtn);
        assertTrue("camera shows the check-in", shows(cameraMark(), "Gate 3 in"));
        assertFalse("camera hides the remark", shows(cameraMark(), "Back door"));
        // The cast relies on the Punch tag's camera watermark being a WMPushView; its logo image
        // is visible after the pick.
        assertEquals(View.VISIBLE, ((com.melvevel.project.ui.watermark.view.WMPushView) cameraMark()).logoImage.getVisibility());
    }

    /** On-site picture (a Chinese-only row): its switch is stored and the camera shows the stamp. */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void onSitePictureSwitchShowsOnTheCamera() {
        openEditor("Punch");
        CommonEditFragment edit = camera.commonEditFragment;
        assertEquals(View.VISIBLE, edit.xianchangRel.getVisibility());
        // The test reads the stored state first and flips it, so it passes from either starting
        // value.
        boolean onSite = WatermarkSettings.isOnSitePhotoShown("Punch");
        edit.xianchangSwitchBtn.performClick();
        assertEquals(!onSite, WatermarkSettings.isOnSitePhotoShown("Punch"));
        finishEditor(edit.getView(), R.id.fragment_commonedit_completeBtn);
        // The camera's stamp image follows the new switch state: it is visible if the photo was
        // hidden before the tap, and GONE otherwise.
        assertEquals(onSite ? View.GONE : View.VISIBLE, camera.cameraFragment.shootImage.getVisibility());
    }

    /** Week (Electronics) and birthday (Baby0): the week switch hides the weekday, the picked birthday gives the day count. */
    @Test
    public void weekSwitchAndBirthdayReachTheCamera() throws Exception {
        openEditor("Electronics");
        CommonEditFragment edit = camera.commonEditFragment;
        assertEquals(View.VISIBLE, edit.xingqiRel.getVisibility());
        // The week switch stores the literal string content3 in the content3 field of the
        // Electronics record, and the camera then hides the weekday.
        edit.xingqiSwitchBtn.performClick();
        assertEquals("content3", DBWMContentUtil.findWMContentBean("Electronics").content3);
        finishEditor(edit.getView(), R.id.fragment_commonedit_completeBtn);
        assertEquals(View.GONE, ((com.melvevel.project.ui.watermark.view.WMElectronicsView) cameraMark()).topTimeWeekText.getVisibility());

        // The Electronics camera is finished before the Baby0 camera replaces it.
        camera.finish();
        // All babies are removed, so the Baby0 editor starts with none.
        DatabaseHolder.db.delete(com.melvevel.project.data.db.BabyBean.class);
        openEditor("Baby0");
        edit = camera.commonEditFragment;
        edit.birthdayRel.performClick();
        java.util.Calendar born = java.util.Calendar.getInstance();
        // A birthday nine days back must show 10 on the camera, so the birth day itself counts as
        // day 1.
        born.add(java.util.Calendar.DAY_OF_MONTH, -9);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(born.get(java.util.Calendar.YEAR), born.get(java.util.Calendar.MONTH), born.get(java.util.Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(born.get(java.util.Calendar.DAY_OF_MONTH), CommonEditFragment.currentBaby.birthdayDay);
        finishEditor(edit.getView(), R.id.fragment_commonedit_completeBtn);
        // Calendar months count from 0, and the stored birthdayMonth counts from 1, hence the +1.
        assertEquals(born.get(java.util.Calendar.MONTH) + 1, DatabaseHolder.db.selector(com.melvevel.project.data.db.BabyBean.class)
                .findFirst().birthdayMonth);
        assertEquals("10", text(cameraMark(), R.id.item_watermark_baby0_topText));
    }

    /** A baby added without a birthday counts from the date its editor shows, today: day 1. */
    @Test
    public void babyWithoutBirthdayCountsFromTheShownDate() throws Exception {
        DatabaseHolder.db.delete(com.melvevel.project.data.db.BabyBean.class);
        openEditor("Baby0");
        CommonEditFragment edit = camera.commonEditFragment;
        // With no baby stored, the birthday field shows today's formatted date.
        assertEquals(ads.TimeFormatter.formatDate(System.currentTimeMillis()), edit.birthdayContent.getText().toString());
        edit.titleRel.performClick();
        enter(edit.editContentView, null, "Ada");
        finishEditor(edit.getView(), R.id.fragment_commonedit_completeBtn);
        // A baby born today, by the shown date, reads day 1, the same count as nine days back
        // reading 10.
        assertEquals("1", text(cameraMark(), R.id.item_watermark_baby0_topText));
    }

    /** Coordinates from the phone's fix: the Coordinates watermark, the formats and the custom editor's rows name each axis rightly. */
    @Test
    public void phoneFixShowsLatitudeAndLongitudeInTheirRows() {
        // The fix is set on the tracker before the camera opens; finally zeroes it even when an
        // assertion fails.
        LocationTracker.INSTANCE.latitude = 41.8905;
        LocationTracker.INSTANCE.longitude = 12.4930;
        try {
            openEditor("Coordinates");
            com.melvevel.project.ui.watermark.view.WMCoordinatesView mark = (com.melvevel.project.ui.watermark.view.WMCoordinatesView) cameraMark();
            // The text shows trailing zeros dropped, so 12.4930 appears as 12.493, while format 1
            // writes six decimals with the longitude first.
            assertEquals(":41.8905", mark.latitudeValue.getText().toString());
            assertEquals(":12.493", mark.longitudeValue.getText().toString());
            assertEquals("12.493000°E,41.890500°N", LocationUtil.INSTANCE.getCoordinateFormats().get(1));
            camera.finish();
            openEditor("Custom3");
            // Row 4 of the Custom3 build list is the longitude row; it must hold both the label
            // and the value.
            View longitudeRow = row(camera.buildEditFragment.buildingRecyclerView, 4);
            assertTrue(shows(longitudeRow, "Longitude") && shows(longitudeRow, "12.493"));
        } finally {
            LocationTracker.INSTANCE.latitude = 0;
            LocationTracker.INSTANCE.longitude = 0;
        }
    }

    /** A fix whose seconds round up to a whole minute is offered as the next minute, never as 60 seconds. */
    @Test
    public void secondsRoundedUpToAMinuteCarryIntoTheMinutes() {
        LocationTracker.INSTANCE.latitude = 41.8905;
        LocationTracker.INSTANCE.longitude = 12.499999;
        try {
            // 12.499999 degrees leaves 0.499999·60 = 29.99994 minutes, so 29 minutes and 59.9964
            // seconds, which rounds to 60 seconds; the expected text carries this into 30'00".
            String dms = (String) LocationUtil.INSTANCE.getCoordinateFormats().get(2);
            assertTrue(dms, dms.startsWith("12°30'00\"E,"));
        } finally {
            LocationTracker.INSTANCE.latitude = 0;
            LocationTracker.INSTANCE.longitude = 0;
        }
    }

    /** Coordinates: a format picked from the list is stored and shown (latitude first) on the camera; its switch hides them. */
    @Test
    public void coordinateFormatIsPickedAndShown() {
        openEditor("Punch");
        // LocationUtil's coordinates are set after the camera opens, so the list and the watermark
        // use 31.25 and 121.5.
        LocationUtil.INSTANCE.latitude = 31.25;
        LocationUtil.INSTANCE.longitude = 121.5;
        CommonEditFragment edit = camera.commonEditFragment;
        // The switch is turned on only if it is off, so the format choice is visible on the
        // camera.
        if (!WatermarkSettings.isLonLatShown("Punch")) {
            edit.lonlatSwitchBtn.performClick();
        }
        edit.lonlatRel.performClick();
        assertEquals(View.VISIBLE, edit.latLngListView.getVisibility());
        View choice = row(edit.latLngListView.recyclerView, 1);
        String label = ((TextView) choice).getText().toString();
        choice.performClick();
        // The picked row's position, 1, is stored under the coordinate key plus the tag.
        assertEquals(1, PreferenceStore.instance.prefs.getInt("key_wmlonlatselectutil_lonlatposition" + "Punch", -1));
        assertEquals(label, edit.lonlatContent.getText().toString());
        finishEditor(edit.getView(), R.id.fragment_commonedit_completeBtn);
        // Each list label puts the longitude first and the watermark puts the latitude first, so
        // the two comma-separated parts are swapped before searching: a label A,B is looked for as
        // B,A.
        String[] parts = label.split(",");
        assertTrue(label, shows(cameraMark(), parts[1] + "," + parts[0]));
        // Tapping the frame reopens the editor on the same camera, so edit still refers to the
        // live fragment.
        click(camera.findViewById(android.R.id.content), R.id.fragment_camera_cameraFrameLayout);
        edit.lonlatSwitchBtn.performClick();
        assertFalse(WatermarkSettings.isLonLatShown("Punch"));
        finishEditor(edit.getView(), R.id.fragment_commonedit_completeBtn);
        assertFalse("the switch hides the coordinates", shows(cameraMark(), parts[0]));
    }

    /** Time format: each choice is stored and the camera's watermark shows its label. */
    @Test
    public void timeFormatChoiceIsShownOnTheWatermark() {
        String tag = "Address";
        openEditor(tag);
        CommonEditFragment edit = camera.commonEditFragment;
        // Two choices in turn, 5 then 1, each stored, shown in the row and rendered on the camera
        // before the editor is reopened for the next.
        for (int choice : new int[]{5, 1}) {
            edit.timeFormatRel.performClick();
            View choiceRow = row(edit.timeListView.findViewById(R.id.view_stringlistview_recyclerView), choice);
            String label = ((TextView) choiceRow).getText().toString();
            choiceRow.performClick();
            assertEquals(choice, WatermarkSettings.getTimeFormatPosition(tag));
            assertEquals(label, edit.timeFormatContent.getText().toString());
            finishEditor(edit.getView(), R.id.fragment_commonedit_completeBtn);
            assertTrue(label, shows(cameraMark(), label));
            click(camera.findViewById(android.R.id.content), R.id.fragment_camera_cameraFrameLayout);
        }
    }

    /** Rules: an empty title is refused; the history holds each text once, newest first; a tap on it refills the field. */
    @Test
    public void emptyTitleIsRefusedAndHistoryIsNewestFirstWithoutRepeats() {
        String tag = "Work1";
        openEditor(tag);
        CommonEditFragment edit = camera.commonEditFragment;
        String before = DBWMContentUtil.findWMContentStr(tag);
        edit.titleRel.performClick();
        // An empty title is refused: the editor stays open and the stored title string is
        // unchanged.
        enter(edit.editContentView, null, "");
        assertEquals(View.VISIBLE, edit.editContentView.getVisibility());
        assertEquals(before, DBWMContentUtil.findWMContentStr(tag));

        for (String title : new String[]{"Site A", "Site B", "Site A"}) {
            // One second of looper time passes before each entry.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            edit.titleRel.performClick();
            enter(edit.editContentView, null, title);
            assertEquals(title, DBWMContentUtil.findWMContentStr(tag));
        }
        edit.titleRel.performClick();
        RecyclerView history = edit.editContentView.findViewById(R.id.fragment_editcontent_historyRecycle);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < history.getAdapter().getItemCount(); i++) {
            rows.add(text(row(history, i), R.id.item_wm_contenthistory_title));
        }
        // Re-entering Site A moves it to the top instead of adding a second copy, leaving Site B
        // second and Site A listed once.
        assertEquals("Site A", rows.get(0));
        assertEquals("Site B", rows.get(1));
        assertEquals(1, Collections.frequency(rows, "Site A"));

        // Tapping history row 1 refills the field with Site B, and confirming saves it as the
        // title.
        click(row(history, 1), R.id.item_wm_contenthistory_title);
        click(edit.editContentView, R.id.view_buildedit_confirm);
        assertEquals("Site B", DBWMContentUtil.findWMContentStr(tag));
        finishEditor(edit.getView(), R.id.fragment_commonedit_completeBtn);
        assertTrue(shows(cameraMark(), "Site B"));
    }

    /** Project name (tapping its row), theme colour and count of the engineering watermark are stored and shown. */
    @Test
    public void buildEditorStoresProjectNameColourAndCount() throws Exception {
        String tag = "Engineering";
        openEditor(tag);
        // Engineering opens the build editor instead of the common one.
        assertEquals(View.VISIBLE, camera.buildEditContainer.getVisibility());
        BuildEditFragment edit = camera.buildEditFragment;
        // Row 0 of the build list is the project name; tapping it opens the content editor.
        click(row(edit.buildingRecyclerView, 0), R.id.item_buildedit_rootRel);
        assertEquals(View.VISIBLE, edit.contentEditView.getVisibility());
        enter(edit.contentEditView, null, "Bridge 7");
        // Colour cell 2 is stored as theme colour position 2.
        click(edit.getView(), R.id.fragment_build_colorRel2);

        // The count row opens the number editor; the title and value typed in become the count
        // shown on the camera.
        click(edit.countView, R.id.view_logohead_rootRel);
        edit.numberEditView.titleEdit.setText("Shots");
        edit.numberEditView.numberEdit.setText("5");
        click(edit.numberEditView, R.id.view_buildedit_confirm);
        assertEquals("5", WatermarkSettings.getCountValue(tag));
        assertTrue(WatermarkSettings.isCountVisible(tag));
        click(edit.countView, R.id.view_logohead_rootRel);
        // Reopening the number editor shows the stored count title.
        assertEquals("Shots", edit.numberEditView.titleEdit.getText().toString());
        // The select cell toggles the use-count flag: on at the first tap, off at the second.
        click(edit.numberEditView, R.id.view_buildnumber_selectLinear);
        assertTrue("use-count switch turns on", WatermarkSettings.isNumberSelected(tag));
        click(edit.numberEditView, R.id.view_buildnumber_selectLinear);
        assertFalse("and off again", WatermarkSettings.isNumberSelected(tag));
        // The close image dismisses the number editor without another confirm.
        click(edit.numberEditView, R.id.view_buildedit_closeImg);
        finishEditor(edit.getView(), R.id.fragment_buildedit_completeBtn);

        assertEquals(View.GONE, camera.buildEditContainer.getVisibility());
        assertEquals(2, PreferenceStore.instance.prefs.getInt("key_wmengineerthemeutil_theme_color_position", -1));
        // The project's position-0 row keeps the typed name, and the BuildNameBean it points to
        // through buildNameId has that name as its title.
        BuildEditBean first = DatabaseHolder.db.selector(BuildEditBean.class).where("waterMarkTag", "=", tag)
                .and("position", "=", 0).findFirst();
        assertEquals("Bridge 7", first.content);
        assertEquals("Bridge 7", DatabaseHolder.db.selector(BuildNameBean.class)
                .where("buildNameId", "=", first.buildNameId).findFirst().title);
        assertTrue("camera shows the project", shows(cameraMark(), "Bridge 7"));
        assertTrue("camera shows the count", shows(cameraMark(), "Shots"));
    }

    /** The engineering watermark's coordinates row labels its first line Latitude, the line that shows the latitude. */
    @Test
    public void engineeringCoordinatesRowLabelsTheLatitude() throws Exception {
        openEditor("Engineering");
        BuildEditBean coordinates = DatabaseHolder.db.selector(BuildEditBean.class).where("waterMarkTag", "=", "Engineering")
                .and("title", "=", "Coordinates").findFirst();
        // The coordinates row is switched on directly in the database, and setWMData rereads it
        // into the existing view without reopening an editor.
        coordinates.isSelect = true;
        DatabaseHolder.db.saveOrUpdate(coordinates);
        com.melvevel.project.ui.watermark.view.WMEngineeringView mark = (com.melvevel.project.ui.watermark.view.WMEngineeringView) cameraMark();
        mark.setWMData();
        assertEquals("Latitude", mark.latLabel.getText().toString());
        assertEquals("Longitude", mark.lngLabel.getText().toString());
    }

    /** The custom file name is built from the chosen items; the background scale is stored and drawn. */
    @Test
    public void buildEditorStoresFileNameAndScale() throws Exception {
        String tag = "Engineering";
        openEditor(tag);
        BuildEditFragment edit = camera.buildEditFragment;
        click(row(edit.buildingRecyclerView, 0), R.id.item_buildedit_rootRel);
        enter(edit.contentEditView, null, "Bridge 7");

        click(edit.getView(), R.id.view_filename_customLinear);
        assertEquals(View.VISIBLE, edit.fileEditNameView.getVisibility());
        // Tapping file-name item 1 stores the selection string 0,1, so item 0 was already chosen;
        // the file name then starts with the project name, with a hyphen for its space.
        click(row(edit.fileEditNameView.fileRecycler, 1), R.id.item_fileeditname_rootRel);
        assertEquals("0,1", PreferenceStore.instance.getString("key_filename_position_filenameutilEngineering"));
        click(edit.fileEditNameView, R.id.view_title_confirmBtn);
        assertEquals(View.GONE, edit.fileEditNameView.getVisibility());
        assertTrue(edit.fileNameText.getText().toString(), edit.fileNameText.getText().toString().startsWith("Bridge-7"));

        click(edit.getView(), R.id.fragment_build_halfRel);
        assertEquals(View.VISIBLE, edit.halfScaleView.getVisibility());
        // Progress 80 is stored as index 80 and shown as 0.8.
        drag(edit.halfScaleView.seekBar, 80);
        click(edit.halfScaleView, R.id.view_wmtmscale_sureBtn);
        assertEquals(80, WatermarkSettings.getBackgroundIndex(tag));
        assertEquals("0.8", text(edit.getView(), R.id.fragment_build_halfScaleText));
        finishEditor(edit.getView(), R.id.fragment_buildedit_completeBtn);
        android.graphics.drawable.ColorDrawable back = (android.graphics.drawable.ColorDrawable)
                ((com.melvevel.project.ui.watermark.view.WMEngineeringView) cameraMark()).centerLinear.getBackground();
        // The centre background's alpha is round(80·255/100) = 204.
        assertEquals(Math.round(80 * 255 / 100f), android.graphics.Color.alpha(back.getColor()));
    }

    /** An added address is stored and shown on the watermark, then locked and unlocked. */
    @Test
    public void locationPanelAddsAndLocksAnAddress() throws Exception {
        openEditor("Moment");
        View root = camera.findViewById(android.R.id.content);
        click(root, R.id.include_camera_bottom_locationLinear);
        assertEquals(View.VISIBLE, camera.locationContainer.getVisibility());
        LocationFragment panel = camera.locationFragment;
        panel.editLinear.performClick();
        // Confirming a typed address closes the location panel and stores it as a LocationBean of
        // type 2.
        enter(panel.editContentView, null, "Harbour Road 7");
        assertEquals(View.GONE, camera.locationContainer.getVisibility());
        LocationBean saved = DatabaseHolder.db.selector(LocationBean.class).where("locationPath", "=", "Harbour Road 7").findFirst();
        assertEquals(2, saved.type);
        assertTrue(shows(cameraMark(), "Harbour Road 7"));

        click(root, R.id.include_camera_bottom_locationLinear);
        // The first lock tap shows the list; selecting the address there stores it as the constant
        // location and puts it on every watermark view.
        click(panel.getView(), R.id.fragment_location_lockLinear);
        View first = row(panel.locationRecycler, 0);
        assertEquals("Harbour Road 7", text(first, R.id.item_location_locationName));
        click(first, R.id.item_location_select);
        assertEquals("Harbour Road 7", PreferenceStore.instance.getString("key_constant_location"));
        assertEquals("Harbour Road 7", BaseWaterMarkView.location);
        click(panel.getView(), R.id.fragment_location_lockLinear);
        // A second lock tap clears the stored constant location to an empty string.
        assertEquals("", PreferenceStore.instance.getString("key_constant_location"));
    }

    /** The list joins the saved addresses and the tracker's nearby places; a tapped place goes on the watermark. */
    @Test
    public void locationListPicksASuggestedPlace() throws Exception {
        openEditor("Moment");
        // An address of type 2 is saved directly, so it must appear in the list next to the
        // tracker's places.
        LocationBean saved = new LocationBean();
        saved.type = 2;
        saved.locationID = 5;
        saved.locationPath = "Harbour Road 7";
        DatabaseHolder.db.saveOrUpdate(saved);
        // The tracker's nearby place names supply the suggested rows.
        LocationTracker.INSTANCE.poiNames = new ArrayList<>(java.util.Arrays.asList("Pier 9 Market", "Old Mill"));
        click(camera.findViewById(android.R.id.content), R.id.include_camera_bottom_locationLinear);
        LocationFragment panel = camera.locationFragment;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < panel.locationRecycler.getAdapter().getItemCount(); i++) {
            names.add(text(row(panel.locationRecycler, i), R.id.item_location_locationName));
        }
        assertTrue(names.toString(), names.containsAll(java.util.Arrays.asList("Harbour Road 7", "Pier 9 Market", "Old Mill")));
        // The row is found by its name, because the test does not fix the order in which saved and
        // suggested places are merged.
        click(row(panel.locationRecycler, names.indexOf("Pier 9 Market")), R.id.item_location_rootRel);
        assertEquals(View.GONE, camera.locationContainer.getVisibility());
        assertEquals("Pier 9 Market", BaseWaterMarkView.location);
        assertTrue(shows(cameraMark(), "Pier 9 Market"));
    }

    /** A second project is added from the camera's frame button, switched to, and the other deleted. */
    @Test
    public void projectsAreAddedSwitchedAndDeleted() throws Exception {
        openEditor("Engineering");
        View root = camera.findViewById(android.R.id.content);
        BuildEditFragment edit = camera.buildEditFragment;
        // The first project's editor is completed before the frame button is used.
        finishEditor(edit.getView(), R.id.fragment_buildedit_completeBtn);
        // With one project, the frame button opens the build editor to add another; with two, it
        // shows the switch list.
        click(root, R.id.fragment_camera_newCreateBtn);
        assertEquals(View.VISIBLE, camera.buildEditContainer.getVisibility());
        click(row(edit.buildingRecyclerView, 0), R.id.item_buildedit_rootRel);
        enter(edit.contentEditView, null, "Tunnel 3");
        finishEditor(edit.getView(), R.id.fragment_buildedit_completeBtn);
        assertEquals(2, DatabaseHolder.db.selector(BuildNameBean.class).where("waterMarkTag", "=", "Engineering").count());

        click(root, R.id.fragment_camera_newCreateBtn);
        assertEquals(View.VISIBLE, camera.switchWatermarkItem.getVisibility());
        RecyclerView list = camera.switchWatermarkFragment.locationRecycler;
        // The two projects' order in the list is not fixed, so the Tunnel 3 row is found by its
        // text.
        int tunnel = "Tunnel 3".equals(text(row(list, 0), R.id.item_switchwmitem_projectName)) ? 0 : 1;
        assertEquals("Tunnel 3", text(row(list, tunnel), R.id.item_switchwmitem_projectName));
        click(row(list, tunnel), R.id.item_switchwmitem_rootRel);
        // The stored selection equals the list position of the tapped project.
        assertEquals(tunnel, PreferenceStore.instance.prefs.getInt("key_wmengineerutil_select", -1));
        assertEquals(View.GONE, camera.switchWatermarkItem.getVisibility());
        assertTrue(shows(cameraMark(), "Tunnel 3"));

        click(root, R.id.fragment_camera_newCreateBtn);
        // The other project's row is deleted, leaving only Tunnel 3 stored for the tag.
        click(row(list, 1 - tunnel), R.id.item_switchwmitem_delete);
        List<BuildNameBean> names = DatabaseHolder.db.selector(BuildNameBean.class).where("waterMarkTag", "=", "Engineering").findAll();
        assertEquals(1, names.size());
        assertEquals("Tunnel 3", names.get(0).title);
    }

    /** Babies: a second baby is added from the frame button and chosen; the group-photo row offers no delete. */
    @Test
    public void babiesAreAddedAndSwitched() throws Exception {
        openEditor("Baby0");
        View root = camera.findViewById(android.R.id.content);
        CommonEditFragment edit = camera.commonEditFragment;
        edit.titleRel.performClick();
        enter(edit.editContentView, null, "Leo");
        finishEditor(edit.getView(), R.id.fragment_commonedit_completeBtn);
        // With one baby stored, the frame button opens the common editor for a second one.
        click(root, R.id.fragment_camera_newCreateBtn);
        assertEquals(View.VISIBLE, camera.commonEditContainer.getVisibility());
        edit.titleRel.performClick();
        enter(edit.editContentView, null, "Mia");
        finishEditor(edit.getView(), R.id.fragment_commonedit_completeBtn);
        assertEquals(2, DatabaseHolder.db.selector(com.melvevel.project.data.db.BabyBean.class).count());

        click(root, R.id.fragment_camera_newCreateBtn);
        RecyclerView list = camera.switchWatermarkFragment.locationRecycler;
        // Two babies give three rows; the third is the group-photo row, and its delete cell is
        // GONE.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.item_switchwmitem_delete).getVisibility());
        // The two babies' order is not fixed, so Leo's row is found by name.
        int leo = "Leo".equals(text(row(list, 0), R.id.item_switchwmitem_projectName)) ? 0 : 1;
        assertEquals("Leo", text(row(list, leo), R.id.item_switchwmitem_projectName));
        click(row(list, leo), R.id.item_switchwmitem_rootRel);
        // The stored baby selection equals Leo's list position, and getBabyBean(false) then
        // returns Leo.
        assertEquals(leo, PreferenceStore.instance.prefs.getInt("key_dbbabyutil_select_babyposition", -1));
        assertEquals("Leo", WatermarkSettings.getBabyBean(false).name);
    }
}
