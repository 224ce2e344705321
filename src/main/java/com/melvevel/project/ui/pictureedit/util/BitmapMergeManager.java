/*
 * Builds one combined "pingtu" picture from a header bitmap, a footer bitmap, an optional remark
 * bitmap and a list of photo files, then saves, records and uploads it. mergePicture is the only
 * entry point. It picks one of three layouts by column count: mergeBitmap1 stacks full-width
 * photos, while mergeBitmap2 and mergeBitmap3 build fixed-height rows of two or three centred
 * cells. Each layout stacks, top to bottom, the header, the photos, the remark and the footer on
 * one canvas. For themes other than Empty, mergeSide then adds a coloured border. The result is
 * saved to storage, written to the album database and preferences, reported to the listener and
 * finally handed to the upload helper.
 */
package com.melvevel.project.ui.pictureedit.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.info.PTThemeDataBean;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.db.util.DBALbumUtil;
import com.melvevel.project.http.ExecutorThread;
import com.melvevel.project.http.oss.UploadPictureUtil;
import com.melvevel.project.util.AlbumNotifyUtil;
import com.melvevel.project.util.BitmapUtil;
import com.melvevel.project.util.DimenUtil;
import com.melvevel.project.util.FileUtil;
import com.melvevel.project.util.PhoneUtil;
import app.prefs.PreferenceStore;
import com.melvevel.project.util.ScreenUtil;
import com.melvevel.project.util.camera.CameraFileManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 位图合并
 */
public class BitmapMergeManager {

    private MergePictureListener listener;


    /**
     * Runs the whole merge inside a Runnable given to ExecutorThread, so the caller returns before
     * the picture exists and must wait for the listener. num selects 1, 2 or 3 columns; sizeType
     * is passed on as the cell aspect switch for the 2- and 3-column layouts. pictureBeans must be
     * non-null. ptThemeDataBean must be non-null whenever a bitmap is produced, because its ptTag
     * is read.
     */
    public void mergePicture(final Bitmap headBitmap, final Bitmap footBitmap, final Bitmap remarkBitmap,
                             final List<PictureBean> pictureBeans, final PTThemeDataBean ptThemeDataBean,
                             final int sizeType, final int num, final MergePictureListener listener) {
        ExecutorThread.instance().executeThread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                // Any num other than 1, 2 or 3 leaves bitmap null, and the null branch below then
                // reports a null path.
                if (num == 1) {
                    bitmap = mergeBitmap1(headBitmap, footBitmap, remarkBitmap, pictureBeans);//1列
                } else if (num == 2) {
                    bitmap = mergeBitmap2(headBitmap, footBitmap, remarkBitmap, pictureBeans, sizeType);//2列
                } else if (num == 3) {
                    bitmap = mergeBitmap3(headBitmap, footBitmap, remarkBitmap, pictureBeans, sizeType);//3列
                }

                // The Empty theme gets no border. Any other tag is padded with that theme's
                // backColor by mergeSide.
                if (bitmap != null && !PTTagUtil.Empty.equals(ptThemeDataBean.ptTag)) {
                    bitmap = mergeSide(bitmap, ptThemeDataBean);
                }

                // A null result is reported as getPicturePath(null), and nothing is saved or
                // uploaded.
                if (bitmap == null) {
                    if (listener != null) {
                        listener.getPicturePath(null);
                    }
                    return;
                }

                String path = "";
                // On Android 11 the image goes through the gallery save helper under a random JPG
                // name. Otherwise it is written as a file into the camera directory. Both return
                // the path used by every later step.
                if (PhoneUtil.isAndroid11()) {
                    path = FileUtil.saveImageToGallery(bitmap, CameraFileManager.getRandomJPGName(null));
                } else {
                    path = FileUtil.saveBitmap(bitmap, CameraFileManager.getSystemCameraPath(null));
                }

                Log.e("ceshi", "bitmapMergeManager : path == " + path);

                // The saved path is recorded in the album database, kept under "key_album_imgpath"
                // as the latest picture, and announced to the album with the final (bordered)
                // width and height.
                DBALbumUtil.savePicture(path, -1);                 //保存到数据库中
                PreferenceStore.instance.putString("key_album_imgpath", path);
                AlbumNotifyUtil.notifyAlbum(0, path, bitmap.getWidth(), bitmap.getHeight());

                // The listener is told the path before the upload call below, so it does not wait
                // for the upload.
                if (listener != null) {
                    listener.getPicturePath(path);
                }

                // The upload helper receives the saved path with the "pingtu" label.
                UploadPictureUtil.uploadPicture(path, "pingtu");
            }
        });
    }


    /**
     * 合并左右间距
     *
     * @param pictureBitmap
     * @param ptThemeDataBean
     * @return
     */
    private Bitmap mergeSide(Bitmap pictureBitmap, PTThemeDataBean ptThemeDataBean) {
        // The border comes from the pt_recycler_margan dimension, read in pixels and halved. For
        // example, 20px gives size 10. The new bitmap is then 10px wider and taller than the
        // picture.
        int size = (int) BaseApplication.instance.getResources().getDimension(R.dimen.pt_recycler_margan);

        size = size / 2;
        Log.e("ceshi", "mergeSide: side == " + size);

        Bitmap bitmap;
        bitmap = Bitmap.createBitmap(pictureBitmap.getWidth() + size,
                pictureBitmap.getHeight() + size, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // Filling the whole new bitmap with the theme colour first means the band left around the
        // picture shows backColor.
        bitmap.eraseColor(ptThemeDataBean.backColor);

        // The picture is offset by half the added size, so the border is split evenly. With size
        // 10 there is a 5px band on every side.
        canvas.drawBitmap(pictureBitmap, size / 2, size / 2, null);
        return bitmap;
    }


    /**
     * 1列样式
     *
     * @param headBitmap
     * @param footBitmap
     * @return
     */
    private Bitmap mergeBitmap1(Bitmap headBitmap, Bitmap footBitmap, Bitmap remarkBitmap,
                                List<PictureBean> pictureBeans) {
        // Builds the single-column layout. Every photo is scaled to one common width and stacked
        // in list order between the header, remark and footer. The canvas height is the sum of all
        // parts that are present.
        int width = 0;
        int headHeight = 0;
        int footHeight = 0;
        int remarkHeight = 0;
        int bitmapHeight = 0;

        // Header and footer heights only count when both bitmaps are given. Otherwise headHeight
        // stays 0, and the width comes from getPingTuWidth.
        if (headBitmap != null && footBitmap != null) {
            width = headBitmap.getWidth();

            headHeight = headBitmap.getHeight();
            footHeight = footBitmap.getHeight();
            bitmapHeight = headHeight + footHeight;
        }

        if (width == 0) {
            width = getPingTuWidth();
        }

        if (remarkBitmap != null) {
            remarkHeight = remarkBitmap.getHeight();
        }

        bitmapHeight += remarkHeight;

        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        for (PictureBean pictureBean : pictureBeans) {
            // Files that fail to decode are skipped, so they take up no height and leave no gap.
            Bitmap pictureBitmap = BitmapFactory.decodeFile(pictureBean.albumPath);
            if (pictureBitmap == null) {
                continue;
            }
            // Each photo is scaled uniformly to the common width, so its height follows its own
            // aspect ratio. For example, a 1080x1920 photo with width 1620 is scaled by 1.5 to
            // 1620x2880.
            if (pictureBitmap.getWidth() != width) {
                pictureBitmap = BitmapUtil.scaleBitmap(pictureBitmap, width * 1.0f / pictureBitmap.getWidth());
            }

            bitmapHeight += pictureBitmap.getHeight();

            bitmaps.add(pictureBitmap);
        }

        // With no header, footer, remark or decodable photo the height would be 0.
        // Bitmap.createBitmap rejects a zero height, so the screen height is used instead.
        if (bitmapHeight == 0) {
            bitmapHeight = ScreenUtil.getHeight();
        }

        Bitmap bitmap = Bitmap.createBitmap(width, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int allHeight = 0;

        if (headBitmap != null) {
            canvas.drawBitmap(headBitmap, 0, 0, null);
        }

        for (Bitmap tempBitmap : bitmaps) {
            // allHeight accumulates the heights of the photos already drawn. Each photo therefore
            // starts right below the header and the previous photos, and allHeight ends as the
            // total photo height.
            canvas.drawBitmap(tempBitmap, 0, headHeight + allHeight, null);
            allHeight += tempBitmap.getHeight();
        }

        if (remarkBitmap != null) {
            canvas.drawBitmap(remarkBitmap, 0, headHeight + allHeight, null);
        }

        if (footBitmap != null) {
            // The footer goes below the photos and the remark, matching the order in which their
            // heights were added.
            canvas.drawBitmap(footBitmap, 0, headHeight + remarkHeight + allHeight, null);
        }

        return bitmap;
    }


    /**
     * 2列样式
     *
     * @param headBitmap
     * @param footBitmap
     * @return
     */
    private Bitmap mergeBitmap2(Bitmap headBitmap, Bitmap footBitmap, Bitmap remarkBitmap,
                                List<PictureBean> pictureBeans, int textColorPostion) {
        // Builds the two-column layout. Photos fill rows left then right. Each cell is half the
        // width, with a fixed height set by textColorPostion: 4:3 normally, 16:9 when it is 1.
        // Each photo is scaled to fit inside its cell and centred on a transparent row bitmap.
        int width = 0;
        int headHeight = 0;
        int footHeight = 0;
        int remarkHeight = 0;
        int bitmapHeight = 0;

        if (headBitmap != null && footBitmap != null) {
            // Header and footer are enlarged 1.5 times before their width is taken as the canvas
            // width, and their scaled heights are used for placement.
            headBitmap = BitmapUtil.scaleBitmap(headBitmap, 1.5f);
            footBitmap = BitmapUtil.scaleBitmap(footBitmap, 1.5f);

            width = headBitmap.getWidth();
            headHeight = headBitmap.getHeight();
            footHeight = footBitmap.getHeight();
            bitmapHeight = headHeight + footHeight;
        }

        if (width == 0) {
            width = getPingTuWidth();
        }

        if (remarkBitmap != null) {
            remarkHeight = remarkBitmap.getHeight();
        }

        bitmapHeight += remarkHeight;

        // Row count is the list size divided by two, rounded up. For example, 5 photos give 2 + 1
        // = 3 rows, the last with only a left cell.
        int pictureFitHeight = pictureBeans.size() / 2 + pictureBeans.size() % 2;

        // Cell height is half the width times 4/3. For example, width 1620 gives cells of
        // 810x1080, or 810x1440 when textColorPostion is 1.
        float pictureHeight = (width * 1.0f / 2) * 4 / 3;
        if (textColorPostion == 1) {
            pictureHeight = (width * 1.0f / 2) * 16 / 9;
        }

        // The unrounded rows-times-height product is added here, while each row bitmap uses the
        // truncated height. The canvas can therefore end a few pixels below the footer, and those
        // pixels stay white.
        bitmapHeight += (int) (pictureFitHeight * pictureHeight);
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        for (int i = 0; i < pictureFitHeight; i++) {
            int fitHeight = (int) pictureHeight;
            int fitWidth = width / 2;

            if (i * 2 < pictureBeans.size()) {
                Bitmap fitBitmap = Bitmap.createBitmap(width, fitHeight, Bitmap.Config.ARGB_8888);
                Canvas fitCanvas = new Canvas(fitBitmap);

                Bitmap pictureBitmap = BitmapFactory.decodeFile(pictureBeans.get(i * 2).albumPath);
                // The fit works in two passes. First the longer side is matched to the cell: width
                // for landscape or square photos, height for portrait ones. For example, 4000x3000
                // in an 810x1080 cell scales by 0.2025 to 810x607, then sits 236px down so it is
                // centred vertically.
                if (pictureBitmap.getWidth() != fitWidth || pictureBitmap.getHeight() != fitHeight) {
                    //放大比例
                    float perFit = 1;
                    if (pictureBitmap.getWidth() >= pictureBitmap.getHeight()) {
                        perFit = fitWidth * 1.0f / pictureBitmap.getWidth();
                    } else {
                        perFit = fitHeight * 1.0f / pictureBitmap.getHeight();
                    }

                    //放大
                    pictureBitmap = BitmapUtil.scaleBitmap(pictureBitmap, perFit);
                    // The second pass shrinks the photo again if its other side still overflows
                    // the cell. For example, 3000x4000 in an 810x1440 cell becomes 1080x1440 after
                    // the first pass, then 0.75 times that, which is 810x1080, drawn 180px down.
                    float perMin = 1;
                    if (pictureBitmap.getWidth() >= pictureBitmap.getHeight()) {
                        if (pictureBitmap.getHeight() <= fitHeight) {
                            perMin = 1;
                        } else {
                            perMin = fitHeight * 1.0f / pictureBitmap.getHeight();
                        }
                    } else {//如果宽度小于高度
                        if (pictureBitmap.getWidth() <= fitWidth) {
                            perMin = 1;
                        } else {
                            perMin = fitWidth * 1.0f / pictureBitmap.getWidth();
                        }
                    }

                    pictureBitmap = BitmapUtil.scaleBitmap(pictureBitmap, perMin);
                }

                //生成迷你画布
                fitCanvas.drawBitmap(pictureBitmap,
                        Math.abs(fitWidth - pictureBitmap.getWidth()) / 2,
                        Math.abs(fitHeight - pictureBitmap.getHeight()) / 2,
                        null);

                // The right cell exists only when the row has a second photo. It uses the same
                // two-pass fit and is shifted by fitWidth, so it is centred in the right half.
                if (i * 2 + 1 < pictureBeans.size()) {
                    Bitmap tempBitmap = BitmapFactory.decodeFile(pictureBeans.get(i * 2 + 1).albumPath);
                    if (tempBitmap.getWidth() != fitWidth || tempBitmap.getHeight() != fitHeight) {
                        //放大比例
                        float perFit = 1;
                        if (tempBitmap.getWidth() >= tempBitmap.getHeight()) {
                            perFit = fitWidth * 1.0f / tempBitmap.getWidth();
                        } else {
                            perFit = fitHeight * 1.0f / tempBitmap.getHeight();
                        }

                        //放大
                        tempBitmap = BitmapUtil.scaleBitmap(tempBitmap, perFit);
                        float perMin = 1;
                        if (tempBitmap.getWidth() >= tempBitmap.getHeight()) {
                            if (tempBitmap.getHeight() <= fitHeight) {
                                perMin = 1;
                            } else {
                                perMin = fitHeight * 1.0f / tempBitmap.getHeight();
                            }
                        } else {//如果宽度小于高度
                            if (tempBitmap.getWidth() <= fitWidth) {
                                perMin = 1;
                            } else {
                                perMin = fitWidth * 1.0f / tempBitmap.getWidth();
                            }
                        }

                        tempBitmap = BitmapUtil.scaleBitmap(tempBitmap, perMin);
                    }

                    //生成迷你画布
                    fitCanvas.drawBitmap(tempBitmap,
                            fitWidth
                                    + Math.abs((fitWidth - tempBitmap.getWidth()) / 2),
                            Math.abs((fitHeight - tempBitmap.getHeight()) / 2),
                            null);
                }
                bitmaps.add(fitBitmap);
            }
        }

        // This fallback works the same way as in the single-column layout. It keeps createBitmap
        // from receiving a zero height.
        if (bitmapHeight == 0) {
            bitmapHeight = ScreenUtil.getHeight();
        }

        Bitmap bitmap = Bitmap.createBitmap(width, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The canvas is filled white, so transparent areas of the row bitmaps and empty cells show
        // as white.
        bitmap.eraseColor(Color.parseColor("#FFFFFFFF"));
        if (headBitmap != null) {
            canvas.drawBitmap(headBitmap, 0, 0, null);//头部位图
        }

        int allHeight = 0;//记录当前高度

        for (Bitmap tempBitmap : bitmaps) {
            // Rows are stacked under the header. The remark and footer then follow at the
            // accumulated height.
            canvas.drawBitmap(tempBitmap, 0, headHeight + allHeight, null);
            allHeight += tempBitmap.getHeight();
        }

        if (remarkBitmap != null) {
            canvas.drawBitmap(remarkBitmap, 0, headHeight + allHeight, null);
        }

        if (footBitmap != null) {
            canvas.drawBitmap(footBitmap, 0, headHeight + remarkHeight + allHeight, null);//底部工具栏
        }

        return bitmap;
    }

    /**
     * 3列样式
     * @param headBitmap
     * @param footBitmap
     * @param remarkBitmap
     * @param pictureBeans
     * @return
     */
    private Bitmap mergeBitmap3(Bitmap headBitmap, Bitmap footBitmap, Bitmap remarkBitmap,
                                List<PictureBean> pictureBeans, int textColorPostion) {
        // Builds the three-column layout using the same steps as the two-column one. Cells are a
        // third of the width, at 4:3, or 16:9 when textColorPostion is 1.
        int width = 0;
        int headHeight = 0;
        int footHeight = 0;
        int remarkHeight = 0;
        int bitmapHeight = 0;

        if (headBitmap != null && footBitmap != null) {
            headBitmap = BitmapUtil.scaleBitmap(headBitmap, 1.5f);
            footBitmap = BitmapUtil.scaleBitmap(footBitmap, 1.5f);

            width = headBitmap.getWidth();
            headHeight = headBitmap.getHeight();
            footHeight = footBitmap.getHeight();
            bitmapHeight = headHeight + footHeight;
        }
        if (width == 0) {
            width = getPingTuWidth();
        }

        if (remarkBitmap != null) {
            remarkHeight = remarkBitmap.getHeight();
        }

        bitmapHeight += remarkHeight;

        // Row count is the list size divided by three, rounded up. For example, 7 photos give 2 +
        // 1 = 3 rows.
        int pictureFitHeight = pictureBeans.size() / 3 + (pictureBeans.size() % 3 > 0 ? 1 : 0);

        // With width 1620, each cell is 540x720, or 540x960 in 16:9.
        float pictureHeight = width * 1.0f / 3 * 4 / 3;
        if (textColorPostion == 1) {//16:9
            pictureHeight = width * 1.0f / 3 * 16 / 9;
        }

        bitmapHeight += (int) (pictureFitHeight * pictureHeight);
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        for (int i = 0; i < pictureFitHeight; i++) {
            int fitHeight = (int) pictureHeight;
            int fitWidth = width / 3;

            if (i * 3 < pictureBeans.size()) {
                // Each row gets its own transparent bitmap the full width of the canvas. Up to
                // three photos are drawn into it at column offsets of 0, fitWidth and 2 *
                // fitWidth.
                Bitmap fitBitmap = Bitmap.createBitmap(width, fitHeight, Bitmap.Config.ARGB_8888);
                Canvas fitCanvas = new Canvas(fitBitmap);

                Bitmap pictureBitmap = BitmapFactory.decodeFile(pictureBeans.get(i * 3).albumPath);
                if (pictureBitmap.getWidth() != fitWidth || pictureBitmap.getHeight() != fitHeight) {
                    //放大比例
                    float perFit = 1;
                    if (pictureBitmap.getWidth() >= pictureBitmap.getHeight()) {
                        perFit = fitWidth * 1.0f / pictureBitmap.getWidth();
                    } else {
                        perFit = fitHeight * 1.0f / pictureBitmap.getHeight();
                    }

                    //放大
                    pictureBitmap = BitmapUtil.scaleBitmap(pictureBitmap, perFit);
                    float perMin = 1;
                    if (pictureBitmap.getWidth() >= pictureBitmap.getHeight()) {
                        if (pictureBitmap.getHeight() <= fitHeight) {
                            perMin = 1;
                        } else {
                            perMin = fitHeight * 1.0f / pictureBitmap.getHeight();
                        }
                    } else {//如果宽度小于高度
                        if (pictureBitmap.getWidth() <= fitWidth) {
                            perMin = 1;
                        } else {
                            perMin = fitWidth * 1.0f / pictureBitmap.getWidth();
                        }
                    }

                    pictureBitmap = BitmapUtil.scaleBitmap(pictureBitmap, perMin);
                }

                //生成迷你画布
                fitCanvas.drawBitmap(pictureBitmap, Math.abs((fitWidth - pictureBitmap.getWidth()) / 2), Math.abs((fitHeight - pictureBitmap.getHeight()) / 2), null);

                // The middle cell is drawn at fitWidth plus half the leftover width.
                if (i * 3 + 1 < pictureBeans.size()) {
                    Bitmap tempBitmap = BitmapFactory.decodeFile(pictureBeans.get(i * 3 + 1).albumPath);
                    if (tempBitmap.getWidth() != fitWidth || tempBitmap.getHeight() != fitHeight) {
                        //放大比例
                        float perFit = 1;
                        if (tempBitmap.getWidth() >= tempBitmap.getHeight()) {
                            perFit = fitWidth * 1.0f / tempBitmap.getWidth();
                        } else {
                            // For the middle and right cells, a portrait photo is only shrunk to
                            // the cell height when it is taller than the cell, and is never
                            // enlarged. For example, a 300x500 photo in a 540x720 cell keeps scale
                            // 1 and is centred with space around it.
                            if (tempBitmap.getHeight() > fitHeight) {
                                perFit = fitHeight * 1.0f / tempBitmap.getHeight();
                            } else {
                                perFit = 1;
                            }
                        }

                        //放大
                        tempBitmap = BitmapUtil.scaleBitmap(tempBitmap, perFit);
                        float perMin = 1;
                        if (tempBitmap.getWidth() >= tempBitmap.getHeight()) {
                            if (tempBitmap.getHeight() <= fitHeight) {
                                perMin = 1;
                            } else {
                                perMin = fitHeight * 1.0f / tempBitmap.getHeight();
                            }
                        } else {//如果宽度小于高度
                            if (tempBitmap.getWidth() <= fitWidth) {
                                perMin = 1;
                            } else {
                                perMin = fitWidth * 1.0f / tempBitmap.getWidth();
                            }
                        }

                        tempBitmap = BitmapUtil.scaleBitmap(tempBitmap, perMin);
                    }

                    //生成迷你画布
                    fitCanvas.drawBitmap(tempBitmap,
                            fitWidth
                                    + (fitWidth - tempBitmap.getWidth()) / 2,
                            (fitHeight - tempBitmap.getHeight()) / 2,
                            null);
                }

                // The right cell is offset by twice fitWidth. It uses the same never-enlarge rule
                // for portrait photos as the middle cell.
                if (i * 3 + 2 < pictureBeans.size()) {
                    Bitmap tempBitmap = BitmapFactory.decodeFile(pictureBeans.get(i * 3 + 2).albumPath);
                    if (tempBitmap.getWidth() != fitWidth || tempBitmap.getHeight() != fitHeight) {
                        //放大比例
                        float perFit = 1;
                        if (tempBitmap.getWidth() >= tempBitmap.getHeight()) {
                            perFit = fitWidth * 1.0f / tempBitmap.getWidth();
                        } else {
                            if (tempBitmap.getHeight() > fitHeight) {
                                perFit = fitHeight * 1.0f / tempBitmap.getHeight();
                            } else {
                                perFit = 1;
                            }
                        }

                        //放大
                        tempBitmap = BitmapUtil.scaleBitmap(tempBitmap, perFit);
                        float perMin = 1;
                        if (tempBitmap.getWidth() >= tempBitmap.getHeight()) {
                            if (tempBitmap.getHeight() <= fitHeight) {
                                perMin = 1;
                            } else {
                                perMin = fitHeight * 1.0f / tempBitmap.getHeight();
                            }
                        } else {//如果宽度小于高度
                            if (tempBitmap.getWidth() <= fitWidth) {
                                perMin = 1;
                            } else {
                                perMin = fitWidth * 1.0f / tempBitmap.getWidth();
                            }
                        }
                        tempBitmap = BitmapUtil.scaleBitmap(tempBitmap, perMin);
                    }

                    //生成迷你画布
                    fitCanvas.drawBitmap(tempBitmap,
                            (fitWidth * 2
                                    + Math.abs((fitWidth - tempBitmap.getWidth()) / 2)),
                            Math.abs((fitHeight - tempBitmap.getHeight()) / 2),
                            null);
                }
                bitmaps.add(fitBitmap);
            }
        }

        if (bitmapHeight == 0) {
            bitmapHeight = ScreenUtil.getHeight();
        }

        Bitmap bitmap = Bitmap.createBitmap(width, bitmapHeight, Bitmap.Config.ARGB_8888);
        // The white fill covers any cell a short final row leaves empty, as well as the margins
        // around centred photos.
        bitmap.eraseColor(Color.parseColor("#FFFFFFFF"));
        Canvas canvas = new Canvas(bitmap);
        if (headBitmap != null) {
            canvas.drawBitmap(headBitmap, 0, 0, null);//头部位图
        }

        int allHeight = 0;//记录当前高度

        for (Bitmap tempBitmap : bitmaps) {
            canvas.drawBitmap(tempBitmap, 0, headHeight + allHeight, null);
            allHeight += tempBitmap.getHeight();
        }

        if (remarkBitmap != null) {
            canvas.drawBitmap(remarkBitmap, 0, headHeight + allHeight, null);
        }

        if (footBitmap != null) {
            canvas.drawBitmap(footBitmap, 0, headHeight + remarkHeight + allHeight, null);//底部工具栏
        }

        return bitmap;
    }


    /**
     * The default merged width is 1.5 times the screen width, for example 1620 on a 1080-wide
     * screen. It is used by every layout when a header and footer are not both given.
     */
    public int getPingTuWidth() {
        return (int) (ScreenUtil.getWidth() * 1.5f);
    }

    /**
     * Receives the saved file path of the merged picture, or null when no picture was produced.
     */
    public interface MergePictureListener {
        public void getPicturePath(String path);
    }
}
