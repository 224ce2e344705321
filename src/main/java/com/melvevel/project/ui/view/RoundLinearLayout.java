/*
 * Clips a LinearLayout and all its children to a rounded rectangle by drawing into offscreen
 * layers. onLayout keeps rect equal to the view's bounds, and draw uses rect and radius to mask
 * everything the superclass draws.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melvevel.project.R;

public class RoundLinearLayout extends LinearLayout {

    public final RectF rect = new RectF();
    public final Paint maskPaint = new Paint();
    public final Paint fillPaint = new Paint();

    /**
     * Corner radius in pixels: 15 unless the rect_adius attribute or setRectAdius sets another
     * value.
     */
    public float radius = 15;

    public RoundLinearLayout(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.roundView);
            // getDimensionPixelOffset truncates the dimension to whole pixels.
            radius = a.getDimensionPixelOffset(R.styleable.roundView_rect_adius, 15);
            a.recycle();
        }
        maskPaint.setAntiAlias(true);//抗锯齿
        // SRC_IN keeps the children's pixels only where the layer below already has pixels, which
        // is inside the white rounded rectangle.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE);
    }

    @Override
    public final void draw(Canvas canvas) {
        // The outer layer receives the white rounded shape. The inner layer holds the normal
        // drawing and is cut to that shape when it is composited with maskPaint on restore. The
        // two restore calls must match the two saveLayer calls.
        canvas.saveLayer(rect, fillPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        canvas.saveLayer(rect, maskPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
        canvas.restore();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int width = getWidth();
        int height = getHeight();
        // Until the first layout, rect is empty, so nothing inside would show.
        rect.set(0, 0, width, height);
    }

    public void setRectAdius(float r) {
        this.radius = r;
        invalidate();
    }
}
