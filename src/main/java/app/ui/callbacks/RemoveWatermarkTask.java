/*
 * Removes the part of an image under the user's crop rectangle and saves the result, as a two-step
 * Runnable. Kind 0 turns the activity's bitmap into an OpenCV Mat, marks the crop area in a mask,
 * grows the mask slightly and inpaints it. It then writes the new bitmap out and registers it with
 * GalleryHelper. Whether or not this succeeds, it posts kind 1 to the activity's main handler.
 * Kind 1 hides the progress layout and finishes the activity. A missing or recycled bitmap, a
 * failed inpaint or an empty save path all skip saving but still lead to the finish step.
 */
package app.ui.callbacks;

import android.view.View;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.j3_2;
import com.melvevel.project.ui.preview.RemoveWMActivity;

import gallery.GalleryHelper;

import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;
import org.opencv.photo.Photo;

import watermark.OpenCvSupport;

public final class RemoveWatermarkTask implements Runnable {
    public final int kind;
    public final RemoveWMActivity activity;

    public RemoveWatermarkTask(RemoveWMActivity removeWMActivity, int kind) {
        this.kind = kind;
        this.activity = removeWMActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        RemoveWMActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // The crop rectangle is used directly as pixel coordinates in the bitmap's Mat.
                Rect cropRect = activity.cropImageView.getCropRect();
                Bitmap bitmap = activity.bitmap;
                // Reading the field triggers the class's static initialisation.
                int openCvState = OpenCvSupport.openCvFlag;
                if (bitmap != null && !bitmap.isRecycled()) {
                    Mat source = null, converted = null, mask = null, inpainted = null, kernel = null, expandedMask = null;
                    try {
                        source = new Mat();
                        Utils.bitmapToMat(bitmap, source);
                        converted = new Mat();
                        // bitmapToMat produces four-channel RGBA, and inpaint takes one- or
                        // three-channel 8-bit input, so the alpha channel is dropped first.
                        Imgproc.cvtColor(source, converted, Imgproc.COLOR_RGBA2RGB);
                        // Mask covering the selected crop area.
                        mask = new Mat(converted.size(), CvType.CV_8UC1, new Scalar(0.0));
                        // A thickness of -1 fills the rectangle, so the mask is 255 inside the
                        // crop area and 0 elsewhere.
                        Imgproc.rectangle(mask, new Point(cropRect.left, cropRect.top),
                                new Point(cropRect.right, cropRect.bottom), new Scalar(255.0), -1);
                        inpainted = new Mat();
                        // Dilating with a 3x3 kernel grows the mask by one pixel on each side,
                        // e.g. columns 10 to 20 become 9 to 21, so the border of the area is
                        // filled too.
                        kernel = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(3.0, 3.0));
                        expandedMask = new Mat();
                        Imgproc.dilate(mask, expandedMask, kernel);
                        // Each masked pixel is filled from neighbours within a radius of 3 pixels
                        // using the Telea method.
                        Photo.inpaint(converted, expandedMask, inpainted, 3.0, Photo.INPAINT_TELEA);
                        // Same size as the source, so matToBitmap can copy the inpainted Mat into
                        // it.
                        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Utils.matToBitmap(inpainted, result);
                        source.release();
                        converted.release();
                        mask.release();
                        inpainted.release();
                        bitmap = result;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs on both success and error; releaseAll skips Mats that were never
                        // created.
                        releaseAll(source, converted, mask, inpainted, kernel, expandedMask);
                    }
                } else {
                    bitmap = null;
                }
                // The identity check limits saving to a newly produced bitmap, never the original.
                if (bitmap != null && bitmap != activity.bitmap) {
                    String path = j3_2.L(bitmap, null, false);
                    // An empty or null path from j3_2.L means nothing was saved, so the image is
                    // neither passed to b_2.x nor registered with GalleryHelper.
                    if (!TextUtils.isEmpty(path)) {
                        org.chromium.support_lib_boundary.util.b_2.x(path);
                        GalleryHelper.addImage(bitmap.getWidth(), bitmap.getHeight(), 0L, path);
                    }
                }
                // The finish step is posted in every case, so the progress layout is always
                // hidden.
                activity.mainHandler.post(new RemoveWatermarkTask(activity, 1));
                return;
            }
            default: {
                activity.progressLayout.setVisibility(View.GONE);
                activity.finish();
                return;
            }
        }
    }

    /**
     * Null entries are skipped, so this can run after an error partway through creating the Mats.
     */
    private static void releaseAll(Mat... mats) {
        for (Mat mat : mats) {
            if (mat != null) {
                mat.release();
            }
        }
    }
}
