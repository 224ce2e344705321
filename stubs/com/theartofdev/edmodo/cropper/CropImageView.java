/*
 * Stand-in for the Android Image Cropper's com.theartofdev.edmodo.cropper.CropImageView (not served by Maven
 * Central): shows a picture fitted in the view with a crop window over it (10% in from each side at first).
 * Dragging inside the window moves it, dragging near a corner resizes it; getCropRect gives the window in
 * the picture's pixels and getCroppedImage that part of the picture. Only the members the app calls and
 * CropImageActivity uses.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Unlike the library's CropImageView, which is a FrameLayout and also offers rotation, flipping,
 * aspect ratio, crop shapes and guidelines, this plain View supports none of these.
 */
public class CropImageView extends View {
    private static final float MIN_SIDE = 8f;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    /** Crop window in picture pixels. */
    private final RectF window = new RectF();
    private final Matrix toView = new Matrix();
    private float paddingRatio = 0.1f;
    private int dragCorner = -1;
    private boolean dragging;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(Color.argb(119, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            float padX = bitmap.getWidth() * paddingRatio;
            float padY = bitmap.getHeight() * paddingRatio;
            window.set(padX, padY, bitmap.getWidth() - padX, bitmap.getHeight() - padY);
        } else {
            window.setEmpty();
        }
        invalidate();
    }

    void setInitialCropWindowPaddingRatio(float ratio) {
        this.paddingRatio = ratio;
    }

    /** The crop window in the picture's pixels, or null with no picture. */
    public Rect getCropRect() {
        if (bitmap == null) {
            return null;
        }
        Rect rect = new Rect();
        window.round(rect);
        rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return rect;
    }

    /** Sets the crop window, in the picture's pixels. */
    public void setCropRect(Rect rect) {
        if (bitmap != null && rect != null) {
            window.set(rect);
            window.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            invalidate();
        }
    }

    /**
     * The part is cut straight from the shown bitmap, with no rotation, flip or requested output
     * size applied as the library can.
     */
    public Bitmap getCroppedImage() {
        Rect rect = getCropRect();
        if (rect == null || rect.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    private boolean updateMatrix() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        toView.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!updateMatrix()) {
            return;
        }
        canvas.drawBitmap(bitmap, toView, bitmapPaint);
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        toView.mapRect(image);
        RectF shown = new RectF(window);
        toView.mapRect(shown);
        canvas.drawRect(image.left, image.top, image.right, shown.top, dimPaint);
        canvas.drawRect(image.left, shown.bottom, image.right, image.bottom, dimPaint);
        canvas.drawRect(image.left, shown.top, shown.left, shown.bottom, dimPaint);
        canvas.drawRect(shown.right, shown.top, image.right, shown.bottom, dimPaint);
        canvas.drawRect(shown, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!updateMatrix()) {
            return false;
        }
        Matrix toImage = new Matrix();
        toView.invert(toImage);
        float[] p = {event.getX(), event.getY()};
        toImage.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float touch = 24f * getResources().getDisplayMetrics().density * toImage.mapRadius(1f);
                float[][] corners = {{window.left, window.top}, {window.right, window.top},
                        {window.left, window.bottom}, {window.right, window.bottom}};
                dragCorner = -1;
                for (int i = 0; i < corners.length; i++) {
                    if (Math.hypot(p[0] - corners[i][0], p[1] - corners[i][1]) <= touch) {
                        dragCorner = i;
                    }
                }
                dragging = dragCorner >= 0 || window.contains(p[0], p[1]);
                lastX = p[0];
                lastY = p[1];
                if (dragging && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!dragging) {
                    return false;
                }
                float w = bitmap.getWidth();
                float h = bitmap.getHeight();
                // Only the four corners resize the window here, and dragging anywhere else inside
                // it moves it. The library also lets each edge be dragged on its own.
                if (dragCorner < 0) {
                    float dx = Math.max(-window.left, Math.min(w - window.right, p[0] - lastX));
                    float dy = Math.max(-window.top, Math.min(h - window.bottom, p[1] - lastY));
                    window.offset(dx, dy);
                } else {
                    float x = Math.max(0, Math.min(w, p[0]));
                    float y = Math.max(0, Math.min(h, p[1]));
                    if (dragCorner == 0 || dragCorner == 2) {
                        window.left = Math.min(x, window.right - MIN_SIDE);
                    } else {
                        window.right = Math.max(x, window.left + MIN_SIDE);
                    }
                    if (dragCorner == 0 || dragCorner == 1) {
                        window.top = Math.min(y, window.bottom - MIN_SIDE);
                    } else {
                        window.bottom = Math.max(y, window.top + MIN_SIDE);
                    }
                }
                lastX = p[0];
                lastY = p[1];
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                dragCorner = -1;
                return true;
            default:
                return dragging;
        }
    }
}
