/*
 * Static helpers of the watermark data and of bitmaps. The watermark items are read and written
 * through DBWMBuildEditUtil, per watermark tag and saved name. The bitmap helpers draw a view into
 * a bitmap, flip and scale bitmaps.
 */
package app.filename;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BuildEditBean;
import com.melvevel.project.db.util.DBWMBuildEditUtil;

import java.util.Collections;
import java.util.List;

public final class BitmapUtils {

    /**
     * Saves the default items of the watermark when its selected name has none yet.
     */
    public static void initWatermarkData(String tag) {
        DBWMBuildEditUtil.initData(tag);
    }

    /**
     * Deletes every item stored under the watermark, whatever name it belongs to.
     */
    public static void clearWatermarkData(String tag) {
        DBWMBuildEditUtil.deleteAllData(tag);
    }

    /**
     * The items of one saved name of the watermark, by ascending position.
     */
    public static List<BuildEditBean> queryBuildEdits(String tag, String buildNameId) {
        return DBWMBuildEditUtil.getAllData(tag, buildNameId);
    }

    public static String getVersionName() {
        try {
            return BaseApplication.instance.getPackageManager()
                    .getPackageInfo(BaseApplication.instance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Draws the view, at its laid-out size, into a new bitmap.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The bitmap scaled by the factor on both axes (filtered).
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Mode 0 mirrors left to right, mode 1 top to bottom, mode 2 both.
     */
    public static Bitmap flip(Bitmap bitmap, int mode) {
        Matrix matrix = new Matrix();
        if (mode == 0) {
            matrix.postScale(-1, 1);
        } else if (mode == 1) {
            matrix.postScale(1, -1);
        } else {
            matrix.postScale(-1, -1);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * A copy scaled by the factor on both sides; the bitmap itself when the factor is 1.
     */
    public static Bitmap scale(Bitmap bitmap, float factor) {
        if (factor == 1) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(factor, factor);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }

    public static int truncateToInt(double value) {
        return (int) value;
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
