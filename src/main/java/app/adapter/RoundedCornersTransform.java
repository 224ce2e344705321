/*
 * Produces a copy of a bitmap center-cropped to the requested output aspect ratio and drawn with
 * rounded corners, with the corner radius given in output pixels. Method b picks the crop size,
 * takes a target bitmap from pool.j or creates one, paints the source through a shifted
 * BitmapShader, and hands the result with the pool to h4.c_2.d. The two flags decide which
 * right-hand corners keep their rounding.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public final class RoundedCornersTransform implements Transformation<Bitmap> {
    public BitmapPool bitmapPool;
    public boolean bottomRightRounded;
    public float radius;
    public boolean topRightRounded;

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
    }

    // 按目标宽高比居中裁剪后绘制圆角；左侧两角始终为直角，右上/右下角仅在对应标志为 true 时保留圆角
    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        BitmapPool pool = this.bitmapPool;
        Bitmap source = resource.get();
        
        int width;
        int height;
        // Example for a wide output: a 1000x800 source and a 200x100 output keep the full width
        // and take height 1000*100/200 = 500, which fits inside 800; when the derived height would
        // exceed the source, full height is kept and the width is shrunk to the ratio instead.
        if (outWidth > outHeight) {
            float targetHeight = outHeight;
            float targetWidth = outWidth;
            width = source.getWidth();
            height = (int) ((float) source.getWidth() * (targetHeight / targetWidth));
            if (height > source.getHeight()) {
                height = source.getHeight();
                width = (int) ((float) source.getHeight() * (targetWidth / targetHeight));
            }
        } else if (outWidth < outHeight) {
            // Example for a tall output: a 1000x800 source and a 100x200 output keep height 800
            // and take width 800*100/200 = 400.
            float targetWidth = outWidth;
            float targetHeight = outHeight;
            height = source.getHeight();
            width = (int) ((float) source.getHeight() * (targetWidth / targetHeight));
            if (width > source.getWidth()) {
                width = source.getWidth();
                height = (int) ((float) source.getWidth() * (targetHeight / targetWidth));
            }
        } else {
            // A square output takes the shorter source side for both sides of the crop.
            width = Math.min(source.getWidth(), source.getHeight());
            height = width;
        }
        
        // Converts the radius from output pixels into crop pixels, e.g. radius 10 with crop height
        // 500 and output height 100 becomes 50, so the corners look the same size once the crop is
        // shown at output size.
        float radius = (float) height / outHeight * this.radius;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap result = pool.getDirty(width, height, config);
        // When pool.j returns null, a new ARGB_8888 bitmap of the crop size is created.
        if (result == null) {
            result = Bitmap.createBitmap(width, height, config);
        }
        
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        Shader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Half the size difference centers the crop: for the 1000x800 source and 1000x500 crop,
        // offsetY is 150, and the shader is shifted up by that amount so the middle band is drawn.
        int offsetX = (source.getWidth() - width) / 2;
        int offsetY = (source.getHeight() - height) / 2;
        if (offsetX != 0 || offsetY != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate((float) (-offsetX), (float) (-offsetY));
            shader.setLocalMatrix(matrix);
        }
        
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rect = new RectF(0.0F, 0.0F, (float) canvas.getWidth(), (float) canvas.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Each square patch of side radius is painted with the same shader over a corner, covering
        // the rounded arc there with the image pixels and leaving a sharp corner.
        canvas.drawRect(0.0F, 0.0F, radius, radius, paint);
        if (!this.topRightRounded) {
            canvas.drawRect((float) canvas.getWidth() - radius, 0.0F, (float) canvas.getWidth(), radius, paint);
        }
        
        canvas.drawRect(0.0F, (float) canvas.getHeight() - radius, radius, (float) canvas.getHeight(), paint);
        if (!this.bottomRightRounded) {
            canvas.drawRect((float) canvas.getWidth() - radius, (float) canvas.getHeight() - radius, (float) canvas.getWidth(), (float) canvas.getHeight(), paint);
        }
        
        return BitmapResource.obtain(result, pool);
    }
}
