/*
 * Stand-in for CameraX's androidx.camera.view.PreviewView: a FrameLayout that shows the frames of the bound
 * stand-in camera (androidx.camera.core.StandInCamera) filling the view, centred, and maps taps to
 * normalized metering points. Only the members the app calls.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Rational;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final ImageView frameView;
    private final Preview.SurfaceProvider surfaceProvider = this::showFrame;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** The frame shown now, or null before a camera is bound. */
    public Bitmap getBitmap() {
        android.graphics.drawable.Drawable drawable = frameView.getDrawable();
        return drawable instanceof android.graphics.drawable.BitmapDrawable
                ? ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap() : null;
    }

    public MeteringPointFactory getMeteringPointFactory() {
        final int width = getWidth();
        final int height = getHeight();
        return new MeteringPointFactory(width > 0 && height > 0 ? new Rational(width, height) : null) {
            @Override
            protected PointF convertPoint(float x, float y) {
                if (width <= 0 || height <= 0) {
                    return new PointF(2.0f, 2.0f);
                }
                return new PointF(x / width, y / height);
            }
        };
    }

    private void showFrame(Bitmap frame) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            frameView.setImageBitmap(frame);
        } else {
            post(() -> frameView.setImageBitmap(frame));
        }
    }
}
