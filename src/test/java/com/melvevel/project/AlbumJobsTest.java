/*
 * Exercises the album screens under Robolectric against real files. The files are gray test JPEGs
 * with a white block and a black dot, plus short clips made by an ffmpeg process, each registered
 * as a row in the app's database. Every test starts from the camera screen's album button and
 * follows the intents it records into the preview, remove-watermark, grid and player screens. Each
 * then checks the rows left in the database and the files and pixels on disk. The album is emptied
 * before and after each test and the screens' permissions are granted first. Touch helpers build
 * raw one- and two-finger events for the gestures.
 */
package com.melvevel.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.j3_2;
import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.preview.PictureMoreActivity;
import com.melvevel.project.ui.preview.PreviewActivity;
import com.melvevel.project.ui.preview.RemoveWMActivity;
import com.melvevel.project.ui.preview.VideoViewActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.chromium.support_lib_boundary.util.b_2;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.prefs.PreferenceStore;
import database2.DatabaseHolder;

/** Album jobs through the screens as the app opens them, with real pictures and a video. */
@RunWith(RobolectricTestRunner.class)
public class AlbumJobsTest {
    /**
     * Opaque mid gray, 128 on each channel, used as the picture's background.
     */
    private static final int GRAY = 0xFF808080;

    /** The app's DB holder outlives one test's Application: each test starts and ends with an empty album. */
    @After
    public void emptyAlbum() throws Exception {
        // Deletes every ALbumBean row.
        DatabaseHolder.db.delete(ALbumBean.class);
    }

    @Before
    public void emptyAlbumAndGrantedPermissions() throws Exception {
        emptyAlbum();
        // As on a device, DCIM (the save folder's parent) lies in the external storage root.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
        // Granted in advance, so screens that check these permissions find them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** A 320x240 gray JPEG in the save folder with a white "watermark" block and a black dot. */
    private static File picture(String name) throws Exception {
        File dir = new File(j3_2.s());
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bmp = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(GRAY);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // The white block spans x 100..220 and y 80..160, and the dot x 45..55 and y 35..45, so a
        // rectangle can cover the block while leaving the dot out.
        canvas.drawRect(100, 80, 220, 160, paint);
        paint.setColor(Color.BLACK);
        canvas.drawRect(45, 35, 55, 45, paint);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 95 keeps the decoded colours close enough for the thresholds the tests use.
            bmp.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** A 1 s clip made by ffmpeg in the save folder. */
    private static File video(String name) throws Exception {
        File file = new File(j3_2.s(), name);
        file.getParentFile().mkdirs();
        // A 160x120 testsrc pattern at 10 frames per second. The exit code must be 0, so ffmpeg
        // has to be on the PATH.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc=duration=1:size=160x120:rate=10", "-pix_fmt", "yuv420p", file.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        return file;
    }

    /** An album row as the app writes it (id = save time, type 0 picture / 1 video). */
    private static ALbumBean add(File file, int type, long id) throws Exception {
        ALbumBean bean = new ALbumBean();
        // Tests pass ids 1000, 2000, ... matching the number in each file name, and the preview
        // orders the rows by them.
        bean.albumkId = id;
        bean.albumPath = file.getPath();
        bean.type = type;
        DatabaseHolder.db.saveOrUpdate(bean);
        return bean;
    }

    @SuppressWarnings("unchecked")
    private static List<ALbumBean> rows() {
        // Unchecked cast; the tests read index 0 as the row added last.
        return (List<ALbumBean>) b_2.j();
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        // Up to 15 s of real time (the sandbox's clock stands still while the main looper is paused).
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            // Each round runs every task due on the main looper, then sleeps so background threads
            // can advance.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    /** Starts the activity named by the intent the given screen started last. */
    private static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        // Robolectric records started intents instead of launching them. The next one must exist
        // and name the expected class, and it is passed on so its extras arrive.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    /** The camera's album button opens the album. */
    private static ActivityController<PreviewActivity> openAlbum() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        camera.findViewById(R.id.include_camera_bottom_albumLinear).performClick();
        ActivityController<PreviewActivity> album = follow(camera, PreviewActivity.class);
        // Runs the work the album posted to the main looper while being set up.
        ShadowLooper.idleMainLooper();
        return album;
    }

    private static View page(PreviewActivity preview, int position) {
        // Without smooth scrolling the page becomes current at once; the idle lets it bind.
        preview.viewPager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        // The pager's first child is the RecyclerView holding its pages, and position is the
        // adapter position within it.
        RecyclerView list = (RecyclerView) preview.viewPager.getChildAt(0);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** One touch event with one finger (x, y) or two (x, y, x2, y2). */
    private static void touch(View view, int action, float... xy) {
        // Pointer i gets id i and coordinates xy[2i], xy[2i+1]; an odd trailing value is dropped.
        // Callers put the pointer index into ACTION_POINTER_DOWN and UP themselves, and the down
        // and event times are both the current uptime.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, count, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
        // Dispatched straight to the view rather than through its parents, then recycled.
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void albumShowsNewestFirstAndDropsRowsWhoseFileIsGone() throws Exception {
        File older = picture("JRC_1000.jpg");
        File clip = video("JRC_2000.mp4");
        File newer = picture("JRC_3000.jpg");
        add(older, 0, 1000);
        add(clip, 1, 2000);
        add(newer, 0, 3000);
        // A row whose file was never written, holding the largest id.
        add(new File(j3_2.s(), "JRC_4000.jpg"), 0, 4000);

        ActivityController<PreviewActivity> album = openAlbum();
        // The newest row's file is gone: showing its page drops the row.
        assertEquals(3, rows().size());
        // After the missing row was dropped, pause and resume the album; the pager must then hold
        // the three remaining rows, newest id first: 3000, 2000, 1000.
        album.pause().resume();
        PreviewActivity preview = album.get();
        ShadowLooper.idleMainLooper();
        assertEquals(3, preview.pagerAdapter.getItemCount());
        assertEquals(newer.getPath(), preview.pagerAdapter.items.get(0).albumPath);
        assertEquals(clip.getPath(), preview.pagerAdapter.items.get(1).albumPath);
        assertEquals(older.getPath(), preview.pagerAdapter.items.get(2).albumPath);
        // The last-picture preference points at the newest existing file, not at the dropped one.
        assertEquals(newer.getPath(), PreferenceStore.instance.getString("key_album_imgpath"));
        assertEquals(View.GONE, preview.emptyView.getVisibility());
        assertEquals(View.VISIBLE, preview.bottomLayout.getVisibility());
    }

    @Test
    public void emptyAlbumShowsItsEmptyView() {
        PreviewActivity preview = openAlbum().get();
        assertEquals(View.VISIBLE, preview.emptyView.getVisibility());
        assertEquals(View.GONE, preview.bottomLayout.getVisibility());
        // With no rows, the preference holds the empty string.
        assertEquals("", PreferenceStore.instance.getString("key_album_imgpath"));
    }

    @Test
    public void tappingAPageShowsThePictureOrPlaysTheVideoFullScreen() throws Exception {
        File clip = video("JRC_1000.mp4");
        // The video has the smaller id, so newest first puts the picture at position 0 and the
        // video at position 1.
        add(clip, 1, 1000);
        add(picture("JRC_2000.jpg"), 0, 2000);
        PreviewActivity preview = openAlbum().get();

        page(preview, 0).findViewById(R.id.item_preview_img).performClick();
        assertEquals(View.VISIBLE, preview.showContainer.getVisibility());
        assertEquals(View.VISIBLE, preview.showImage.getVisibility());
        assertEquals(View.GONE, preview.showVideo.getVisibility());
        // The picture loads asynchronously, so the wait polls until the image view has a drawable.
        waitFor(() -> preview.showImage.getDrawable() != null);
        preview.findViewById(R.id.activity_preview_closeShowImg).performClick();
        assertEquals(View.GONE, preview.showContainer.getVisibility());

        page(preview, 1).findViewById(R.id.item_preview_img).performClick();
        assertEquals(View.VISIBLE, preview.showVideo.getVisibility());
        // Robolectric's VideoView shadow keeps the path it was given.
        assertEquals(clip.getPath(), shadowOf(preview.showVideo).getVideoPath());
        assertTrue(preview.showVideo.isPlaying());
    }

    @Test
    public void shareSendsTheCurrentItemThroughTheFileProvider() throws Exception {
        File file = picture("JRC_1000.jpg");
        add(file, 0, 1000);
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "share.target";
        target.activityInfo.name = "share.target.Send";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), target);
        // FileProvider keeps the storage roots of the JVM's first test; this test's folders are new.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        PreviewActivity preview = openAlbum().get();

        // Share wraps ACTION_SEND in a chooser. The inner intent must grant read access and carry
        // a content URI under the app's FileProvider authority that ends in the file's name.
        preview.findViewById(R.id.activity_preview_share).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.melvevel.project.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/" + file.getName()));
    }

    @Test
    public void deleteRemovesTheCurrentPageAndRefreshesThePager() throws Exception {
        File older = picture("JRC_1000.jpg");
        File newer = picture("JRC_2000.jpg");
        add(older, 0, 1000);
        add(newer, 0, 2000);
        PreviewActivity preview = openAlbum().get();
        // Newest first, so position 1 is the older picture, which is the one deleted.
        page(preview, 1);

        preview.findViewById(R.id.activity_preview_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the dialog's callback and the pager refresh it triggers.
        ShadowLooper.idleMainLooper();

        // Only the shown item's file and row go, and the pager drops to one page.
        assertFalse(older.exists());
        assertTrue(newer.exists());
        assertEquals(1, rows().size());
        assertEquals(1, preview.pagerAdapter.getItemCount());
        assertEquals(newer.getPath(), preview.pagerAdapter.items.get(0).albumPath);
    }

    @Test
    public void addTextRendersTheColouredTextIntoANewAlbumPicture() throws Exception {
        File source = picture("JRC_1000.jpg");
        add(source, 0, 1000);
        PreviewActivity preview = openAlbum().get();

        preview.findViewById(R.id.activity_preview_addText).performClick();
        ShadowLooper.idleMainLooper();
        View panel = preview.findViewById(R.id.activity_preview_addTextContainer);
        assertEquals(View.VISIBLE, panel.getVisibility());
        android.widget.EditText text = panel.findViewById(R.id.fragment_addtext_editText);
        text.setText("HELLO WORLD");
        RecyclerView colours = panel.findViewById(R.id.fragment_addtext_colorRecycle);
        colours.findViewHolderForAdapterPosition(6).itemView.performClick(); // wmcolor_text22 #c10b1f
        panel.findViewById(R.id.fragment_addtext_confirm).performClick();
        ShadowLooper.idleMainLooper();
        // Size it (two fingers spread to twice their distance), then place it 40 px right and 80 px down;
        // each gesture is held longer than a tap.
        View zoom = panel.findViewById(R.id.fragment_addtext_addTextZoomText);
        // After the first confirm, the text appears as a movable view.
        assertTrue(zoom.isShown());
        touch(zoom, MotionEvent.ACTION_DOWN, 5, 5);
        // The second finger goes down at (20, 10), 20 px from the first at (0, 10). Moving it to
        // (40, 10) doubles the distance, so scaleX must reach 2.
        touch(zoom, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 10, 20, 10);
        Thread.sleep(200);
        touch(zoom, MotionEvent.ACTION_MOVE, 0, 10, 40, 10);
        touch(zoom, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 10, 40, 10);
        touch(zoom, MotionEvent.ACTION_UP, 0, 10);
        assertEquals(2f, zoom.getScaleX(), 0.01f);
        // Dragging from (5, 5) to (45, 85) moves the text by (40, 80), so translationY must become
        // 80.
        touch(zoom, MotionEvent.ACTION_DOWN, 5, 5);
        Thread.sleep(200);
        touch(zoom, MotionEvent.ACTION_MOVE, 45, 85);
        touch(zoom, MotionEvent.ACTION_UP, 45, 85);
        assertEquals(80f, zoom.getTranslationY(), 0.5f);
        ShadowLooper.idleMainLooper();
        // The second confirm renders the text into a new picture; the wait expects a new row and a
        // hidden panel.
        panel.findViewById(R.id.fragment_addtext_confirm).performClick();
        waitFor(() -> rows().size() == 2 && panel.getVisibility() == View.GONE);

        // Index 0 is the newest row, the new picture, and the pager shows it first.
        ALbumBean made = rows().get(0);
        assertNotEquals(source.getPath(), made.albumPath);
        assertEquals(made.albumPath, preview.pagerAdapter.items.get(0).albumPath);
        Bitmap result = BitmapFactory.decodeFile(made.albumPath);
        assertEquals(320, result.getWidth());
        int top = Integer.MAX_VALUE;
        int bottom = -1;
        // Scans for the text's red. #c10b1f gives red - green = 193 - 11 = 182, while the source's
        // gray, white and black give 0, so only text pixels pass the threshold of 80.
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                int c = result.getPixel(x, y);
                if (Color.red(c) - Color.green(c) > 80) {
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // The text was moved 80 px down, so its top must lie at row 60 or lower.
        assertTrue("red text placed lower: " + top, top >= 60 && top < 240);
        android.graphics.Rect glyphs = new android.graphics.Rect();
        ((android.widget.TextView) zoom).getPaint().getTextBounds("HELLO WORLD", 0, 11, glyphs);
        // The glyph bounds come from the view's own paint at its unscaled size, so a height above
        // 1.7 times theirs shows the doubling reached the saved picture.
        assertTrue("text drawn at twice its size: " + (bottom - top), bottom - top > 1.7 * glyphs.height());
    }

    @Test
    public void removeWatermarkInpaintsTheChosenRectangleIntoANewPicture() throws Exception {
        File source = picture("JRC_1000.jpg");
        add(source, 0, 1000);
        PreviewActivity preview = openAlbum().get();
        preview.findViewById(R.id.activity_preview_removeWMText).performClick();
        RemoveWMActivity remove = follow(preview, RemoveWMActivity.class).get();
        assertEquals(source.getPath(), remove.picturePath);

        // Drag the crop window's top-left corner (32,24 in picture pixels) to 90,70.
        CropImageView crop = remove.cropImageView;
        // The test takes the picture as fitted by the smaller ratio and centered, so picture point
        // (px, py) sits at (dx + px * scale, dy + py * scale). A 640x640 view gives scale 2, dx 0
        // and dy (640 - 480) / 2 = 80.
        float scale = Math.min(crop.getWidth() / 320f, crop.getHeight() / 240f);
        float dx = (crop.getWidth() - 320 * scale) / 2;
        float dy = (crop.getHeight() - 240 * scale) / 2;
        touch(crop, MotionEvent.ACTION_DOWN, dx + 32 * scale, dy + 24 * scale);
        touch(crop, MotionEvent.ACTION_MOVE, dx + 90 * scale, dy + 70 * scale);
        touch(crop, MotionEvent.ACTION_UP, dx + 90 * scale, dy + 70 * scale);
        // Right and bottom stay at 288 and 216. The rectangle 90..288 x 70..216 therefore covers
        // the white block and leaves the dot at 45..55, 35..45 outside.
        assertEquals(new android.graphics.Rect(90, 70, 288, 216), crop.getCropRect());

        remove.findViewById(R.id.activity_removewm_removeWatermarkBtn).performClick();
        // The screen finishes after saving; waitFor polls isFinishing.
        waitFor(remove::isFinishing);

        assertEquals(2, rows().size());
        ALbumBean made = rows().get(0);
        assertNotEquals(source.getPath(), made.albumPath);
        Bitmap result = BitmapFactory.decodeFile(made.albumPath);
        // (160, 120) was white inside the block, so red below 180 shows it was filled in from its
        // surroundings.
        int inside = result.getPixel(160, 120);
        assertTrue("watermark gone: " + Integer.toHexString(inside), Color.red(inside) < 180);
        // The dot lay outside the rectangle, so it must stay dark.
        int dot = result.getPixel(50, 40);
        assertTrue("outside the rectangle kept: " + Integer.toHexString(dot), Color.red(dot) < 60);
        // The source file is kept; the result is a separate picture.
        assertTrue(source.exists());
    }

    @Test
    public void removeWatermarkOfAMissingFileClosesWithoutSaving() {
        // A path that was never written.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoveWMActivity.class)
                .putExtra("picturePath", new File(j3_2.s(), "gone.jpg").getPath());
        RemoveWMActivity remove = Robolectric.buildActivity(RemoveWMActivity.class, intent).setup().get();
        // The screen finishes during setup and adds no row.
        assertTrue(remove.isFinishing());
        assertEquals(0, rows().size());
    }

    private static PictureMoreActivity openMore(PreviewActivity preview) {
        preview.findViewById(R.id.activity_preview_moreImg).performClick();
        PictureMoreActivity more = follow(preview, PictureMoreActivity.class).get();
        ShadowLooper.idleMainLooper();
        return more;
    }

    private static View cell(PictureMoreActivity more, int position) {
        RecyclerView grid = more.findViewById(R.id.fragment_imageselect_recyclerView);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void selectAllThenOneOffDeletesTheSelectedItems() throws Exception {
        File a = picture("JRC_1000.jpg");
        File b = picture("JRC_2000.jpg");
        File c = picture("JRC_3000.jpg");
        add(a, 0, 1000);
        add(b, 0, 2000);
        add(c, 0, 3000);
        PictureMoreActivity more = openMore(openAlbum().get());

        // The delete icon enters manage mode, and select all marks all three items.
        more.findViewById(R.id.activity_picturemore_deleteImg).performClick();
        more.findViewById(R.id.activity_picturemore_selectAllIcon).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("3", more.numText.getText().toString());
        // The grid runs newest first (c, b, a), so cell 1 is b, which this tap unticks; the
        // counter drops to 2.
        cell(more, 1).findViewById(R.id.item_imageselect_image).performClick();
        assertEquals("2", more.numText.getText().toString());
        more.findViewById(R.id.activity_picturemore_topRightRel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog hands its answer on through the main looper: the delete starts only then.
        ShadowLooper.idleMainLooper();
        // The wait lasts until the progress layout hides after the delete.
        waitFor(() -> more.progressLayout.getVisibility() == View.GONE);

        // Only b's row and file remain, and the grid holds one item.
        assertEquals(1, rows().size());
        assertEquals(b.getPath(), rows().get(0).albumPath);
        assertFalse(a.exists());
        assertFalse(c.exists());
        assertTrue(b.exists());
        assertEquals(1, more.selectPictureFragment.adapter.getItemCount());
    }

    @Test
    public void deleteWithNothingSelectedOnlyLeavesManageMode() throws Exception {
        add(picture("JRC_1000.jpg"), 0, 1000);
        PictureMoreActivity more = openMore(openAlbum().get());
        more.findViewById(R.id.activity_picturemore_deleteImg).performClick();
        assertTrue(more.editMode);

        // With nothing selected, the same button shows no dialog and only leaves manage mode; the
        // row stays.
        more.findViewById(R.id.activity_picturemore_topRightRel).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(more.editMode);
        assertEquals(1, rows().size());
    }

    @Test
    public void tappingAVideoInTheGridPlaysItFullScreen() throws Exception {
        File clip = video("JRC_2000.mp4");
        add(picture("JRC_1000.jpg"), 0, 1000);
        add(clip, 1, 2000);
        PictureMoreActivity more = openMore(openAlbum().get());

        // Newest first puts the clip (id 2000) in cell 0; tapping it opens the big-image frame.
        cell(more, 0).findViewById(R.id.item_imageselect_image).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, more.findViewById(R.id.fragment_imageselect_imageBigFrame).getVisibility());
        ViewGroup pager = more.findViewById(R.id.fragment_imagebig_viewpage);
        View shown = null;
        // The pager can hold several page views; the one whose play icon is visible is the video's
        // page.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View img = pager.getChildAt(i).findViewById(R.id.item_imagebig_videoPlay);
            if (img.getVisibility() == View.VISIBLE) {
                shown = pager.getChildAt(i);
            }
        }
        // Tapping its image starts the player activity, which must be playing the clip's path.
        shown.findViewById(R.id.item_imagebig_img).performClick();
        VideoViewActivity player = follow(more, VideoViewActivity.class).get();

        assertEquals(clip.getPath(), shadowOf(player.videoView).getVideoPath());
        assertTrue(player.videoView.isPlaying());
    }
}
