/*
 * Runnable that does one of three jobs, chosen by kind, which the constructor used sets; the two
 * Object fields and the two int fields hold different things for each job. Kind 0 draws a
 * watermark, an optional tag image and two optional image overlays onto a photo. It then saves the
 * photo under AlbumExporter.DEFAULT's albumName, reports the path to that exporter's
 * resultCallback and recycles the bitmaps. Kind 1 calls startForeground on a
 * SystemForegroundService. Kind 2 advances an OverScroller fling, translates the host's matrix by
 * each step and reposts itself until the fling ends.
 */
package watermark;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;
import android.text.TextUtils;
import android.widget.OverScroller;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.firebase.b_2;

import app.camera.helper.CameraHelper;

import edit.WatermarkSettings;
import exif.ExifUtil;
import imaging.BitmapUtil;
import gestures.OverScrollHost;

public final class RenderTask implements Runnable {
    public final int kind; // 0: compose watermark and save; 1: startForeground; 2: fling scroll
    /**
     * Kind 0 stores the photo here, kind 1 the Notification and kind 2 the OverScroller.
     */
    public final Object firstObject;
    /**
     * Kind 0 stores the watermark bitmap here, kind 1 the service and kind 2 the OverScrollHost.
     */
    public final Object secondObject;
    /**
     * Kind 0 stores the rotation in degrees here and kind 1 the notification id. Kind 2 stores the
     * last X the scroller reported, which starts at 0 because its constructor leaves it unset.
     */
    public int intValue;
    /**
     * Kind 0 stores the watermark's vertical draw offset here and kind 1 the foreground service
     * type. Kind 2 stores the last Y the scroller reported, which also starts at 0.
     */
    public int extraInt;

    // compose watermark
    public RenderTask(Bitmap photo, Bitmap watermark, int rotation, int offsetY) {
        kind = 0;
        // touches the shared exporter so it is initialised before the task runs
        AlbumExporter exporter = AlbumExporter.DEFAULT;
        firstObject = photo;
        secondObject = watermark;
        intValue = rotation;
        extraInt = offsetY;
    }

    // startForeground
    public RenderTask(SystemForegroundService service, int id, Notification notification, int foregroundServiceType) {
        kind = 1;
        secondObject = service;
        intValue = id;
        firstObject = notification;
        extraInt = foregroundServiceType;
    }

    // fling
    public RenderTask(OverScrollHost host, Context context) {
        kind = 2;
        secondObject = host;
        // A new OverScroller is finished, so run returns at once unless a fling is started on
        // firstObject before the task is posted.
        firstObject = new OverScroller(context);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AlbumExporter exporter = AlbumExporter.DEFAULT;
                Bitmap bmp = (Bitmap) firstObject;
                Bitmap watermarkBmp = (Bitmap) secondObject;
                int rotation = intValue;
                int offsetY = extraInt;
                // Returns without calling the result callback, so a listener gets no path in this
                // case.
                if (bmp == null) {
                    return;
                }

                // One matrix is shared by every scaling step below. Each step calls setScale,
                // which replaces the earlier value, so no scale carries over from one bitmap to
                // the next.
                Matrix matrix = new Matrix();
                int bmpWidth = bmp.getWidth();
                int height = bmp.getHeight();
                int screenWidth = b_2.q();
                b_2.k();
                Bitmap tagBmp = null;
                // The tag is used only when b_2.B() holds and the tag is not hidden. A rotation
                // other than 0, 90 or 270 keeps the tag at its stored size.
                if (b_2.B() && !WatermarkSettings.isTagHidden()) {
                    tagBmp = WatermarkSettings.getTagBitmap();
                    if (rotation == 0) {
                        float scale;
                        // The tag named "OfficalLG_TagPicture" is sized to one eighth of the photo
                        // width: a 4000-px photo and a 250-px tag give 500 / 250 = 2.0. Any other
                        // tag scales by bmpWidth / screenWidth, for example 3240 / 1080 = 3.0.
                        if (WatermarkSettings.getTagName().equals("OfficalLG_TagPicture")) {
                            scale = (float) ((bmpWidth * 1.0 / 8.0) / tagBmp.getWidth());
                        } else {
                            scale = (float) ((bmpWidth * 1.0) / screenWidth);
                        }

                        // A scale of exactly 1 skips the copy.
                        if (scale != 1.0f) {
                            matrix.setScale(scale, scale);
                            tagBmp = Bitmap.createBitmap(tagBmp, 0, 0, tagBmp.getWidth(), tagBmp.getHeight(), matrix, true);
                        }
                        // The per-tag factor is applied on top of the first scale, so the final
                        // size is the stored size × scale × tagScaleFactor.
                        float tagScaleFactor = WatermarkSettings.getTagScale(WatermarkSettings.getTagName());
                        if (tagScaleFactor != 1.0f) {
                            Matrix tagMatrix = new Matrix();
                            tagMatrix.setScale(tagScaleFactor, tagScaleFactor);
                            tagBmp = Bitmap.createBitmap(tagBmp, 0, 0, tagBmp.getWidth(), tagBmp.getHeight(), tagMatrix, true);
                        }
                    } else if (rotation == 90 || rotation == 270) {
                        // The same sizing as for rotation 0, but based on the photo height instead
                        // of its width.
                        float scale;
                        if (WatermarkSettings.getTagName().equals("OfficalLG_TagPicture")) {
                            scale = (float) ((height * 1.0 / 8.0) / tagBmp.getWidth());
                        } else {
                            scale = (float) ((height * 1.0) / screenWidth);
                        }

                        if (scale != 1.0f) {
                            matrix.setScale(scale, scale);
                            tagBmp = Bitmap.createBitmap(tagBmp, 0, 0, tagBmp.getWidth(), tagBmp.getHeight(), matrix, true);
                        }
                        float tagScaleFactor = WatermarkSettings.getTagScale(WatermarkSettings.getTagName());
                        if (tagScaleFactor != 1.0f) {
                            Matrix tagMatrix = new Matrix();
                            tagMatrix.setScale(tagScaleFactor, tagScaleFactor);
                            tagBmp = Bitmap.createBitmap(tagBmp, 0, 0, tagBmp.getWidth(), tagBmp.getHeight(), tagMatrix, true);
                        }
                    }
                }

                Bitmap customTimeBmp = null;
                // Decoding, EXIF rotation and scaling all sit inside the try. If the file is
                // missing or cannot be decoded, decodeFile returns null and copy throws, so this
                // overlay is simply left out.
                if (b_2.C() && b_2.w() != null) {
                    try {
                        String imgPath = b_2.w();
                        customTimeBmp = BitmapFactory.decodeFile(imgPath).copy(Bitmap.Config.ARGB_8888, true);
                        int imgDegree = ExifUtil.getOrientation(imgPath);
                        // The image's own EXIF orientation is applied first, so the width used
                        // below is that of the turned image.
                        if (imgDegree != 0) {
                            customTimeBmp = BitmapUtil.rotate(customTimeBmp, imgDegree);
                        }

                        if (rotation == 0) {
                            // The overlay is scaled to a tenth of the photo width: a 4000-px photo
                            // and a 500-px image give 400 / 500 = 0.8.
                            float scale = (float) ((bmpWidth * 1.0 / 10) / customTimeBmp.getWidth());
                            if (scale != 1.0f) {
                                matrix.setScale(scale, scale);
                                customTimeBmp = Bitmap.createBitmap(customTimeBmp, 0, 0, customTimeBmp.getWidth(), customTimeBmp.getHeight(), matrix, true);
                            }
                        } else if (rotation == 90 || rotation == 270) {
                            float scale = (float) ((height * 1.0 / 10) / customTimeBmp.getWidth());
                            if (scale != 1.0f) {
                                matrix.setScale(scale, scale);
                                customTimeBmp = Bitmap.createBitmap(customTimeBmp, 0, 0, customTimeBmp.getWidth(), customTimeBmp.getHeight(), matrix, true);
                            }
                        }
                    } catch (Exception ignored) {
                        customTimeBmp = null;
                    }
                }

                Bitmap phoneLatlonBmp = null;
                // Same decoding, orientation and one-tenth scaling as the overlay above, applied
                // to the image whose path comes from b_2.x().
                if (b_2.D() && b_2.x() != null) {
                    try {
                        String imgPath = b_2.x();
                        phoneLatlonBmp = BitmapFactory.decodeFile(imgPath).copy(Bitmap.Config.ARGB_8888, true);
                        int imgDegree = ExifUtil.getOrientation(imgPath);
                        if (imgDegree != 0) {
                            phoneLatlonBmp = BitmapUtil.rotate(phoneLatlonBmp, imgDegree);
                        }

                        if (rotation == 0) {
                            float scale = (float) ((bmpWidth * 1.0 / 10) / phoneLatlonBmp.getWidth());
                            if (scale != 1.0f) {
                                matrix.setScale(scale, scale);
                                phoneLatlonBmp = Bitmap.createBitmap(phoneLatlonBmp, 0, 0, phoneLatlonBmp.getWidth(), phoneLatlonBmp.getHeight(), matrix, true);
                            }
                        } else if (rotation == 90 || rotation == 270) {
                            float scale = (float) ((height * 1.0 / 10) / phoneLatlonBmp.getWidth());
                            if (scale != 1.0f) {
                                matrix.setScale(scale, scale);
                                phoneLatlonBmp = Bitmap.createBitmap(phoneLatlonBmp, 0, 0, phoneLatlonBmp.getWidth(), phoneLatlonBmp.getHeight(), matrix, true);
                            }
                        }
                    } catch (Exception ignored) {
                        phoneLatlonBmp = null;
                    }
                }

                // Drawing goes straight onto bmp, so the photo must be mutable or the Canvas
                // constructor throws. The draw order sets the stacking: watermark first, then tag,
                // then the two overlays.
                Canvas canvas = new Canvas(bmp);
                if (watermarkBmp != null) {
                    if (rotation == 0) {
                        // At rotation 0 both the watermark and its offset scale by bmpWidth /
                        // screenWidth. With screenWidth 1080, a 2160-px photo and offsetY 300, the
                        // scale is 2 and the offset becomes 600.
                        float watermarkScale = (float) ((bmpWidth * 1.0) / screenWidth);
                        offsetY = (int) (offsetY * watermarkScale);
                        if (watermarkScale != 1.0f) {
                            matrix.setScale(watermarkScale, watermarkScale);
                            watermarkBmp = Bitmap.createBitmap(watermarkBmp, 0, 0, watermarkBmp.getWidth(), watermarkBmp.getHeight(), matrix, true);
                        }
                    } else if (rotation == 90 || rotation == 270) {
                        // For 90 and 270 the watermark is rotated by the same angle, scaled by
                        // height / screenWidth and drawn at the top edge. Any other rotation draws
                        // it unscaled at the original offsetY.
                        watermarkBmp = BitmapUtil.rotate(watermarkBmp, rotation);
                        float watermarkScale = (float) ((height * 1.0) / screenWidth);
                        if (watermarkScale != 1.0f) {
                            matrix.setScale(watermarkScale, watermarkScale);
                            watermarkBmp = Bitmap.createBitmap(watermarkBmp, 0, 0, watermarkBmp.getWidth(), watermarkBmp.getHeight(), matrix, true);
                        }
                        offsetY = 0;
                    }
                    canvas.drawBitmap(watermarkBmp, 0.0f, offsetY, null);
                }
                if (tagBmp != null) {
                    // Puts the tag in the bottom-right corner, inset on both axes by the value
                    // b_2.g returns for 2.0.
                    int tagMargin = (int) b_2.g(2.0f);
                    canvas.drawBitmap(tagBmp, (float) (bmp.getWidth() - tagBmp.getWidth() - tagMargin), (float) (bmp.getHeight() - tagBmp.getHeight() - tagMargin), null);
                }
                if (customTimeBmp != null) {
                    // Both overlays use a margin of b_2.g(10) scaled by bmpWidth / b_2.q(). The
                    // custom-time image goes top-left and the phoneLatlon image goes top-right.
                    float customTimeScale = bmpWidth * 1.0f / (float) b_2.q();
                    float margin = b_2.g(10.0F) * customTimeScale;
                    canvas.drawBitmap(customTimeBmp, margin, margin, null);
                }
                if (phoneLatlonBmp != null) {
                    float phoneLatlonScale = bmpWidth * 1.0f / (float) b_2.q();
                    float margin = b_2.g(10.0f) * phoneLatlonScale;
                    canvas.drawBitmap(phoneLatlonBmp, (float) (bmp.getWidth() - phoneLatlonBmp.getWidth()) - margin, margin, null);
                }
                // An empty or null path skips both the album export and the EXIF writing, but it
                // is still passed to the callback.
                String savedPath = j3_2.r(bmp, exporter.albumName, null, false);
                // When b_2.y() is true, the file is saved but not passed to saveToAlbum.
                if (!TextUtils.isEmpty(savedPath) && !b_2.y()) {
                    exporter.saveToAlbum(bmp.getWidth(), bmp.getHeight(), savedPath);
                }
                if (!TextUtils.isEmpty(savedPath)) {
                    CameraHelper.writeExifAttributes(savedPath, exporter.albumName);
                }
                // The callback is read from the shared exporter at run time, so whichever listener
                // was set last gets the path.
                ResultCallback callback = exporter.resultCallback;
                if (callback != null) {
                    callback.onResult(savedPath);
                }

                // The photo passed in is recycled here, so callers must not use it after the task
                // runs. The tag, overlays and watermark are recycled in whatever form they ended
                // in.
                if (!bmp.isRecycled()) {
                    bmp.recycle();
                }
                if (tagBmp != null && !tagBmp.isRecycled()) {
                    tagBmp.recycle();
                }
                if (customTimeBmp != null && !customTimeBmp.isRecycled()) {
                    customTimeBmp.recycle();
                }
                if (phoneLatlonBmp != null && !phoneLatlonBmp.isRecycled()) {
                    phoneLatlonBmp.recycle();
                }
                if (watermarkBmp != null && !watermarkBmp.isRecycled()) {
                    watermarkBmp.recycle();
                }
                return;
            }

            case 1: {
                Notification notification = (Notification) firstObject;
                int id = intValue;
                int foregroundServiceType = extraInt;
                SystemForegroundService service = (SystemForegroundService) secondObject;
                int i = Build.VERSION.SDK_INT;
                // Only API 29 and newer get the three-argument call with the service type; older
                // versions drop the type.
                if (i >= 29) {
                    service.startForeground(id, notification, foregroundServiceType);
                } else {
                    service.startForeground(id, notification);
                }
                return;
            }

            default: {
                OverScrollHost host = (OverScrollHost) secondObject;
                OverScroller scroller = (OverScroller) firstObject;
                // computeScrollOffset moves the fling to the current time. Once it returns false,
                // the task stops reposting itself.
                if (scroller.isFinished() || !scroller.computeScrollOffset()) {
                    return;
                }
                int x = scroller.getCurrX();
                int y = scroller.getCurrY();
                // Each delta is the previous position minus the current one, so the matrix moves
                // opposite to the scroller: a last X of 0 and a current X of 40 translate by -40.
                float currDx = intValue - x;
                float currDy = extraInt - y;
                host.matrix.postTranslate(currDx, currDy);
                host.applyMatrix();
                // Saving the new position means the next frame moves only by the step since this
                // one.
                intValue = x;
                extraInt = y;
                // Reposting this same task on the next animation frame keeps the fling going until
                // the scroller finishes.
                host.imageView.postOnAnimation(this);
            }
        }
    }
}
