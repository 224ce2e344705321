/*
 * Center-crops a bitmap to the output aspect ratio and paints it with rounded corners into a
 * pooled or newly created bitmap. The left corners are then squared again, and so are the right
 * ones unless their flag is set.
 */
package app.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**
 * Crops the bitmap to the target aspect ratio and rounds its corners.
 * The flags keep the right-hand corners rounded instead of squaring them off.
 */
public final class WMBitmapTransform implements Transformation<Bitmap>
{
	/**
	 * Corner radius in output pixels; transform scales a local copy of it to the cropped bitmap.
	 */
	public float radius;
	public boolean skipBottomRight;
	/**
	 * When true, the top-right corner keeps its rounding; the two left corners never keep theirs.
	 */
	public boolean skipTopRight;
	public BitmapPool bitmapPool;

	@Override
	public final void updateDiskCacheKey(MessageDigest messageDigest)
	{
		messageDigest.update((getClass().getName() + radius + skipTopRight + skipBottomRight).getBytes(Key.CHARSET));
	}

	@Override
	public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight)
	{
		BitmapPool bitmapPool = this.bitmapPool;
		Bitmap bitmap = resource.get();
		int width;
		int height;
		// The long side of the output keeps the bitmap's full extent and the other side follows
		// the output ratio, clamped to the bitmap: a 1000x800 bitmap for a 400x200 output becomes
		// 1000x500.
		if (outWidth > outHeight)
		{
			float shortSide = outHeight;
			float longSide = outWidth;
			width = bitmap.getWidth();
			height = (int) (bitmap.getWidth() * (shortSide / longSide));
			if (height > bitmap.getHeight())
			{
				height = bitmap.getHeight();
				width = (int) (bitmap.getHeight() * (longSide / shortSide));
			}
		} else if (outWidth < outHeight)
		{
			float shortSide = outWidth;
			float longSide = outHeight;
			height = bitmap.getHeight();
			width = (int) (bitmap.getHeight() * (shortSide / longSide));
			if (width > bitmap.getWidth())
			{
				width = bitmap.getWidth();
				height = (int) (bitmap.getWidth() * (longSide / shortSide));
			}
		} else
		{
			// Square outputs use the bitmap's shorter side for both sides.
			width = Math.min(bitmap.getWidth(), bitmap.getHeight());
			height = width;
		}
		// Scaling by height over outHeight keeps the corner the same relative size: 500 / 200
		// turns a radius of 10 into 25.
		float radius = (float) height / outHeight * this.radius;
		Bitmap.Config config = Bitmap.Config.ARGB_8888;
		// A pooled bitmap of the right size and config is used when one is returned; otherwise a
		// new bitmap is allocated.
		Bitmap r = bitmapPool.get(width, height, config);
		if (r == null)
		{
			r = Bitmap.createBitmap(width, height, config);
		}
		Canvas canvas = new Canvas(r);
		Paint paint = new Paint();
		Shader.TileMode tileMode = Shader.TileMode.CLAMP;
		BitmapShader bitmapShader = new BitmapShader(bitmap, tileMode, tileMode);
		// Shifting the shader by half of the cropped-away size centers the crop; 800 - 500 gives a
		// vertical offset of 150.
		float bitmapDx = (float) ((bitmap.getWidth() - width) / 2);
		float bitmapDy = (float) ((bitmap.getHeight() - height) / 2);
		if (bitmapDx != 0.0f || bitmapDy != 0.0f)
		{
			Matrix matrix = new Matrix();
			matrix.setTranslate(-bitmapDx, -bitmapDy);
			bitmapShader.setLocalMatrix(matrix);
		}
		paint.setShader(bitmapShader);
		paint.setAntiAlias(true);
		canvas.drawRoundRect(new RectF((float) 0, (float) 0, (float) canvas.getWidth(), (float) canvas.getHeight()), radius, radius, paint);
		// Each square drawn with the same shader paints over a rounded corner with the bitmap's
		// own pixels, which makes that corner square.
		canvas.drawRect((float) 0, (float) 0, radius, radius, paint);
		if (!this.skipTopRight)
		{
			canvas.drawRect((float) (canvas.getWidth() - radius), (float) 0, (float) canvas.getWidth(), radius, paint);
		}
		canvas.drawRect((float) 0, (float) (canvas.getHeight() - radius), radius, (float) canvas.getHeight(), paint);
		if (!this.skipBottomRight)
		{
			canvas.drawRect((float) (canvas.getWidth() - radius), (float) (canvas.getHeight() - radius), (float) canvas.getWidth(), (float) canvas.getHeight(), paint);
		}
		return BitmapResource.obtain(r, bitmapPool);
	}
}
