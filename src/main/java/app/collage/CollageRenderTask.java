/*
 * Composes a list of photos into one tall collage bitmap, optionally bracketed by a header and a
 * footer image, then hands the result to the UI. run reads the constructor's fields and builds one
 * strip per row according to layoutType (one, two or three pictures across). It stacks the header,
 * the strips and the footer on a single canvas, and may wrap the result in a theme-coloured
 * border. The composed bitmap goes to j3_2.L, whose string result is stored under
 * key_album_imgpath, reported, and posted with the activity reference to the UI thread. On success
 * the task recycles the header and footer bitmaps it was given, so callers must not reuse them
 * after run.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;

import app.util2.AppHelper;

import com.android.billingclient.api.p0_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.common.util.concurrent.k0_2;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.info.PTThemeDataBean;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.ui.pictureedit.PingTuActivity;

import app.camera.helpers.MultiDelegate;

import app.torrifen.CommonUtils;

import app.crashlytics.CompositeHandler;

import exif.ExifUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import display.DensityUtils;

import app.prefs.PreferenceStore;

import imaging.BitmapUtil;

public final class CollageRenderTask implements Runnable {
    /**
     * Picks the cell shape for layouts 2 and 3: 1 gives cells whose height is 16/9 of their width,
     * any other value gives 4/3; layout 1 ignores it.
     */
    public final int aspectMode;
    /**
     * Header image drawn at the top-left of the collage; its width sets the collage width only
     * when endImg is also non-null. Recycled at the end of a successful run.
     */
    public final Bitmap coverImg;
    /**
     * Footer image drawn directly below the last row of pictures; recycled at the end of a
     * successful run.
     */
    public final Bitmap endImg;
    /**
     * 1, 2 or 3 pictures per row; any other value produces no collage and posts a null result to
     * the UI.
     */
    public final int layoutType;
    /**
     * Supplies ptTag and backColor for the optional border; must be non-null whenever a collage is
     * produced, since it is dereferenced there.
     */
    public final PTThemeDataBean pingTuTheme;
    /**
     * Only null-checked through getClass inside run; a null value throws NullPointerException in
     * layouts 1 to 3 and in the border step.
     */
    public final CompositeHandler presenter;
    /**
     * Pictures in display order; each albumPath is decoded from disk when run executes, so the
     * list's contents at that moment are what gets drawn.
     */
    public final List<PictureBean> selectList;
    /**
     * Its target must be a PingTuActivity, because run casts it unconditionally and uses it to
     * reach the UI thread.
     */
    public final MultiDelegate activityRef;

    /**
     * Stores every argument by reference, with i becoming aspectMode; no decoding or drawing
     * happens until run.
     */
    public CollageRenderTask(CompositeHandler abtractPresenter, int selectedType, Bitmap coverImg, Bitmap endImg, ArrayList<PictureBean> selectList, int i, PTThemeDataBean pTThemeDataBean, MultiDelegate activityRef) {
        this.presenter = abtractPresenter;
        this.layoutType = selectedType;
        this.coverImg = coverImg;
        this.endImg = endImg;
        this.selectList = selectList;
        this.aspectMode = i;
        this.pingTuTheme = pTThemeDataBean;
        this.activityRef = activityRef;
    }

    @Override
    public void run() {
        // Local result bitmap; it shadows the coverImg field, which run reaches as frameImgIn or
        // this.coverImg instead.
        Bitmap coverImg;
        CompositeHandler CompositeHandlerImpllocal = this.presenter;
        Bitmap frameImgIn = this.coverImg;
        Bitmap linnerImg = this.endImg;
        List<PictureBean> sourceList = this.selectList;
        MultiDelegate activityRefLocal = this.activityRef;
        // Throws ClassCastException before any decoding if the target is not a PingTuActivity.
        PingTuActivity activity = (PingTuActivity) activityRefLocal.target;

        int layoutType = this.layoutType;
        // one picture per row, scaled to the full width
        if (layoutType == 1) {
            // coverTopHeight accumulates the final canvas height, coverTopWidth is the strip
            // width, and topOffset is where the first picture starts below the header.
            int coverTopHeight = 0;
            int coverTopWidth = 0;
            int topOffset = 0;

            CompositeHandlerImpllocal.getClass();

            // Header and footer are measured only when both exist; if either is missing the offset
            // stays 0 and the width falls back to a screen-based value below.
            if (frameImgIn != null && linnerImg != null) {
                coverTopWidth = frameImgIn.getWidth();
                topOffset = frameImgIn.getHeight();
                coverTopHeight = topOffset + linnerImg.getHeight();
            }
            if (coverTopWidth == 0) {
                // Fallback width of 1.5 screen widths; e.g. a 1080 px screen gives a 1620 px
                // collage.
                coverTopWidth = (int) (DensityUtils.getScreenWidth() * 1.5f);
            }
            List<Bitmap> bitmaps = new ArrayList<>();
            for (PictureBean pictureBean : sourceList) {
                // Unreadable files are skipped in this layout, so a bad path shortens the collage
                // instead of leaving a gap.
                Bitmap decode = BitmapFactory.decodeFile(pictureBean.albumPath);
                if (decode == null) {
                    continue;
                }
                // EXIF rotation is applied before scaling, so the width comparison below uses the
                // upright dimensions.
                int rotationDegrees = ExifUtil.getRotationDegrees(pictureBean.albumPath);
                if (rotationDegrees != 0) {
                    Matrix matrix = new Matrix();
                    matrix.setRotate(rotationDegrees);
                    decode = Bitmap.createBitmap(decode, 0, 0, decode.getWidth(), decode.getHeight(), matrix, true);
                }
                // Scales uniformly to the collage width; e.g. an upright 810x1080 photo on a 1620
                // px collage scales by 2.0 to 1620x2160, adding 2160 to the height.
                if (decode.getWidth() != coverTopWidth) {
                    decode = BitmapUtil.scaleBitmap(decode, (coverTopWidth * 1.0f) / decode.getWidth());
                }
                coverTopHeight += decode.getHeight();
                bitmaps.add(decode);
            }
            // Zero height occurs when there is no header/footer pair and no picture decoded;
            // createBitmap rejects a zero dimension, so the screen height is used.
            if (coverTopHeight == 0) {
                coverTopHeight = DensityUtils.getScreenHeight();
            }
            // Layout 1 does not fill the background, unlike layouts 2 and 3 which erase to white.
            coverImg = Bitmap.createBitmap(coverTopWidth, coverTopHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(coverImg);
            if (frameImgIn != null) {
                canvas.drawBitmap(frameImgIn, 0.0f, 0.0f, null);
            }
            int height = 0;
            // Pictures are stacked from topOffset downwards, each directly under the previous one,
            // so their heights add up to what was counted into coverTopHeight.
            for (Bitmap frameImgInLocal : bitmaps) {
                canvas.drawBitmap(frameImgInLocal, 0.0f, topOffset + height, null);
                height += frameImgInLocal.getHeight();
            }
            // The footer lands right below the last picture, which is why coverTopHeight included
            // its height.
            if (linnerImg != null) {
                canvas.drawBitmap(linnerImg, 0.0f, topOffset + height, null);
            }
            // Strips are freed only once everything is drawn; the header and footer are left for
            // the cleanup at the end of run.
            for (Bitmap frameImgInLocal : bitmaps) {
                if (!frameImgInLocal.isRecycled()) {
                    frameImgInLocal.recycle();
                }
            }
        } else {
            // Holds the raw aspectMode value; 1 selects 16:9 cells in layouts 2 and 3.
            int ASPECT_16_9 = this.aspectMode;
            // two pictures per row
            if (layoutType == 2) {
                // coverWidth and coverHeight are the canvas size and topOffset the header height;
                // all stay 0 unless both header and footer exist.
                int coverWidth = 0;
                int coverHeight = 0;
                int topOffset = 0;
                Bitmap frameImg_p1;
                Bitmap linkerImg_p1;

                CompositeHandlerImpllocal.getClass();

                // With either image missing both are used unscaled; with both present both are
                // enlarged by 1.5, so a 720 px wide header yields a 1080 px collage.
                if (frameImgIn == null || linnerImg == null) {
                    frameImg_p1 = frameImgIn;
                    linkerImg_p1 = linnerImg;
                } else {
                    frameImg_p1 = BitmapUtil.scaleBitmap(frameImgIn, 1.5f);
                    linkerImg_p1 = BitmapUtil.scaleBitmap(linnerImg, 1.5f);
                    coverWidth = frameImg_p1.getWidth();
                    topOffset = frameImg_p1.getHeight();
                    coverHeight = topOffset + linkerImg_p1.getHeight();
                }
                if (coverWidth == 0) {
                    coverWidth = (int) (DensityUtils.getScreenWidth() * 1.5f);
                }
                // Each cell is half the collage wide and 16/9 or 4/3 of that tall; e.g. coverWidth
                // 1620 gives 810 px cells, 1440 px tall for mode 1 and 1080 px otherwise.
                float itemHeight = ASPECT_16_9 == 1 ? (coverWidth * 1.0f) / 2.0f * 16.0f / 9.0f : 4.0f * ((coverWidth * 1.0f) / 2.0f) / 3.0f;
                // Rounds up so an odd count gets a final half-filled row; e.g. 5 pictures give 3
                // rows.
                int ROW = sourceList.size() / 2;
                if (sourceList.size() % 2 > 0) {
                    ROW++;
                }
                // The float row height is multiplied before truncation while each strip is
                // truncated to (int) itemHeight, so the total can exceed the strips' sum by under
                // one pixel per row; e.g. width 1000 in mode 1 gives 2666 for three rows against 3
                // x 888; the white fill covers the remainder.
                coverHeight += ((int) (ROW * itemHeight));
                ArrayList arrayList2 = new ArrayList();
                // Each row becomes a full-width strip bitmap holding a left cell at x 0 and a
                // right cell offset by one cell width.
                for (int i2 = 0; i2 < ROW; i2++) {
                    int height = (int) itemHeight;
                    int width = coverWidth / 2;
                    int a = i2 * 2;
                    if (a < sourceList.size()) {
                        Bitmap createBitmap = Bitmap.createBitmap(coverWidth, height, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(createBitmap);
                        PictureBean pictureBean = sourceList.get(a);
                        // A missing file yields a 1x1 placeholder, so the cell keeps its slot and
                        // later pictures do not shift position.
                        Bitmap decodeFile = decodeOrEmpty(pictureBean.albumPath);
                        int rotationDegrees = ExifUtil.getRotationDegrees(pictureBean.albumPath);
                        if (rotationDegrees != 0) {
                            Matrix matrix = new Matrix();
                            matrix.setRotate(rotationDegrees);
                            decodeFile = Bitmap.createBitmap(decodeFile, 0, 0, decodeFile.getWidth(), decodeFile.getHeight(), matrix, true);
                        }
                        // Fits the picture inside the cell: the first pass matches width for
                        // landscape or square images and height for portrait ones, the second
                        // shrinks further if the other side still overflows. E.g. in an 810x1440
                        // cell a 3000x4000 photo scales by 0.36 to 1080x1440, then by 0.75 to
                        // 810x1080.
                        if (decodeFile.getWidth() != width || decodeFile.getHeight() != height) {
                            float f;
                            float f2;
                            if (decodeFile.getWidth() >= decodeFile.getHeight()) {
                                f = (width * 1.0f) / decodeFile.getWidth();
                            } else {
                                f = (height * 1.0f) / decodeFile.getHeight();
                            }
                            Bitmap scaleBitmap = BitmapUtil.scaleBitmap(decodeFile, f);
                            if (scaleBitmap.getWidth() >= scaleBitmap.getHeight()) {
                                if (scaleBitmap.getHeight() > height) {
                                    f2 = (height * 1.0f) / scaleBitmap.getHeight();
                                } else {
                                    f2 = 1.0f;
                                }
                            } else if (scaleBitmap.getWidth() > width) {
                                f2 = (width * 1.0f) / scaleBitmap.getWidth();
                            } else {
                                f2 = 1.0f;
                            }
                            decodeFile = BitmapUtil.scaleBitmap(scaleBitmap, f2);
                        }
                        // Centres the fitted picture in the left cell; e.g. an 810x1080 image in
                        // an 810x1440 cell lands at (0, 180).
                        canvas.drawBitmap(decodeFile, Math.abs(width - decodeFile.getWidth()) / 2, Math.abs(height - decodeFile.getHeight()) / 2, null);
                        // The decoded picture is no longer needed once it is drawn into the strip.
                        if (!decodeFile.isRecycled()) {
                            decodeFile.recycle();
                        }
                        // The right cell is filled only when a second picture exists; an odd last
                        // row keeps its right half transparent in the strip, which shows the white
                        // background once stacked.
                        int i3 = a + 1;
                        if (i3 < sourceList.size()) {
                            PictureBean pictureBean2 = sourceList.get(i3);
                            decodeFile = decodeOrEmpty(pictureBean2.albumPath);
                            int rotationDegrees2 = ExifUtil.getRotationDegrees(pictureBean2.albumPath);
                            if (rotationDegrees2 != 0) {
                                Matrix matrix2 = new Matrix();
                                matrix2.setRotate(rotationDegrees2);
                                decodeFile = Bitmap.createBitmap(decodeFile, 0, 0, decodeFile.getWidth(), decodeFile.getHeight(), matrix2, true);
                            }
                            if (decodeFile.getWidth() != width || decodeFile.getHeight() != height) {
                                float f3;
                                float f4;
                                if (decodeFile.getWidth() >= decodeFile.getHeight()) {
                                    f3 = (width * 1.0f) / decodeFile.getWidth();
                                } else {
                                    f3 = (height * 1.0f) / decodeFile.getHeight();
                                }
                                Bitmap scaleBitmap2 = BitmapUtil.scaleBitmap(decodeFile, f3);
                                if (scaleBitmap2.getWidth() >= scaleBitmap2.getHeight()) {
                                    if (scaleBitmap2.getHeight() > height) {
                                        f4 = (height * 1.0f) / scaleBitmap2.getHeight();
                                    } else {
                                        f4 = 1.0f;
                                    }
                                } else if (scaleBitmap2.getWidth() > width) {
                                    f4 = (width * 1.0f) / scaleBitmap2.getWidth();
                                } else {
                                    f4 = 1.0f;
                                }
                                decodeFile = BitmapUtil.scaleBitmap(scaleBitmap2, f4);
                            }
                            // Same centring as the left cell, shifted right by one cell width.
                            canvas.drawBitmap(decodeFile, Math.abs(width - decodeFile.getWidth()) / 2 + width, Math.abs(height - decodeFile.getHeight()) / 2, null);
                            if (!decodeFile.isRecycled()) {
                                decodeFile.recycle();
                            }
                        }
                        // Only whole strips stay in memory until the final composition; the
                        // individual pictures are already recycled.
                        arrayList2.add(createBitmap);
                    }
                }
                // With an empty list and no header/footer pair the height is 0, which createBitmap
                // rejects, so the screen height is used instead.
                if (coverHeight == 0) {
                    coverHeight = DensityUtils.getScreenHeight();
                }
                coverImg = Bitmap.createBitmap(coverWidth, coverHeight, Bitmap.Config.ARGB_8888);
                // White fill, so empty half cells and the margins around fitted pictures are white
                // rather than transparent.
                coverImg.eraseColor(Color.parseColor("#FFFFFFFF"));
                Canvas canvas2 = new Canvas(coverImg);
                if (frameImg_p1 != null) {
                    canvas2.drawBitmap(frameImg_p1, 0.0f, 0.0f, null);
                }
                int i6 = 0;
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    Bitmap bitmap7 = (Bitmap) it3.next();
                    // Strips are stacked under the enlarged header in list order.
                    canvas2.drawBitmap(bitmap7, 0.0f, topOffset + i6, null);
                    i6 += bitmap7.getHeight();
                }
                if (linkerImg_p1 != null) {
                    // The footer goes right below the last strip; header, strips and footer
                    // heights match coverHeight up to the truncation described above.
                    canvas2.drawBitmap(linkerImg_p1, 0.0f, topOffset + i6, null);
                }
                // Strips are recycled only after every one of them has been drawn onto the
                // collage.
                Iterator it4 = arrayList2.iterator();
                while (it4.hasNext()) {
                    Bitmap bitmap8 = (Bitmap) it4.next();
                    if (!bitmap8.isRecycled()) {
                        bitmap8.recycle();
                    }
                }
            // three pictures per row
            } else if (layoutType == 3) {
                // coverWidth_p3 is the canvas width, coverHeight_p3 the header height used as the
                // top offset, and itemHeightSum the running total canvas height.
                int coverWidth_p3 = 0;
                int itemHeightSum = 0;
                int coverHeight_p3 = 0;
                Bitmap frameImg_p2;
                Bitmap linkerImg_p2;

                CompositeHandlerImpllocal.getClass();

                // Same rule as layout 2: both images are enlarged by 1.5 only when header and
                // footer are both present.
                if (frameImgIn == null || linnerImg == null) {
                    frameImg_p2 = frameImgIn;
                    linkerImg_p2 = linnerImg;
                } else {
                    frameImg_p2 = BitmapUtil.scaleBitmap(frameImgIn, 1.5f);
                    linkerImg_p2 = BitmapUtil.scaleBitmap(linnerImg, 1.5f);
                    coverWidth_p3 = frameImg_p2.getWidth();
                    coverHeight_p3 = frameImg_p2.getHeight();
                    itemHeightSum = coverHeight_p3 + linkerImg_p2.getHeight();
                }
                if (coverWidth_p3 == 0) {
                    coverWidth_p3 = (int) (DensityUtils.getScreenWidth() * 1.5f);
                }
                // ROW_p2 becomes 1 when there is a partial last row and itemHeight_p2 counts full
                // rows, so ROW is the rounded-up third; e.g. 7 pictures give 2 + 1 = 3 rows.
                int ROW_p2 = sourceList.size() % 3;
                if (ROW_p2 > 0) {
                    ROW_p2 = 1;
                }
                int itemHeight_p2 = sourceList.size() / 3;
                int ROW = itemHeight_p2 + ROW_p2;
                // MARGIN_TOP holds the row height: a third of the width times 16/9 for mode 1,
                // else times 4/3. E.g. 1620 px wide gives 540 px cells, 960 px tall for mode 1 and
                // 720 px otherwise.
                float itemWidth = coverWidth_p3 * 1.0f / 3;
                float MARGIN_TOP = ASPECT_16_9 == 1
                        ? itemWidth * 16.0f / 9.0f
                        : 4.0f * itemWidth / 3.0f;
                itemHeightSum += (int) (ROW * MARGIN_TOP);
                List<Bitmap> bitmaps = new ArrayList<>();
                for (int row_p2 = 0; row_p2 < ROW; row_p2++) {
                    int itemHeight_p3 = (int) MARGIN_TOP;
                    // The int cell width truncates, so a width not divisible by 3 leaves up to two
                    // pixels unused at the right of each strip; e.g. 1000 gives three 333 px
                    // cells.
                    int itemWidth_p2 = coverWidth_p3 / 3;
                    int i2_p2 = row_p2 * 3;
                    if (i2_p2 < sourceList.size()) {
                        Bitmap overlayBitmap = Bitmap.createBitmap(coverWidth_p3, itemHeight_p3, Bitmap.Config.ARGB_8888);
                        Canvas canvas3 = new Canvas(overlayBitmap);

                        PictureBean pictureBean3 = sourceList.get(i2_p2);
                        // Same 1x1 placeholder rule as layout 2 keeps the three columns aligned.
                        Bitmap decodeFile3 = decodeOrEmpty(pictureBean3.albumPath);
                        int rotationDegrees3 = ExifUtil.getRotationDegrees(pictureBean3.albumPath);
                        if (rotationDegrees3 != 0) {
                            Matrix matrix3 = new Matrix();
                            matrix3.setRotate(rotationDegrees3);
                            decodeFile3 = Bitmap.createBitmap(decodeFile3, 0, 0, decodeFile3.getWidth(), decodeFile3.getHeight(), matrix3, true);
                        }
                        // The first column uses the same two-pass fit as layout 2.
                        if (!(decodeFile3.getWidth() == itemWidth_p2 && decodeFile3.getHeight() == itemHeight_p3)) {
                            float f5;
                            float f6;
                            if (decodeFile3.getWidth() >= decodeFile3.getHeight()) {
                                f5 = (itemWidth_p2 * 1.0f) / decodeFile3.getWidth();
                            } else {
                                f5 = (itemHeight_p3 * 1.0f) / decodeFile3.getHeight();
                            }
                            Bitmap scaleBitmap3 = BitmapUtil.scaleBitmap(decodeFile3, f5);
                            if (scaleBitmap3.getWidth() >= scaleBitmap3.getHeight()) {
                                if (scaleBitmap3.getHeight() > itemHeight_p3) {
                                    f6 = (itemHeight_p3 * 1.0f) / scaleBitmap3.getHeight();
                                } else {
                                    f6 = 1.0f;
                                }
                            } else if (scaleBitmap3.getWidth() > itemWidth_p2) {
                                f6 = (itemWidth_p2 * 1.0f) / scaleBitmap3.getWidth();
                            } else {
                                f6 = 1.0f;
                            }
                            decodeFile3 = BitmapUtil.scaleBitmap(scaleBitmap3, f6);
                        }
                        // Centres the fitted picture in the left column.
                        canvas3.drawBitmap(decodeFile3, Math.abs(itemWidth_p2 - decodeFile3.getWidth()) / 2, Math.abs(itemHeight_p3 - decodeFile3.getHeight()) / 2, null);
                        if (!decodeFile3.isRecycled()) {
                            decodeFile3.recycle();
                        }
                        // Middle column, filled only when a second picture exists for this row.
                        int i4 = i2_p2 + 1;
                        if (i4 < sourceList.size()) {
                            PictureBean pictureBean4 = sourceList.get(i4);
                            decodeFile3 = decodeOrEmpty(pictureBean4.albumPath);
                            int rotationDegrees4 = ExifUtil.getRotationDegrees(pictureBean4.albumPath);
                            if (rotationDegrees4 != 0) {
                                Matrix matrix4 = new Matrix();
                                matrix4.setRotate(rotationDegrees4);
                                decodeFile3 = Bitmap.createBitmap(decodeFile3, 0, 0, decodeFile3.getWidth(), decodeFile3.getHeight(), matrix4, true);
                            }
                            // Unlike the first column, a portrait picture here is scaled to the
                            // cell height only when it is taller than the cell; e.g. a 400x600
                            // photo in a 540x960 cell stays 400x600, while the first column would
                            // enlarge it to 640x960 and then shrink it to 540x810.
                            if (!(decodeFile3.getWidth() == itemWidth_p2 && decodeFile3.getHeight() == itemHeight_p3)) {
                                float f7;
                                if (decodeFile3.getWidth() >= decodeFile3.getHeight()) {
                                    f7 = (itemWidth_p2 * 1.0f) / decodeFile3.getWidth();
                                } else if (decodeFile3.getHeight() > itemHeight_p3) {
                                    f7 = (itemHeight_p3 * 1.0f) / decodeFile3.getHeight();
                                } else {
                                    f7 = 1.0f;
                                }
                                Bitmap scaleBitmap4 = BitmapUtil.scaleBitmap(decodeFile3, f7);
                                float f = 1.0f;
                                if (scaleBitmap4.getWidth() >= scaleBitmap4.getHeight()) {
                                    if (scaleBitmap4.getHeight() > itemHeight_p3) {
                                        f = (itemHeight_p3 * 1.0f) / scaleBitmap4.getHeight();
                                    }
                                } else if (scaleBitmap4.getWidth() > itemWidth_p2) {
                                    f = (itemWidth_p2 * 1.0f) / scaleBitmap4.getWidth();
                                }
                                decodeFile3 = BitmapUtil.scaleBitmap(scaleBitmap4, f);
                            }
                            // Centred within the middle column, offset by one cell width.
                            canvas3.drawBitmap(decodeFile3, ((itemWidth_p2 - decodeFile3.getWidth()) / 2) + itemWidth_p2, ((itemHeight_p3 - decodeFile3.getHeight()) / 2), null);
                            if (!decodeFile3.isRecycled()) {
                                decodeFile3.recycle();
                            }
                        }
                        // Right column, using the same fit rules as the middle column.
                        int i5 = i4 + 1;
                        if (i5 < sourceList.size()) {
                            PictureBean pictureBean5 = sourceList.get(i5);
                            decodeFile3 = decodeOrEmpty(pictureBean5.albumPath);
                            int rotationDegrees5 = ExifUtil.getRotationDegrees(pictureBean5.albumPath);
                            if (rotationDegrees5 != 0) {
                                Matrix matrix5 = new Matrix();
                                matrix5.setRotate(rotationDegrees5);
                                decodeFile3 = Bitmap.createBitmap(decodeFile3, 0, 0, decodeFile3.getWidth(), decodeFile3.getHeight(), matrix5, true);
                            }
                            if (!(decodeFile3.getWidth() == itemWidth_p2 && decodeFile3.getHeight() == itemHeight_p3)) {
                                float f8;
                                if (decodeFile3.getWidth() >= decodeFile3.getHeight()) {
                                    f8 = (itemWidth_p2 * 1.0f) / decodeFile3.getWidth();
                                } else if (decodeFile3.getHeight() > itemHeight_p3) {
                                    f8 = (itemHeight_p3 * 1.0f) / decodeFile3.getHeight();
                                } else {
                                    f8 = 1.0f;
                                }
                                Bitmap scaleBitmap5 = BitmapUtil.scaleBitmap(decodeFile3, f8);
                                float f = 1.0f;
                                if (scaleBitmap5.getWidth() >= scaleBitmap5.getHeight()) {
                                    if (scaleBitmap5.getHeight() > itemHeight_p3) {
                                        f = (itemHeight_p3 * 1.0f) / scaleBitmap5.getHeight();
                                    }
                                } else if (scaleBitmap5.getWidth() > itemWidth_p2) {
                                    f = (itemWidth_p2 * 1.0f) / scaleBitmap5.getWidth();
                                }
                                decodeFile3 = BitmapUtil.scaleBitmap(scaleBitmap5, f);
                            }
                            // Centred in the right column, starting two cell widths from the left
                            // edge.
                            canvas3.drawBitmap(decodeFile3, (itemWidth_p2 * 2) + Math.abs((itemWidth_p2 - decodeFile3.getWidth()) / 2), Math.abs((itemHeight_p3 - decodeFile3.getHeight()) / 2), null);
                            if (!decodeFile3.isRecycled()) {
                                decodeFile3.recycle();
                            }
                        }
                        // The strip is kept until the final composition; its pictures are already
                        // recycled.
                        bitmaps.add(overlayBitmap);
                    }
                }
                // With an empty list and no header/footer pair the height is 0, so the screen
                // height is used.
                if (itemHeightSum == 0) {
                    itemHeightSum = DensityUtils.getScreenHeight();
                }
                coverImg = Bitmap.createBitmap(coverWidth_p3, itemHeightSum, Bitmap.Config.ARGB_8888);
                // White fill, so unfilled cells in the last row and the margins around pictures
                // are white.
                coverImg.eraseColor(Color.parseColor("#FFFFFFFF"));
                Canvas canvas4 = new Canvas(coverImg);
                if (frameImg_p2 != null) {
                    canvas4.drawBitmap(frameImg_p2, 0.0f, 0.0f, null);
                }
                int height_p3 = 0;
                Iterator<Bitmap> it = bitmaps.iterator();
                while (it.hasNext()) {
                    Bitmap next = it.next();
                    // Strips start below the header at coverHeight_p3, which is 0 when the
                    // header/footer pair is incomplete.
                    canvas4.drawBitmap(next, 0.0f, coverHeight_p3 + height_p3, null);
                    height_p3 += next.getHeight();
                }
                // The footer goes right below the last strip.
                if (linkerImg_p2 != null) {
                    canvas4.drawBitmap(linkerImg_p2, 0.0f, coverHeight_p3 + height_p3, null);
                }
                // Strips are recycled only after all drawing is done.
                Iterator<Bitmap> it2 = bitmaps.iterator();
                while (it2.hasNext()) {
                    Bitmap bitmap6 = it2.next();
                    if (!bitmap6.isRecycled()) {
                        bitmap6.recycle();
                    }
                }
            } else {
                // Unknown layout types produce no image; the failure branch below then posts a
                // null result.
                coverImg = null;
            }
        }
        // frame the collage with the theme's background colour
        if (coverImg != null) {
            // The theme must be non-null here; a ptTag of "Empty" leaves the collage without a
            // border.
            PTThemeDataBean pingTuTheme = this.pingTuTheme;
            if (!"Empty".equals(pingTuTheme.ptTag)) {
                this.presenter.getClass();
                // The border on each side is a quarter of this dimension: half of it is added to
                // width and height and the collage is drawn at a quarter offset. E.g. 40 px gives
                // a canvas 20 px larger each way with the collage at (10, 10), a 10 px border all
                // round.
                int dimention = (int) BaseApplication.instance.getResources().getDimension(R.dimen.pt_recycler_margan);
                int screenHeightValue = dimention / 2;
                int endImgHeight = screenHeightValue / 2;
                Bitmap createBitmap3 = Bitmap.createBitmap(coverImg.getWidth() + screenHeightValue, coverImg.getHeight() + screenHeightValue, Bitmap.Config.ARGB_8888);
                Canvas canvas5 = new Canvas(createBitmap3);
                // The whole canvas is filled with the theme colour first, so after drawing the
                // collage only the border keeps that colour.
                createBitmap3.eraseColor(pingTuTheme.backColor);
                canvas5.drawBitmap(coverImg, endImgHeight, endImgHeight, null);
                // The unframed collage is freed; from here coverImg refers to the framed one.
                if (!coverImg.isRecycled()) {
                    coverImg.recycle();
                }
                coverImg = createBitmap3;
            }
        }
        // Failure path: no image exists, so the UI task is built with null where the success path
        // passes txt.
        if (coverImg == null) {
            if (!TextUtils.isEmpty(null)) {
                p0_2.y(null, "pingtu");
            }
            activity.runOnUiThread(new k0_2(19, activityRefLocal, null, false));
            return;
        }
        // Success path: the collage is handed to j3_2.L and its string result drives storage,
        // reporting and the UI callback below.
        String txt = j3_2.L(coverImg, null, false);
        org.chromium.support_lib_boundary.util.b_2.x(txt);
        // Stored under key_album_imgpath before the UI task is posted.
        PreferenceStore.instance.putString("key_album_imgpath", txt);
        // Reports the final size, which already includes any border.
        CommonUtils.postReport(coverImg.getWidth(), coverImg.getHeight(), 0L, txt);
        if (!TextUtils.isEmpty(txt)) {
            p0_2.y(txt, "pingtu");
        }
        // Only txt and the activity reference go to the UI thread; the bitmap is recycled right
        // after, so the UI side cannot rely on it.
        activity.runOnUiThread(new k0_2(19, activityRefLocal, txt, false));
        if (!coverImg.isRecycled()) {
            coverImg.recycle();
        }
        // The caller's header and footer are recycled here; the isRecycled checks stop a second
        // recycle when both fields hold the same bitmap.
        Bitmap frameImg = this.coverImg;
        if (frameImg != null && !frameImg.isRecycled()) {
            this.coverImg.recycle();
        }
        Bitmap linkerImg3 = this.endImg;
        if (linkerImg3 != null && !linkerImg3.isRecycled()) {
            this.endImg.recycle();
        }
    }

    /**
     * Decodes a file and returns a new 1x1 ARGB_8888 bitmap when decodeFile returns null, so
     * callers get a non-null bitmap they can draw and recycle, and cells keep their positions.
     */
    private static Bitmap decodeOrEmpty(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap != null ? bitmap : Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }
}
