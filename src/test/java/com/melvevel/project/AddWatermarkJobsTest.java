/*
 * Drives the picture and video editing screens end to end under Robolectric and checks the pixels
 * of the saved files, not only the state of the screens. A nested content provider is registered
 * under the media store's "media" authority. Tests list source files in its static lists, the
 * app's queries read them back as rows, and the app's inserts create files the provider tracks by
 * id. Helpers write real JPEGs and, through an ffmpeg process, real mp4 clips, then tap the
 * editor's buttons and wait for the background work by pumping the main looper. Preferences are
 * copied before each test and written back after it, because the store outlives a single test.
 */
package com.melvevel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.preview.PreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.picture.select.SelectPictureFragment;
import app.prefs.PreferenceStore;

/** Adding the watermark to existing pictures and a video, through the screens as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class AddWatermarkJobsTest {

    /** The device's media store: the pictures and videos a test puts there, and the pictures the app saves into it. */
    public static class Media extends ContentProvider {
        /**
         * Picture paths returned by any query whose URI path lacks "video". The lists are static
         * because Robolectric creates the provider instance itself, so tests reach them through
         * the class.
         */
        static final List<String> images = new ArrayList<>();
        /**
         * Video paths returned by any query whose URI path contains "video".
         */
        static final List<String> videos = new ArrayList<>();
        /**
         * Files the app inserted, keyed by the id returned in the insert URI; a query, openFile or
         * delete naming that id acts on that one file.
         */
        static final Map<Long, File> saved = new HashMap<>();
        @Override public boolean onCreate() { return true; }
        /**
         * Builds a new cursor on each call and ignores projection, selection and sort. A URI
         * ending in a saved id yields a single row for that file; any other URI yields the video
         * or picture list.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String[] columns = {"_id", "_data", "_display_name", "mime_type", "_size", "date_modified", "bucket_id", "bucket_display_name"};
            MatrixCursor cursor = new MatrixCursor(columns);
            File one = saved.get(parseId(uri));
            List<String> files = one != null ? java.util.Collections.singletonList(one.getPath()) : uri.getPath().contains("video") ? videos : images;
            for (int i = 0; i < files.size(); i++) {
                File f = new File(files.get(i));
                // Row i gets _id i + 1 and date_modified 1000 - i, so with three pictures the
                // first has id 1 and date 1000 and the third has id 3 and date 998. Every row
                // reports "image/jpeg" and bucket 7 "Test".
                cursor.addRow(new Object[]{i + 1, f.getPath(), f.getName(), "image/jpeg", f.length(), 1000 - i, 7, "Test"});
            }
            return cursor;
        }
        /**
         * Reads a trailing all-digit segment as the id and returns -1 otherwise. Saved ids start
         * at 1000, so -1 matches nothing; ".../media/1002" gives 1002.
         */
        static long parseId(Uri uri) {
            String last = uri.getLastPathSegment();
            return last != null && last.matches("\\d+") ? Long.parseLong(last) : -1;
        }
        /**
         * Places the new file under DCIM's parent at the app's relative_path and display name,
         * creating its folders so a later openFile for writing can succeed.
         */
        @Override public Uri insert(Uri uri, ContentValues v) {
            File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile(),
                    v.getAsString("relative_path") + "/" + v.getAsString("_display_name"));
            f.getParentFile().mkdirs();
            // Ids count up from 1000 by the number of entries held, so the first insert returns
            // .../1000 and the second .../1001.
            long id = 1000 + saved.size();
            saved.put(id, f);
            return android.content.ContentUris.withAppendedId(uri, id);
        }
        /**
         * Opens the saved file for that id, with the mode string turned into flags by parseMode.
         */
        @Override public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return android.os.ParcelFileDescriptor.open(saved.get(parseId(uri)), android.os.ParcelFileDescriptor.parseMode(mode));
        }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Reports one row deleted only when the id was a saved entry and drops it from the map;
         * the file on disk stays.
         */
        @Override public int delete(Uri uri, String s, String[] a) { return saved.remove(parseId(uri)) != null ? 1 : 0; }
        /**
         * Reports success for every update and changes nothing.
         */
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 1; }
    }

    Application app;
    File dir;
    /**
     * Preference entries copied in setUp and written back in restorePrefs.
     */
    Map<String, ?> savedPrefs;

    @After
    public void restorePrefs() {
        // Clears every key the test set, then re-adds the copied entries. Only String and Integer
        // values are written back, so entries of any other type are absent after the test.
        android.content.SharedPreferences.Editor e = PreferenceStore.instance.prefs.edit().clear();
        for (Map.Entry<String, ?> p : savedPrefs.entrySet()) {
            if (p.getValue() instanceof String) e.putString(p.getKey(), (String) p.getValue());
            else if (p.getValue() instanceof Integer) e.putInt(p.getKey(), (Integer) p.getValue());
        }
        // commit writes synchronously, so the next test's setUp reads the restored values.
        e.commit();
    }

    @Before
    public void setUp() {
        // the preferences outlive the test (one store per JVM): they are put back afterwards
        savedPrefs = new HashMap<>(PreferenceStore.instance.prefs.getAll());
        app = RuntimeEnvironment.getApplication();
        // Source pictures and clips are written to "src" under the app's cache folder.
        dir = new File(app.getCacheDir(), "src");
        dir.mkdirs();
        // The provider's collections are static, so an earlier test's files would otherwise be
        // listed again.
        Media.images.clear();
        Media.videos.clear();
        Media.saved.clear();
        Robolectric.setupContentProvider(Media.class, "media");
        // Reports external storage as mounted for any code that checks its state.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Writes a w x h JPEG at quality 95 filled with one blue (40, 90, 160) and lists it as a
     * media-store picture. blue() recognises this colour within JPEG error, so any overlay shows
     * up as non-blue pixels.
     */
    String picture(String name, int w, int h) throws Exception {
        File f = new File(dir, name);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(40, 90, 160));
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        Media.images.add(f.getPath());
        return f.getPath();
    }

    /**
     * Runs up to 1000 rounds. Each round advances the main looper's clock by 50 ms, which runs the
     * posted and delayed messages due by then, and sleeps 40 ms of real time so background threads
     * progress, about 40 s at most. A final idle runs what the last round left, and then the
     * condition must hold or the test fails.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(40);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    PictureVideoEditActivity openEditor() {
        // Robolectric records the started intent instead of launching it. The editor is built from
        // that intent so its extras arrive, and setup runs it through create, start and resume.
        PictureVideoEditActivity.start2(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(PictureVideoEditActivity.class, intent).setup().get();
    }

    /** Opens the picker from the add button and ticks the first n pictures in its grid. */
    SelectPictureFragment pick(PictureVideoEditActivity a, int n) throws Exception {
        // The add button opens the picker, which loads its rows asynchronously; the wait ends when
        // its data holds as many entries as the test listed.
        a.findViewById(R.id.activity_pictureedit_addBtn).performClick();
        SelectPictureFragment picker = a.selectFragment;
        waitFor(() -> picker.pictureAdapter.getData().size() == Media.images.size());
        RecyclerView grid = picker.recyclerView;
        for (int i = 0; i < n; i++) {
            // The grid is laid out again before each tick because a tick can change it and holders
            // exist only for laid-out positions. With n = 11 an eleventh tick is made as well,
            // which the refusal test relies on.
            layout(grid);
            grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_selectpicture_selectRel).performClick();
        }
        return picker;
    }

    /** Opens the watermark list from the bottom bar, taps the template at this position of the first page, closes the list. */
    static void chooseWatermark(android.app.Activity a, app.camera.ui.WaterMarkGroupFragment group, int button, int position) {
        a.findViewById(button).performClick();
        // The idle lets the list's fragment be created and filled before its first page is read.
        ShadowLooper.idleMainLooper();
        RecyclerView list = ((app.camera.ui.WaterMarkItemFragment) group.fragments.get(0)).recyclerView;
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_watermarkitem_contentRootRel).performClick();
        // Tapping the empty area closes the list. The one-second idle runs the close and any timed
        // work it posts before the caller reads the watermark.
        group.getView().findViewById(R.id.fragment_watermarkgroup_emptyImg).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    static void chooseWatermark(PictureVideoEditActivity a, int position) {
        chooseWatermark(a, a.watermarkFragment, R.id.activity_pictureedit_watermarkLinear, position);
    }

    /**
     * Measures and places the view at exactly 1080 x 20000 px. That is tall enough for a
     * RecyclerView to bind a holder for every item of these short lists, so
     * findViewHolderForAdapterPosition does not return null.
     */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 20000);
    }

    static boolean blue(int c) {
        // A tolerance of 12 on each channel of the fill colour absorbs JPEG rounding next to the
        // drawn overlays.
        return Math.abs(Color.red(c) - 40) < 12 && Math.abs(Color.green(c) - 90) < 12 && Math.abs(Color.blue(c) - 160) < 12;
    }

    static boolean red(int c) {
        // Strong red with little green or blue, which is how the red logo square decodes after
        // JPEG.
        return Color.red(c) > 200 && Color.green(c) < 50 && Color.blue(c) < 50;
    }

    /** Bounds [left, top, right, bottom) of the pixels that hit. */
    static int[] bounds(Bitmap b, java.util.function.IntPredicate hit) {
        // Starts inverted (left = width, right = 0), so a bitmap with no hit returns left >=
        // right. Hits at x 3..5 on row 2 give {3, 2, 6, 3}.
        int[] r = {b.getWidth(), b.getHeight(), 0, 0};
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                if (hit.test(b.getPixel(x, y))) {
                    r[0] = Math.min(r[0], x); r[1] = Math.min(r[1], y); r[2] = Math.max(r[2], x + 1); r[3] = Math.max(r[3], y + 1);
                }
            }
        }
        return r;
    }

    /** Picks n 640x480 pictures, chooses the "Time" watermark and confirms; returns the watermark's bitmap. */
    Bitmap editPictures(PictureVideoEditActivity a, int n) throws Exception {
        pick(a, n);
        // The picker's bottom bar hands the ticked pictures to the editor.
        a.findViewById(R.id.fragment_selectpicture_bottomRel).performClick();
        assertEquals(n, a.pictureFragment.getSelectedPictures().size());
        // Position 4 of the first watermark page is the template the editor tags "Time".
        chooseWatermark(a, 4);
        assertEquals("Time", a.watermarkTag);
        // The bitmap is read at the view's screen size before confirming; assertWatermark scales
        // it to find where it should land in the output.
        Bitmap mark = a.waterMarkView.getWaterMarkBitmap();
        a.findViewById(R.id.activity_pictureedit_confirmBtn).performClick();
        // The progress panel is already visible right after the click, so saving goes on in the
        // background and the wait below is needed.
        assertEquals(View.VISIBLE, a.progressRel.getVisibility());
        waitFor(() -> a.edPreview.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.progressRel.getVisibility());
        // There is one output path per picked picture.
        assertEquals(n, a.edPreview.previewAdapter.paths.size());
        return mark;
    }

    /** How many album rows name one of these files. */
    static int rows(List<?> paths) {
        // Counts every row whose albumPath equals an entry of paths, so two rows naming one file
        // count twice.
        int n = 0;
        for (Object row : org.chromium.support_lib_boundary.util.b_2.j()) {
            n += paths.contains(((com.melvevel.project.data.db.ALbumBean) row).albumPath) ? 1 : 0;
        }
        return n;
    }

    /** The watermark's drawn part lies where its view's drawn part lands at 1.5 times, moved by the margins. */
    static void assertWatermark(Bitmap out, Bitmap mark, int left, int bottom) {
        // m is the drawn box of the watermark view. box is the non-blue box of the lower-left
        // quarter (x 0..320, y 240..480) of a 640x480 output, a crop that excludes both logos. The
        // mark is expected at 1.5 times, its left at the left margin and its bottom raised by the
        // bottom margin. With a 60 px high mark and bottom 0, top = 240 - 90 = 150 in crop
        // coordinates, so a drawn row at 10 lands at 165. Each edge may be off by 4 px.
        int[] m = bounds(mark, c -> Color.alpha(c) > 0);
        int[] box = bounds(Bitmap.createBitmap(out, 0, 240, 320, 240), c -> !blue(c));
        float top = 240 - mark.getHeight() * 1.5f - bottom;
        int[] want = {Math.round(m[0] * 1.5f) + left, Math.round(top + m[1] * 1.5f), Math.round(m[2] * 1.5f) + left, Math.round(top + m[3] * 1.5f)};
        for (int i = 0; i < 4; i++) {
            assertEquals("watermark " + java.util.Arrays.toString(box) + " expected " + java.util.Arrays.toString(want), want[i], box[i], 4);
        }
    }

    @Test
    public void picturesGetTheWatermarkAndLogosWithAlbumRows() throws Exception {
        // Three landscape 640x480 pictures, all of which are picked.
        for (int i = 0; i < 3; i++) {
            picture("p" + i + ".jpg", 640, 480);
        }
        // a top-left logo as the settings store it: a red square
        File logo = new File(dir, "logo.png");
        Bitmap red = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(logo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Stored under the key the app reads for a top-left logo; restorePrefs drops it after the
        // test.
        PreferenceStore.instance.putString("key_show_topleftlogo_path", logo.getPath());
        com.google.firebase.b_2.R(true);
        PictureVideoEditActivity a = openEditor();
        Bitmap mark = editPictures(a, 3);
        assertEquals(3, rows(a.edPreview.previewAdapter.paths));
        // 640 wide on a 320 px screen: overlays are drawn twice their screen size, the landscape
        // picture shrinks the watermark again by 480/640; the logo is a tenth of the height, 10 dp in
        int inset = (int) (com.google.firebase.b_2.g(10f) * 2);
        // For each output, checks the edges of the logo square and the watermark's place. The
        // bottom-right 80x80 crop must hold non-blue pixels reaching past x 70, within 10 px of
        // the right edge.
        for (Object p : a.edPreview.previewAdapter.paths) {
            Bitmap out = BitmapFactory.decodeFile((String) p);
            assertEquals(640, out.getWidth());
            // The square spans inset to inset + 48 on both axes, a tenth of 480, so pixel 45 lies
            // inside it and pixel 52 outside while the other coordinate stays within the square.
            assertTrue(red(out.getPixel(inset + 2, inset + 2)) && red(out.getPixel(inset + 45, inset + 45)));
            assertTrue(blue(out.getPixel(inset + 52, inset + 24)) && blue(out.getPixel(inset + 24, inset + 52)));
            assertWatermark(out, mark, 0, 0);
            // the app's own logo in the bottom-right corner
            assertTrue(bounds(Bitmap.createBitmap(out, 560, 400, 80, 80), c -> !blue(c))[2] > 70);
        }
        // the album button shows the last saved picture
        assertTrue(a.edPreview.previewAdapter.paths.contains(PreferenceStore.instance.getString("key_album_imgpath")));
    }

    @Test
    public void marginsAreStoredAndMoveTheWatermark() throws Exception {
        picture("m.jpg", 640, 480);
        PictureVideoEditActivity a = openEditor();
        // Opens the margin panel for the bottom-line watermark.
        a.findViewById(R.id.activity_pictureedit_bootomLineBtn).performClick();
        assertEquals(View.VISIBLE, a.marginView.getVisibility());
        a.marginView.leftMarginEdit.setText("40");
        a.marginView.bottomMarginEdit.setText("30");
        // Confirming stores the typed values as ints under the line keys checked below.
        a.marginView.findViewById(R.id.view_wmmagin_sureBtn).performClick();
        assertEquals(40, PreferenceStore.instance.prefs.getInt("key_wmmaginview_leftmagin_line", 0));
        assertEquals(30, PreferenceStore.instance.prefs.getInt("key_wmmaginview_bottommagin_line", 0));
        Bitmap mark = editPictures(a, 1);
        // The margins are added unscaled to the expected place. A left margin of 40 puts the
        // mark's left at m[0] * 1.5 + 40, and a bottom margin of 30 lifts it 30 px.
        assertWatermark(BitmapFactory.decodeFile((String) a.edPreview.previewAdapter.paths.get(0)), mark, 40, 30);
        // reopened, the panel shows the stored margins
        a.findViewById(R.id.activity_pictureedit_bootomLineBtn).performClick();
        assertEquals("40", a.marginView.leftMarginEdit.getText().toString());
    }

    @Test
    public void theEleventhPictureIsRefused() throws Exception {
        // Eleven small 64x48 pictures, one more than the picker accepts.
        for (int i = 0; i < 11; i++) {
            picture("t" + i + ".jpg", 64, 48);
        }
        PictureVideoEditActivity a = openEditor();
        SelectPictureFragment picker = pick(a, 11);
        // The eleventh tick is refused: ten stay selected and the maximum toast is the latest one
        // shown.
        assertEquals(10, picker.pictureAdapter.getSelectData().size());
        assertEquals(app.getString(R.string.editpicture_maximum), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.fragment_selectpicture_bottomRel).performClick();
        // The editor's counter shows picked over limit.
        assertEquals("(10/10)", a.albumNumText.getText().toString());
    }

    @Test
    public void quickEditSavesOnePictureWithTheWatermark() throws Exception {
        picture("q0.jpg", 640, 480);
        // Two pictures are listed, so the tap below chooses the second one rather than the only
        // one.
        picture("q1.jpg", 640, 480);
        PictureVideoEditActivity edit = openEditor();
        // Quick edit starts its own activity, which is built from the recorded intent.
        edit.findViewById(R.id.activity_pictureedit_fastEditLinear).performClick();
        Intent intent = shadowOf(edit).getNextStartedActivity();
        assertEquals(PictureFastEditActivity.class.getName(), intent.getComponent().getClassName());
        PictureFastEditActivity f = Robolectric.buildActivity(PictureFastEditActivity.class, intent).setup().get();
        // The picker is embedded in the quick-edit screen's container rather than opened from a
        // button.
        SelectPictureFragment picker = (SelectPictureFragment) f.getSupportFragmentManager().findFragmentById(R.id.activity_picturefastedit_selectPictureContainer);
        waitFor(() -> picker.pictureAdapter.getItemCount() == 2);
        layout(picker.recyclerView);
        // Tapping the picture's image, not its tick area, picks that single picture and hides the
        // picker container.
        picker.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_selectpicture_image).performClick();
        assertEquals(View.GONE, f.selectPictureContainer.getVisibility());
        chooseWatermark(f, f.waterMarkFragment, R.id.activity_picturefastedit_watermarkLinear, 4);
        Bitmap mark = f.waterMarkView.getWaterMarkBitmap();
        // The record button saves the picture; the wait ends when the progress panel hides.
        f.findViewById(R.id.activity_picturefastedit_recordButton).performClick();
        assertEquals(View.VISIBLE, f.progressRel.getVisibility());
        waitFor(() -> f.progressRel.getVisibility() == View.GONE);
        // The output path is read from the preference the album button uses, and exactly one album
        // row must name it.
        assertEquals(1, rows(java.util.Collections.singletonList(PreferenceStore.instance.getString("key_album_imgpath"))));
        assertWatermark(BitmapFactory.decodeFile(PreferenceStore.instance.getString("key_album_imgpath")), mark, 0, 0);
    }

    @Test
    public void albumButtonsOpenTheAlbum() throws Exception {
        // Three album entries are checked: the editor's album button, its preview strip and the
        // quick-edit screen's album button. Each must start PreviewActivity.
        PictureVideoEditActivity edit = openEditor();
        edit.findViewById(R.id.activity_pictureedit_albumLinear).performClick();
        assertEquals(PreviewActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        edit.edPreview.findViewById(R.id.view_pictureeditpreview_previewRel).performClick();
        assertEquals(PreviewActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        // Built without an intent, because its album button needs no extras.
        PictureFastEditActivity f = Robolectric.buildActivity(PictureFastEditActivity.class).setup().get();
        f.findViewById(R.id.activity_picturefastedit_albumLinear).performClick();
        assertEquals(PreviewActivity.class.getName(), shadowOf(f).getNextStartedActivity().getComponent().getClassName());
    }

    String video() throws Exception {
        // Two seconds by default.
        return video("2");
    }

    /** A 320x240 test-pattern mp4 of the given seconds made with ffmpeg, listed in the media store and known to the media framework. */
    String video(String seconds) throws Exception {
        // The name is always clip.mp4, so one test makes one clip.
        File f = new File(dir, "clip.mp4");
        // testsrc renders a generated pattern at 320x240 and 10 frames per second, in yuv420p.
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=320x240:rate=10", "-t", seconds, "-pix_fmt", "yuv420p", f.getPath());
        Media.videos.add(f.getPath());
        // Robolectric's retriever and player read nothing from the file, so width, height,
        // rotation and duration are registered by path; "2.5" seconds becomes 2500 ms.
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(Math.round(Float.parseFloat(seconds) * 1000), 0));
        return f.getPath();
    }

    static void ffmpeg(String... args) throws Exception {
        // -nostdin keeps ffmpeg off the test's input, -y overwrites outputs, and only errors are
        // logged. The process shares the JVM's streams and must exit with 0, so ffmpeg has to be
        // on the PATH.
        List<String> argv = new ArrayList<>(java.util.Arrays.asList("ffmpeg", "-nostdin", "-y", "-loglevel", "error"));
        argv.addAll(java.util.Arrays.asList(args));
        assertEquals(0, new ProcessBuilder(argv).inheritIO().start().waitFor());
    }

    /** The first frame of a video, decoded. */
    Bitmap frame(String video) throws Exception {
        // A nanoTime file name keeps the before and after frames apart.
        File png = new File(dir, System.nanoTime() + ".png");
        ffmpeg("-i", video, "-frames:v", "1", png.getPath());
        return BitmapFactory.decodeFile(png.getPath());
    }

    /**
     * Mean absolute difference per colour channel over [l, r) x [t, bottom), from 0 to 255. A
     * 10x10 area where only red differs by 30 gives 3000 / 300 = 10.
     */
    static double diff(Bitmap a, Bitmap b, int l, int t, int r, int bottom) {
        long sum = 0;
        for (int y = t; y < bottom; y++) {
            for (int x = l; x < r; x++) {
                int p = a.getPixel(x, y), q = b.getPixel(x, y);
                sum += Math.abs(Color.red(p) - Color.red(q)) + Math.abs(Color.green(p) - Color.green(q)) + Math.abs(Color.blue(p) - Color.blue(q));
            }
        }
        return sum / (3.0 * (r - l) * (bottom - t));
    }

    PictureVideoEditActivity pickVideo() throws Exception {
        PictureVideoEditActivity a = openEditor();
        a.findViewById(R.id.activity_pictureedit_addBtn).performClick();
        SelectPictureFragment picker = a.selectFragment;
        // Switches the picker to its video tab; the wait then expects the single listed clip.
        picker.videoText.performClick();
        waitFor(() -> picker.videoFragment.adapter.getItemCount() == 1);
        layout(picker.videoFragment.recyclerView);
        picker.videoFragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_selectvideo_selectRel).performClick();
        // The video tab's confirm button; the editor then holds editMode 1.
        picker.videoFragment.getView().findViewById(R.id.fragment_selectvideo_sureBtnRel).performClick();
        assertEquals(1, a.editMode);
        return a;
    }

    @Test
    public void videoGetsTheWatermarkThroughFfmpeg() throws Exception {
        String source = video();
        // Counted before the export, so only the new row is compared.
        int rowsBefore = videoRows();
        PictureVideoEditActivity a = pickVideo();
        chooseWatermark(a, 4);
        Bitmap mark = a.waterMarkView.getWaterMarkBitmap();
        a.findViewById(R.id.activity_pictureedit_confirmBtn).performClick();
        assertEquals(View.VISIBLE, a.progressRel.getVisibility());
        waitFor(() -> a.progressRel.getVisibility() == View.GONE);
        assertEquals("100%", a.progressText.getText().toString());
        String out = PreferenceStore.instance.getString("key_album_imgpath");
        assertTrue(out.endsWith(".mp4") && new File(out).length() > 0);
        assertEquals(1, rows(java.util.Collections.singletonList(out)));
        assertEquals(rowsBefore + 1, videoRows());
        Bitmap before = frame(source), after = frame(out);
        assertEquals(320, after.getWidth());
        // a landscape 240-high frame on a 320 px screen: the watermark is 240/320 of its view, bottom-left
        int h = Math.round(mark.getHeight() * 0.75f), w = Math.round(mark.getWidth() * 0.75f);
        int[] m = bounds(mark, c -> Color.alpha(c) > 0);
        // The watermark area must differ by more than 8 on average, while the top-right 120x80
        // corner must stay within 2.
        assertTrue(diff(before, after, m[0] * 3 / 4, 240 - h + m[1] * 3 / 4, m[2] * 3 / 4, 240 - h + m[3] * 3 / 4) > 8);
        assertTrue(diff(before, after, 200, 0, 320, 80) < 2);
    }

    static int videoRows() {
        int n = 0;
        // Counts the rows of type 1.
        for (Object row : org.chromium.support_lib_boundary.util.b_2.j()) {
            n += ((com.melvevel.project.data.db.ALbumBean) row).type == 1 ? 1 : 0;
        }
        return n;
    }

    static List<File> savedVideos() {
        // listFiles returns null when the folder does not exist, which counts as no saved videos.
        File[] files = new File(com.google.android.gms.internal.measurement.j3_2.s()).listFiles((d, n) -> n.endsWith(".mp4"));
        return files == null ? new ArrayList<>() : java.util.Arrays.asList(files);
    }

    /** Confirms the export of the picked video, optionally leaves the screen at once, and waits for the export to end. */
    PictureVideoEditActivity export(boolean leave) throws Exception {
        PictureVideoEditActivity a = pickVideo();
        chooseWatermark(a, 4);
        a.findViewById(R.id.activity_pictureedit_confirmBtn).performClick();
        if (leave) {
            // Cancel is clicked while the export runs. The activity must be finishing, and the
            // wait still lasts until the progress panel hides.
            a.findViewById(R.id.activity_pictureedit_cancelImg).performClick();
            assertTrue(a.isFinishing());
        }
        waitFor(() -> a.progressRel.getVisibility() == View.GONE);
        return a;
    }

    @Test
    public void failedFfmpegRunLeavesNoFileNorRowAndClosesProgress() throws Exception {
        String source = video();
        // The clip is listed and its metadata registered, then its bytes are replaced with text.
        // The screens accept it, but ffmpeg cannot decode it.
        try (FileOutputStream out = new FileOutputStream(source)) {
            out.write("not a video".getBytes());
        }
        // A known value, to prove that a failed export records no output path.
        PreferenceStore.instance.putString("key_album_imgpath", "/album/last.jpg");
        int rowsBefore = videoRows();
        export(false);
        assertEquals(rowsBefore, videoRows());
        assertEquals("/album/last.jpg", PreferenceStore.instance.getString("key_album_imgpath"));
        // No mp4 is left in the folder savedVideos lists.
        assertEquals(0, savedVideos().size());
    }

    /** A clip that is not a whole number of seconds is exported to its end. */
    @Test
    public void partSecondClipIsExportedToItsEnd() throws Exception {
        // At 2.5 s, output cut to whole seconds would last 2 or 3 s, outside the 0.15 tolerance.
        video("2.5");
        export(false);
        // ffprobe prints only the container's duration, in seconds.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0",
                PreferenceStore.instance.getString("key_album_imgpath")).start();
        // The output is read before waitFor, so a full pipe cannot stall the process.
        String seconds = new String(probe.getInputStream().readAllBytes()).trim();
        assertEquals(0, probe.waitFor());
        assertEquals(2.5, Double.parseDouble(seconds), 0.15);
    }

    /** Extra audio mixed into a cut is trimmed to the cut's whole length, also when the cut starts later. */
    @Test
    public void mixedAudioLastsAsLongAsTheCut() {
        com.melvevel.project.ffmpeg.bean.FFmpegContentBean bean = new com.melvevel.project.ffmpeg.bean.FFmpegContentBean();
        bean.inputVideoFile = "in.mp4";
        bean.inputAudioFile = "music.mp3";
        bean.cutVideo = new com.melvevel.project.ffmpeg.bean.CutVideoBean();
        bean.cutVideo.start = 2;
        bean.cutVideo.duration = 10;
        bean.mixAudio2Video = new com.melvevel.project.ffmpeg.bean.MixAudio2VideoBean();
        // The command list is joined with spaces so the assertion can search it; the message
        // prints the whole command on failure.
        String command = String.join(" ", bean.commandList("out.mp4"));
        // The audio trim must run from 0 to 10.0, the cut's duration, so the start of 2 does not
        // shorten it.
        assertTrue(command, command.contains("atrim=0:10.0["));
    }

    /** The picker asked to restore a selection before its views exist keeps the video and does not fail. */
    @Test
    public void pickerRestoresASelectionBeforeItsViewsExist() {
        // The fragment is never attached, so it has no views.
        SelectPictureFragment picker = new SelectPictureFragment();
        PictureBean video = new PictureBean();
        picker.restoreSelection(null, null, video);
        assertSame(video, picker.currentVideo);
    }

    @Test
    public void leavingTheScreenCancelsTheExport() throws Exception {
        video();
        int rowsBefore = videoRows();
        export(true);
        // Cancelling leaves neither a new video row nor an mp4 in the saved folder.
        assertEquals(rowsBefore, videoRows());
        assertEquals(0, savedVideos().size());
    }
}
