/*
 * Tests PingTuActivity under Robolectric: picking three pictures from a media content provider,
 * choosing a header theme, layout and size, saving the collage and checking its pixels, and
 * editing the Supervisor header. The @Before step writes three solid-colour JPEGs, registers their
 * paths with AddWatermarkJobsTest.Media and mounts external storage. It also snapshots the
 * preferences, which @After clears and writes back, because the tests change the shared
 * PreferenceStore. The tap helper forces a large layout before clicking a list item, and enter
 * fills one header-editor row.
 */
package com.melvevel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.data.db.PTEditDataBean;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.location.LocationUtil;
import com.melvevel.project.ui.pictureedit.PictureCropActivity;
import com.melvevel.project.ui.pictureedit.PingTuActivity;
import com.melvevel.project.ui.preview.PreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.chromium.support_lib_boundary.util.b_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ads.TimeFormatter;
import app.merge.ThemeHelper;
import app.picture.select.SelectPictureFragment;
import app.prefs.PreferenceStore;

/** The collage through PingTuActivity as the camera opens it, with pictures in the media store. */
@RunWith(RobolectricTestRunner.class)
public class CollageJobsTest {
    /**
     * Picture i is filled with COLOURS[i], so each collage cell can be checked by its position.
     */
    static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE};
    Map<String, ?> savedPrefs;

    @Before
    public void pictures() throws Exception {
        // Copies the preferences before tests change them; restorePrefs writes back the String and
        // Integer entries of this copy.
        savedPrefs = new HashMap<>(PreferenceStore.instance.prefs.getAll());
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "collage");
        dir.mkdirs();
        // The image list is static and shared with other tests, so it is cleared to leave exactly
        // these three files.
        AddWatermarkJobsTest.Media.images.clear();
        for (int i = 0; i < 3; i++) {
            File f = new File(dir, "c" + i + ".jpg");
            // Each 120×160 picture is filled with one colour and saved at quality 95, which keeps
            // the colours within near's tolerance.
            Bitmap b = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
            b.eraseColor(COLOURS[i]);
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            AddWatermarkJobsTest.Media.images.add(f.getPath());
        }
        // Registers the provider under the "media" authority so the picture pickers can query
        // these files.
        Robolectric.setupContentProvider(AddWatermarkJobsTest.Media.class, "media");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void restorePrefs() {
        android.content.SharedPreferences.Editor e = PreferenceStore.instance.prefs.edit().clear();
        for (Map.Entry<String, ?> p : savedPrefs.entrySet()) {
            if (p.getValue() instanceof String) e.putString(p.getKey(), (String) p.getValue());
            else if (p.getValue() instanceof Integer) e.putInt(p.getKey(), (Integer) p.getValue());
        }
        e.commit();
    }

    static void tap(RecyclerView list, int position, int id) {
        // A 20000 px square layout binds a holder for every position, because
        // findViewHolderForAdapterPosition gives null for rows that are not laid out. An id of 0
        // clicks the row itself.
        list.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 20000, 20000);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? item : item.findViewById(id)).performClick();
    }

    @Test
    public void collageIsSavedTallWithHeaderAndFooterAndChoicesStored() throws Exception {
        PingTuActivity a = Robolectric.buildActivity(PingTuActivity.class, new Intent()).setup().get();
        a.findViewById(R.id.activity_pingtu_addLinear).performClick();
        // Pictures load off the main thread, so the test waits for all three rows before selecting
        // them.
        AddWatermarkJobsTest.waitFor(() -> a.selectPictureFragment.pictureAdapter.getItemCount() == 3);
        for (int i = 0; i < 3; i++) {
            tap(a.selectPictureFragment.recyclerView, i, R.id.item_selectpicture_selectRel);
        }
        // The picker's bottom button passes the three selected pictures into the collage adapter.
        a.findViewById(R.id.fragment_selectpicture_bottomRel).performClick();
        assertEquals(3, a.pingTuAdapter.items.size());
        // Theme 0 is chosen first so that tapping theme 1 is a change of selection; each choice is
        // stored as its tag.
        tap(a.bottomThemeRecycle, 0, R.id.item_ptbottom_theme_coverImage);
        assertEquals("Empty", PreferenceStore.instance.getString("key_pingtu_pttag"));
        tap(a.bottomThemeRecycle, 1, R.id.item_ptbottom_theme_coverImage);
        assertEquals("Supervisor", PreferenceStore.instance.getString("key_pingtu_pttag"));
        // Double layout stores a span count of 2, and the 9:16 size stores size type 1.
        a.findViewById(R.id.activity_pingtu_typesettingRel).performClick();
        a.findViewById(R.id.activity_pingtu_shuangpaiLinear).performClick();
        a.findViewById(R.id.activity_pingtu_sizeRel).performClick();
        a.findViewById(R.id.activity_pingtu_size916Linear).performClick();
        assertEquals(2, PreferenceStore.instance.prefs.getInt("key_pingtuadapter_spancount", 0));
        assertEquals(1, PreferenceStore.instance.prefs.getInt("key_pingtuadapter_sizetype", 0));
        a.findViewById(R.id.view_title_confirmBtn).performClick();
        // The progress view shows while saving and is polled until it hides, which happens before
        // PreviewActivity starts.
        assertEquals(View.VISIBLE, a.progressRel.getVisibility());
        AddWatermarkJobsTest.waitFor(() -> a.progressRel.getVisibility() == View.GONE);
        assertEquals(PreviewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        String saved = PreferenceStore.instance.getString("key_album_imgpath");
        assertEquals(1, AddWatermarkJobsTest.rows(java.util.Collections.singletonList(saved)));
        Bitmap out = BitmapFactory.decodeFile(saved);
        // header and footer at 1.5 times their views, then two rows of 9:16 cells two to a row
        int head = Math.round(a.pingTuAdapter.headView.getHeight() * 1.5f), foot = Math.round(a.ptFootView.getHeight() * 1.5f);
        int cell = (int) (out.getWidth() / 2f * 16f / 9f);
        assertTrue(head > 0 && foot > 0);
        assertEquals(head + 2 * cell + foot, out.getHeight(), 2);
        // The check row runs through the middle of the first cell row. Three pictures in a
        // two-column grid leave the fourth cell white.
        int y = head + cell / 2;
        assertTrue(near(out.getPixel(out.getWidth() / 4, y), Color.RED) && near(out.getPixel(out.getWidth() * 3 / 4, y), Color.GREEN));
        assertTrue(near(out.getPixel(out.getWidth() / 4, y + cell), Color.BLUE) && near(out.getPixel(out.getWidth() * 3 / 4, y + cell), Color.WHITE));
        // the Supervisor theme's colour band in the header
        assertTrue(bandAbove(out, head));
    }

    /**
     * Sums the red, green and blue differences, ignoring alpha. For example, (230, 10, 10) against
     * pure red gives 25 + 10 + 10 = 45, which is not below 40.
     */
    static boolean near(int c, int want) {
        return Math.abs(Color.red(c) - Color.red(want)) + Math.abs(Color.green(c) - Color.green(want)) + Math.abs(Color.blue(c) - Color.blue(want)) < 40;
    }

    static boolean bandAbove(Bitmap out, int head) {
        // Scans the centre column from the top down to the header's bottom and stops at the first
        // pixel near the fixed band colour.
        for (int y = 0; y < head; y++) {
            if (near(out.getPixel(out.getWidth() / 2, y), 0xFF094191)) return true;
        }
        return false;
    }

    /** With the second title, progress and remark switched off in the header editor, none of their rows shows, and no text is a view id. */
    @Test
    public void rowsSwitchedOffAreHiddenWhole() {
        PingTuActivity a = Robolectric.buildActivity(PingTuActivity.class, new Intent()).setup().get();
        View editor = headerEditor(a);
        PTEditDataBean editing = a.editFragment.editData;
        // A switch is clicked only if its flag is on, so all three end off whatever state earlier
        // tests left behind.
        if (editing.isSecondTitle) editor.findViewById(R.id.fragment_ptdataedit_secondSwitch).performClick();
        if (editing.isProgress) editor.findViewById(R.id.fragment_ptdataedit_progressSwitchImg).performClick();
        if (editing.isRemark) editor.findViewById(R.id.fragment_ptdataedit_remarkSwitchImg).performClick();
        editor.findViewById(R.id.view_title_closeImg).performClick();
        // Closing the editor and idling lets the header redraw before its views are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        PTEditDataBean bean = b_2.n("Supervisor");
        assertTrue(!bean.isSecondTitle && !bean.isProgress && !bean.isRemark);
        View head = a.pingTuAdapter.headView;
        assertTrue(head.isShown());
        for (int id : new int[]{R.id.pt_superviso_headview_secondTitleTitle, R.id.pt_superviso_headview_secondTitleContent,
                R.id.pt_superviso_headview_progressTitle, R.id.pt_superviso_headview_progressContent,
                R.id.pt_superviso_headview_remarkTilte, R.id.pt_superviso_headview_remarkContent}) {
            assertTrue(!head.findViewById(id).isShown());
        }
        assertEquals("", ScreensTest.idTexts(head));
        // The reporter row stays, so the header still shows values that were not switched off.
        assertEquals(bean.reporterContent, text(head, R.id.pt_superviso_headview_reporterContent));
    }

    @Test
    public void headerEditIsStoredAndRedrawn() throws Exception {
        PingTuActivity a = Robolectric.buildActivity(PingTuActivity.class, new Intent()).setup().get();
        // Theme 0 comes first so the next tap selects Supervisor and the third opens its editor.
        tap(a.bottomThemeRecycle, 0, R.id.item_ptbottom_theme_coverImage);
        tap(a.bottomThemeRecycle, 1, R.id.item_ptbottom_theme_coverImage);
        // tapping the chosen theme again opens its header editor
        tap(a.bottomThemeRecycle, 1, R.id.item_ptbottom_theme_coverImage);
        assertEquals(View.VISIBLE, a.editFrame.getVisibility());
        View editor = a.editFragment.getView();
        editor.findViewById(R.id.fragment_ptdataedit_companyContentRel).performClick();
        ((android.widget.EditText) editor.findViewById(R.id.view_buildcontent_contentEdit)).setText("Acme Works");
        editor.findViewById(R.id.view_buildedit_confirm).performClick();
        // the text colour: the third colour of the palette
        editor.findViewById(R.id.fragment_ptdataedit_colorRel).performClick();
        tap(a.editFragment.textColorView.recyclerView, 2, R.id.item_wmtextcolor_rootRel);
        // Masking with 0xFFFFFF drops alpha, so for example 0xFF336699 formats as "#336699", which
        // is the form expected in themeBackColor.
        String colour = String.format("#%06X", 0xFFFFFF & a.getColor(ptcolors.PTTextColors.colorIds[2]));
        editor.findViewById(R.id.view_title_closeImg).performClick();
        editor.findViewById(R.id.view_title_closeImg).performClick();
        assertEquals(View.GONE, a.editFrame.getVisibility());
        assertEquals("Acme Works", b_2.n("Supervisor").company);
        assertEquals(colour, b_2.n("Supervisor").themeBackColor);
        // The header redraw is posted, so the looper is idled before the company text is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Acme Works", ((android.widget.TextView) a.pingTuAdapter.headView.findViewById(R.id.pt_superviso_headview_companyTitle)).getText().toString());
    }

    /** Opens the Supervisor header editor as a user does: choose the theme, then tap it again. */
    static View headerEditor(PingTuActivity a) {
        // The first tap selects the Supervisor theme at position 1, and the second opens its
        // header editor.
        tap(a.bottomThemeRecycle, 1, R.id.item_ptbottom_theme_coverImage);
        tap(a.bottomThemeRecycle, 1, R.id.item_ptbottom_theme_coverImage);
        return a.editFragment.getView();
    }

    static void enter(View editor, int row, String title, String content) {
        // Clicking the row opens the content view. A null title leaves its field untouched, and
        // confirm saves the row.
        editor.findViewById(row).performClick();
        if (title != null) ((TextView) editor.findViewById(R.id.view_buildcontent_titleEdit)).setText(title);
        ((TextView) editor.findViewById(R.id.view_buildcontent_contentEdit)).setText(content);
        editor.findViewById(R.id.view_buildedit_confirm).performClick();
    }

    static String text(View head, int id) {
        return ((TextView) head.findViewById(id)).getText().toString();
    }

    @Test
    public void titlesTimeWeatherAndReporterAreStoredAndRedrawn() throws Exception {
        // The cached weather is saved here and restored in finally, and lastEditTime is reset, so
        // values set by this test do not reach later tests.
        String weather = LocationUtil.cachedWeather;
        try {
            PingTuActivity a = Robolectric.buildActivity(PingTuActivity.class, new Intent()).setup().get();
            View editor = headerEditor(a);
            enter(editor, R.id.fragment_ptdataedit_mainTitleContentRel, null, "Site diary");
            enter(editor, R.id.fragment_ptdataedit_secondContentRel, "Shift", "Pouring slab");
            enter(editor, R.id.fragment_ptdataedit_reporterContentRel, "Inspector", "J. Smith");
            enter(editor, R.id.fragment_ptdataedit_weatherContentRel, null, "Light rain");
            editor.findViewById(R.id.fragment_ptdataedit_timeContentRel).performClick();
            DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // The month argument counts from 0, so 4 is shown as 05.
            date.updateDate(2024, 4, 6);
            date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            // Confirming the date opens the time dialog, which becomes the latest dialog.
            TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
            time.updateTime(9, 30);
            time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            // The editor row shows the date alone, while the stored time and the header add hours,
            // minutes and seconds.
            assertEquals("2024-05-06", a.editFragment.timeContent.getText().toString());
            editor.findViewById(R.id.view_title_closeImg).performClick();
            assertEquals(View.GONE, a.editFrame.getVisibility());

            PTEditDataBean stored = b_2.n("Supervisor");
            assertEquals("Site diary", stored.mainTitle);
            assertEquals("Shift", stored.secondTitle);
            assertEquals("Pouring slab", stored.secondTitleContent);
            assertEquals("J. Smith", stored.reporterContent);
            assertEquals("2024-05-06 09:30:00", TimeFormatter.format(stored.time));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            View head = a.pingTuAdapter.headView;
            assertEquals("Site diary", text(head, R.id.pt_superviso_headview_mainTitle));
            assertEquals("Shift", text(head, R.id.pt_superviso_headview_secondTitleTitle));
            assertEquals("Pouring slab", text(head, R.id.pt_superviso_headview_secondTitleContent));
            assertEquals("Inspector", text(head, R.id.pt_superviso_headview_reporterTitle));
            assertEquals("J. Smith", text(head, R.id.pt_superviso_headview_reporterContent));
            assertEquals("Light rain", text(head, R.id.pt_superviso_headview_weatherContent));
            assertEquals("2024-05-06 09:30:00", text(head, R.id.pt_superviso_headview_timeContent));
        } finally {
            LocationUtil.cachedWeather = weather;
            ThemeHelper.lastEditTime = 0;
        }
    }

    /** The header logo: the header editor's logo row opens the crop screen (type 1); the picture taken there is the header's logo. */
    @Test
    public void logoPickedThroughTheCropScreenIsStoredAndShown() throws Exception {
        PingTuActivity a = Robolectric.buildActivity(PingTuActivity.class, new Intent()).setup().get();
        View editor = headerEditor(a);
        editor.findViewById(R.id.view_logohead_rootRel).performClick();
        // The logo row starts the crop screen with type 1, and that same intent is used to build
        // it.
        Intent crop = shadowOf(a).getNextStartedActivity();
        assertEquals(PictureCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(1, crop.getIntExtra("type", -1));
        PictureCropActivity cropScreen = Robolectric.buildActivity(PictureCropActivity.class, crop).setup().get();
        SelectPictureFragment picker = (SelectPictureFragment) cropScreen.getSupportFragmentManager()
                .findFragmentById(R.id.activity_picturecrop_selectPictureFrame);
        // The picker loads the three pictures asynchronously; the first path is kept to compare
        // with the stored logo.
        AddWatermarkJobsTest.waitFor(() -> picker.pictureAdapter.getData().size() == 3);
        String path = ((PictureBean) picker.pictureAdapter.getData().get(0)).albumPath;
        tap(picker.recyclerView, 0, R.id.item_selectpicture_selectRel);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_pictureselect_selectText).performClick();
        // Confirming in the selection dialog finishes the crop screen, and the logo switch in the
        // header editor then shows icon_switch_p.
        assertTrue(cropScreen.isFinishing());
        assertEquals(R.drawable.icon_switch_p, shadowOf(a.editFragment.logoHeadView.selectImg.getDrawable()).getCreatedFromResId());
        editor.findViewById(R.id.view_title_closeImg).performClick();
        assertEquals(View.GONE, a.editFrame.getVisibility());

        PTEditDataBean stored = b_2.n("Supervisor");
        assertTrue(stored.isBrandLogo);
        assertEquals(path, stored.brandLogo);
        ImageView logo = a.pingTuAdapter.headView.findViewById(R.id.pt_superviso_headview_logoImg);
        // The logo image loads asynchronously, so the test waits for a drawable before checking
        // visibility.
        AddWatermarkJobsTest.waitFor(() -> logo.getDrawable() != null);
        assertEquals(View.VISIBLE, logo.getVisibility());
    }
}
