/*
 * Shows the pictures being edited in a ViewPager and burns watermark overlays into saved copies of
 * them. The host sets activity, mode and currentItem before initViews builds the adapter, after
 * which setPictures and resetList fill or clear it. processPictures chooses pictures through
 * getSelectedPictures and queues background tasks on TaskExecutor, each given this fragment and
 * one shared list of paths. The static composeImage decodes one picture, normalises its width,
 * draws the overlays that are present, saves the result and recycles the bitmaps, returning the
 * saved path. updateTitleLayout separately moves the host activity's on-screen watermark frame to
 * the chosen position.
 */
package app.editpicture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.WatermarkPosition;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.p0_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.melvevel.project.R;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;
import com.melvevel.project.ui.pictureedit.adapter.EditPictureAdapter;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.view.WMMaginView;

import app.ui.base.BaseInflateFragment;
import watermark.WatermarkUtils;
import app.torrifen.CommonUtils;
import photo.edit.ProgressListenerAdapter;
import app.prefs.PreferenceStore;
import thread.TaskExecutor;
import exif.ExifUtil;
import imaging.BitmapUtil;
import edit.WatermarkSettings;

import java.util.ArrayList;

/**
 * The fields are public and set by the host. mode and currentItem are read again by
 * getSelectedPictures, so changing them later changes what processPictures works on.
 */
public class PictureEditFragment extends BaseInflateFragment {
    public ViewPager pager;
    public EditPictureAdapter adapter;
    public int currentItem;
    // 0: all pictures are processed, 1: only the current one
    public int mode;
    /**
     * Its refreshAlbumCount is bound as the adapter's click listener in initViews.
     */
    public PictureVideoEditActivity activity;

    public PictureEditFragment() {
    }

    // Draws the watermark, speed sign, logo and corner images onto the picture and saves it; returns the saved path.
    public static String composeImage(PictureEditFragment pef, Bitmap watermark, Bitmap SpeedSign, Bitmap STGRecord, String imagePath, boolean z, int index, String watermarkTag) {
        Bitmap recStgPortRightBitmap;
        Bitmap recStgPortLeftBitmap;
        Bitmap cornerBitmap;
        // EXIF rotation of the file. A value of 90 or 270 means the stored width and height swap
        // once the picture is turned upright.
        int rotate = ExifUtil.getOrientation(imagePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, without allocating pixels, so a sample size
        // can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int oWidth = options.outWidth;
        int oHeight = options.outHeight;
        // After a 90 or 270 turn the stored height becomes the upright width, so the width test
        // below uses it.
        if (rotate == 90 || rotate == 270) {
            oWidth = oHeight;
        }
        int shotSizeMaxPixel = 3120;
        // This is integer division. An upright width of 6240 gives a sample size of 2, while 4160
        // gives 1, so that picture decodes at full size and is shrunk by the matrix further down.
        if (oWidth > shotSizeMaxPixel) {
            options.inSampleSize = oWidth / shotSizeMaxPixel;
        }
        options.inJustDecodeBounds = false;
        Bitmap baseBitmap = BitmapFactory.decodeFile(imagePath, options);
        // An unreadable file returns the input path unchanged, with nothing drawn or saved.
        if (baseBitmap == null) {
            return imagePath;
        }
        // This is a mutable ARGB_8888 copy, because the Canvas below draws straight into this
        // bitmap.
        Bitmap baseBitmap2 = baseBitmap.copy(Bitmap.Config.ARGB_8888, true);
        boolean z2 = false;
        if (rotate != 0) {
            baseBitmap2 = BitmapUtil.rotate(baseBitmap2, rotate);
        }
        Matrix matrix = new Matrix();
        // Caps the width at 3120 and keeps the aspect ratio: 4160 x 3120 scales by 0.75 to 3120 x
        // 2340.
        if (baseBitmap2.getWidth() > shotSizeMaxPixel) {
            float sc = (float) ((((double) 3120) * 1.0d) / ((double) baseBitmap2.getWidth()));
            matrix.setScale(sc, sc);
            baseBitmap2 = Bitmap.createBitmap(baseBitmap2, 0, 0, baseBitmap2.getWidth(), baseBitmap2.getHeight(), matrix, true);
        } else if (baseBitmap2.getWidth() < com.google.firebase.b_2.q()) {
            float sc2 = (float) ((((double) com.google.firebase.b_2.q()) * 1.0d) / ((double) baseBitmap2.getWidth()));
            matrix.setScale(sc2, sc2);
            baseBitmap2 = Bitmap.createBitmap(baseBitmap2, 0, 0, baseBitmap2.getWidth(), baseBitmap2.getHeight(), matrix, true);
        }
        int w = baseBitmap2.getWidth();
        int h = baseBitmap2.getHeight();
        // This is the ratio of the final width to b_2.q(). The logo, speed sign, watermark and
        // edge offsets are all multiplied by it, so a picture twice that width gets overlays twice
        // their size.
        float scale = ((float) (w * 1.0d)) / ((float) com.google.firebase.b_2.q());
        // When b_2.B() holds, a missing logo falls back to the default one. It is scaled like the
        // other overlays and, in landscape, shrunk again by h / w, which is 0.75 for 3120 x 2340.
        if (com.google.firebase.b_2.B()) {
            if (STGRecord == null) {
                STGRecord = WatermarkSettings.getDefaultLogo();
            }
            if (scale != 1.0f) {
                matrix.setScale(scale, scale);
                STGRecord = Bitmap.createBitmap(STGRecord, 0, 0, STGRecord.getWidth(), STGRecord.getHeight(), matrix, true);
            }
            Bitmap logoDeaultBitp = STGRecord;
            if (w > h) {
                float scale2 = (float) ((((double) h) * 1.0d) / ((double) w));
                matrix.setScale(scale2, scale2);
                STGRecord = Bitmap.createBitmap(STGRecord, 0, 0, logoDeaultBitp.getWidth(), logoDeaultBitp.getHeight(), matrix, true);
            }
        }
        // The left corner image is loaded from the path b_2.w() only when b_2.C() holds. Any
        // failure is caught and leaves the corner undrawn, including an undecodable file whose
        // null result makes copy throw.
        if (com.google.firebase.b_2.C() && com.google.firebase.b_2.w() != null) {
            try {
                String leftWatermarkPath = com.google.firebase.b_2.w();
                cornerBitmap = BitmapFactory.decodeFile(leftWatermarkPath).copy(Bitmap.Config.ARGB_8888, true);
                int rot = ExifUtil.getOrientation(leftWatermarkPath);
                if (rot != 0) {
                    cornerBitmap = BitmapUtil.rotate(cornerBitmap, rot);
                }
                // Scales the corner image so its width is a tenth of the picture's shorter side.
                // At 1080 wide in portrait, an image 216 pixels wide scales by 0.5 to 108.
                if (w < h) {
                    double newscale = (((double) w) * 1.0d) / 10.0d;
                    int recStgPortLeftBitormap = cornerBitmap.getWidth();
                    float scale3 = (float) (newscale / ((double) recStgPortLeftBitormap));
                    if (scale3 != 1.0f) {
                        matrix.setScale(scale3, scale3);
                        cornerBitmap = Bitmap.createBitmap(cornerBitmap, 0, 0, cornerBitmap.getWidth(), cornerBitmap.getHeight(), matrix, true);
                    }
                } else {
                    double newscale2 = (((double) h) * 1.0d) / 10.0d;
                    int recStgPortLeftBitormap2 = cornerBitmap.getWidth();
                    float scale4 = (float) (newscale2 / ((double) recStgPortLeftBitormap2));
                    if (scale4 != 1.0f) {
                        matrix.setScale(scale4, scale4);
                        cornerBitmap = Bitmap.createBitmap(cornerBitmap, 0, 0, cornerBitmap.getWidth(), cornerBitmap.getHeight(), matrix, true);
                    }
                }
                recStgPortLeftBitmap = cornerBitmap;
            } catch (Exception e) {
                recStgPortLeftBitmap = null;
            }
        } else {
            recStgPortLeftBitmap = null;
        }
        // The right corner image follows the same rules, gated by b_2.D() and read from b_2.x().
        if (com.google.firebase.b_2.D() && com.google.firebase.b_2.x() != null) {
            try {
                String rightWatermarkPath = com.google.firebase.b_2.x();
                cornerBitmap = BitmapFactory.decodeFile(rightWatermarkPath).copy(Bitmap.Config.ARGB_8888, true);
                int rot2 = ExifUtil.getOrientation(rightWatermarkPath);
                if (rot2 != 0) {
                    cornerBitmap = BitmapUtil.rotate(cornerBitmap, rot2);
                }
                if (w < h) {
                    double newscale3 = (((double) w) * 1.0d) / 10.0d;
                    int recStgPortRightBitmap2 = cornerBitmap.getWidth();
                    float scale5 = (float) (newscale3 / ((double) recStgPortRightBitmap2));
                    if (scale5 != 1.0f) {
                        matrix.setScale(scale5, scale5);
                        int w2 = cornerBitmap.getWidth();
                        int h2 = cornerBitmap.getHeight();
                        cornerBitmap = Bitmap.createBitmap(cornerBitmap, 0, 0, w2, h2, matrix, true);
                    }
                } else {
                    double newscale4 = (((double) h) * 1.0d) / 10.0d;
                    int recStgPortRightBitmap3 = cornerBitmap.getWidth();
                    float scale6 = (float) (newscale4 / ((double) recStgPortRightBitmap3));
                    if (scale6 != 1.0f) {
                        matrix.setScale(scale6, scale6);
                        int w3 = cornerBitmap.getWidth();
                        int h3 = cornerBitmap.getHeight();
                        cornerBitmap = Bitmap.createBitmap(cornerBitmap, 0, 0, w3, h3, matrix, true);
                    }
                }
                recStgPortRightBitmap = cornerBitmap;
            } catch (Exception e2) {
                recStgPortRightBitmap = null;
            }
        } else {
            recStgPortRightBitmap = null;
        }
        String imagePath2;
        // bitmap and baseBitmap2 are the same object. The canvas draws into it, and this object is
        // both what gets saved and what is recycled at the end.
        Bitmap bitmap = baseBitmap2;
        Canvas canvas = new Canvas(baseBitmap2);
        // The speed sign is scaled like the logo and centred vertically. In portrait it sits at x
        // = 0. In landscape wLeftM is the free width, so the sign is also centred horizontally:
        // 3120 wide with a 900 pixel sign gives x = 1110.
        if (SpeedSign != null) {
            if (scale != 1.0f) {
                matrix.setScale(scale, scale);
                SpeedSign = Bitmap.createBitmap(SpeedSign, 0, 0, SpeedSign.getWidth(), SpeedSign.getHeight(), matrix, true);
            }
            int wLeftM = 0;
            if (w > h) {
                float scale7 = (float) ((((double) h) * 1.0d) / ((double) w));
                matrix.setScale(scale7, scale7);
                SpeedSign = Bitmap.createBitmap(SpeedSign, 0, 0, SpeedSign.getWidth(), SpeedSign.getHeight(), matrix, true);
                wLeftM = bitmap.getWidth() - SpeedSign.getWidth();
            }
            canvas.drawBitmap(SpeedSign, (float) (wLeftM / 2), (float) ((bitmap.getHeight() - SpeedSign.getHeight()) / 2), (Paint) null);
        }
        // Uses the same scaling as the other overlays. top is the y that puts the watermark's
        // bottom on the picture's bottom edge.
        if (watermark != null) {
            if (scale != 1.0f) {
                matrix.setScale(scale, scale);
                watermark = Bitmap.createBitmap(watermark, 0, 0, watermark.getWidth(), watermark.getHeight(), matrix, true);
            }
            if (w > h) {
                float scale8 = (float) ((((double) h) * 1.0d) / ((double) w));
                matrix.setScale(scale8, scale8);
                watermark = Bitmap.createBitmap(watermark, 0, 0, watermark.getWidth(), watermark.getHeight(), matrix, true);
            }
            int top = bitmap.getHeight() - watermark.getHeight();
            // z forces bottom-centre placement and ignores the tag's position.
            if (z) {
                z2 = true;
            }
            if (z2) {
                canvas.drawBitmap(watermark, (float) ((bitmap.getWidth() - watermark.getWidth()) / 2), (float) top, (Paint) null);
            } else {
                // Position 0 is bottom-left and 1 is bottom-right, both raised by the WMMaginView
                // bottom margin. Position 2 is top-left and 3 is top-right, both at y = 0.
                // Position 4 is centred horizontally at half of top. The left margin applies to 0
                // and 2, and any other value draws no watermark.
                int position = WatermarkPosition.get(watermarkTag);
                if (position == 0) {
                    canvas.drawBitmap(watermark, (float) WMMaginView.getWMLeftMagin(), top - ((float) WMMaginView.getWMBottomMagin()), (Paint) null);
                } else if (position == 1) {
                    canvas.drawBitmap(watermark, (float) (bitmap.getWidth() - watermark.getWidth()), top - ((float) WMMaginView.getWMBottomMagin()), (Paint) null);
                } else if (position == 2) {
                    canvas.drawBitmap(watermark, (float) WMMaginView.getWMLeftMagin(), 0.0f, (Paint) null);
                } else if (position == 3) {
                    canvas.drawBitmap(watermark, (float) (bitmap.getWidth() - watermark.getWidth()), 0.0f, (Paint) null);
                } else if (position == 4) {
                    canvas.drawBitmap(watermark, (float) ((bitmap.getWidth() - watermark.getWidth()) / 2), (float) (top / 2), (Paint) null);
                }
            }
        }
        // The logo is anchored at the bottom-right and then pushed right and down by part of a
        // b_2.g() value times scale, so it can overhang the edge. When WatermarkUtils.isChinese()
        // is true it moves a third of g(3) on both axes; otherwise it moves half and a quarter of
        // g(10).
        if (STGRecord != null) {
            if (WatermarkUtils.isChinese()) {
                float chinaDeaultOff = (com.google.firebase.b_2.g(3.0f) * scale);
                canvas.drawBitmap(STGRecord, ((float) (bitmap.getWidth() - STGRecord.getWidth())) + (chinaDeaultOff / 3.0f), ((float) (bitmap.getHeight() - STGRecord.getHeight())) + (chinaDeaultOff / 3.0f), (Paint) null);
            } else {
                float juli = (com.google.firebase.b_2.g(10.0f) * scale);
                canvas.drawBitmap(STGRecord, ((float) ((bitmap.getWidth() - STGRecord.getWidth()) + 0)) + (juli / 2.0f), ((float) (bitmap.getHeight() - STGRecord.getHeight())) + (juli / 4.0f), (Paint) null);
            }
        }
        // The left corner image is inset from the top-left by g(10) times scale on both axes. The
        // right one uses the same inset measured from the top-right.
        if (recStgPortLeftBitmap != null) {
            float juli2 = (com.google.firebase.b_2.g(10.0f) * scale);
            canvas.drawBitmap(recStgPortLeftBitmap, juli2, juli2, (Paint) null);
        }
        if (recStgPortRightBitmap != null) {
            float leftXoff = (com.google.firebase.b_2.g(10.0f) * scale);
            canvas.drawBitmap(recStgPortRightBitmap, ((float) (bitmap.getWidth() - recStgPortRightBitmap.getWidth())) - leftXoff, leftXoff, (Paint) null);
        }
        // j3_2.M(tag) picks which save routine receives the composed bitmap; the index is passed
        // as text.
        if (j3_2.M(watermarkTag)) {
            imagePath2 = j3_2.r(bitmap, watermarkTag, "" + index, false);
        } else {
            imagePath2 = j3_2.L(bitmap, "" + index, false);
        }
        // Only a non-empty saved path is stored under key_album_imgpath and passed to b_2.x. The
        // analytics event and report below run either way.
        if (!TextUtils.isEmpty(imagePath2)) {
            PreferenceStore.instance.putString("key_album_imgpath", imagePath2);
            org.chromium.support_lib_boundary.util.b_2.x(imagePath2);
        }
        com.umeng.analytics.MobclickAgent.onEvent(com.melvevel.project.app.BaseApplication.instance, "picture_saved", String.valueOf(watermarkTag));
        CommonUtils.postReport(bitmap.getWidth(), bitmap.getHeight(), 0L, imagePath2);
        // The composed bitmap and every overlay are recycled here, so only the returned path
        // outlives the call.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        if (watermark != null && !watermark.isRecycled()) {
            watermark.recycle();
        }
        if (SpeedSign != null && !SpeedSign.isRecycled()) {
            SpeedSign.recycle();
        }
        if (STGRecord != null && !STGRecord.isRecycled()) {
            STGRecord.recycle();
        }
        if (recStgPortLeftBitmap != null && !recStgPortLeftBitmap.isRecycled()) {
            recStgPortLeftBitmap.recycle();
        }
        if (recStgPortRightBitmap != null && !recStgPortRightBitmap.isRecycled()) {
            recStgPortRightBitmap.recycle();
        }
        return imagePath2;
    }

    @Override
    public final int layoutResId() {
        return R.layout.fragment_editpicture;
    }

    @Override
    public final void initViews(View view) {
        this.pager = view.findViewById(R.id.fragment_editpicture_viewpage);
        Context context = getContext();
        // Mode 0 puts the adapter in edit-all mode; any other value does not.
        boolean batchMode = this.mode == 0;
        EditPictureAdapter pictureAdapter = new EditPictureAdapter(context);
        pictureAdapter.editAll = batchMode;
        // activity must be assigned before this runs, because the method reference below evaluates
        // it at once and throws on null.
        this.adapter = pictureAdapter;
        // A deleted page reloads the activity's preview list and counter.
        pictureAdapter.setClickListener(this.activity::refreshAlbumCount);
        this.pager.setAdapter(pictureAdapter);
        this.pager.addOnPageChangeListener(new ProgressListenerAdapter(1, this));
        // Opens on currentItem, as set by the host beforehand.
        this.pager.setCurrentItem(this.currentItem);
    }

    public final void resetList() {
        EditPictureAdapter pictureAdapter = this.adapter;
        // Does nothing before initViews has created the adapter.
        if (pictureAdapter != null) {
            pictureAdapter.cleanData();
            this.adapter.notifyDataSetChanged();
        }
    }

    public final ArrayList getSelectedPictures() {
        ArrayList selectedPictures = null;
        // Mode 1 yields a one-item list holding the current picture, or null when currentItem is
        // past the end of the data.
        if (this.mode == 1 && this.adapter != null && this.adapter.getData().size() > this.currentItem) {
            selectedPictures = new ArrayList();
            selectedPictures.add(this.adapter.getData().get(this.currentItem));
        }
        // Mode 0 returns the adapter's data list cast to ArrayList. Any other mode, or a missing
        // adapter, returns null.
        if (this.mode != 0 || this.adapter == null) {
            return selectedPictures;
        }
        return (ArrayList) this.adapter.getData();
    }

    public final void updateTitleLayout() {
        String watermarkTag;
        View frameLay;
        View frameZoom;
        View frameRoot;
        if (getActivity() != null) {
            if (getActivity() instanceof PictureVideoEditActivity) {
                PictureVideoEditActivity pvea = (PictureVideoEditActivity) getActivity();
                watermarkTag = pvea.watermarkTag;
                frameZoom = pvea.frame0Rel;
                frameRoot = pvea.frameRootRel;
                frameLay = pvea.frame0;
            } else if (getActivity() instanceof PictureFastEditActivity) {
                PictureFastEditActivity pvea2 = (PictureFastEditActivity) getActivity();
                watermarkTag = pvea2.watermarkTag;
                frameZoom = pvea2.frame0Rel;
                frameRoot = pvea2.frameRootRel;
                frameLay = pvea2.frame0;
            } else {
                watermarkTag = null;
                frameZoom = null;
                frameRoot = null;
                frameLay = null;
            }
            // Clears scale and translation and pivots at the bottom-left, so each call starts
            // fresh and earlier offsets never add up.
            frameLay.setScaleY(1.0f);
            frameLay.setScaleX(1.0f);
            frameLay.setPivotX(0.0f);
            frameLay.setPivotY((float) frameLay.getHeight());
            int frameLayW = frameLay.getWidth();
            int frameLayH = frameLay.getHeight();
            int bgW = frameRoot.getWidth();
            int bgH = frameRoot.getHeight();
            // The zoom container is sized to the root, and its width and height bound the moves
            // below.
            RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) frameZoom.getLayoutParams();
            iconParams.width = bgW;
            iconParams.height = bgH;
            frameLay.setTranslationX(0.0f);
            frameLay.setTranslationY(0.0f);
            // A centred tag only shifts horizontally, leaving the frame at the bottom.
            if (WatermarkSettings.isCentered(watermarkTag)) {
                frameLay.setTranslationX((float) ((iconParams.width - frameLayW) / 2));
                return;
            }
            // A negative Y moves the frame up. With a 1080 x 1920 root and a 600 x 300 frame,
            // position 3 gives (480, -1620) and 4 gives (240, -810). Position 0 and unknown values
            // keep the layout's own placement.
            int position = WatermarkPosition.get(watermarkTag);
            if (position == 1) {
                frameLay.setTranslationX((float) (iconParams.width - frameLayW));
            } else if (position == 2) {
                frameLay.setTranslationY((float) (-(iconParams.height - frameLayH)));
            } else if (position == 3) {
                frameLay.setTranslationX((float) (iconParams.width - frameLayW));
                frameLay.setTranslationY((float) (-(iconParams.height - frameLayH)));
            } else if (position == 4) {
                frameLay.setTranslationX((float) ((iconParams.width - frameLayW) / 2));
                frameLay.setTranslationY((float) (-(iconParams.height - frameLayH) / 2));
            }
        }
    }

    public final void setPictures(int index, ArrayList pictures) {
        EditPictureAdapter pictureAdapter = this.adapter;
        if (pictureAdapter != null) {
            pictureAdapter.setData(pictures);
            // Jumps without animation, and only when there is a page to jump to.
            if (!this.adapter.getData().isEmpty()) {
                this.pager.setCurrentItem(index, false);
            }
        }
    }

    public final boolean processPictures(Bitmap watermark, Bitmap SpeedSign, Bitmap STGRecord, boolean z, String watermarkTag) {
        // Nothing runs without a watermark unless b_2.B() holds.
        if (watermark == null && !com.google.firebase.b_2.B()) {
            return false;
        }
        ArrayList list = getSelectedPictures();
        // A null list covers a missing adapter, an out-of-range current item in mode 1, and any
        // mode other than 0 or 1.
        if (list == null) {
            return false;
        }
        ArrayList paths = new ArrayList();
        int size = list.size();
        // When j3_2.M(tag) holds, one PictureBatchTask gets the whole list. Otherwise each picture
        // gets its own PictureProcessTask with its index and the total count. All tasks share the
        // paths list.
        if (j3_2.M(watermarkTag)) {
            TaskExecutor.instance.execute(new PictureBatchTask(this, list, watermark, SpeedSign, STGRecord, z, watermarkTag, paths));
        } else {
            for (int i = 0; i < list.size(); i++) {
                TaskExecutor.instance.execute(new PictureProcessTask(this, watermark, SpeedSign, STGRecord, (PictureBean) list.get(i), z, i, watermarkTag, paths, size));
            }
        }
        // true means the work was queued, not that any picture has been saved.
        return true;
    }
}
