/*
 * Draws a linear progress indicator by handing geometry to a DrawingDelegate and colour and
 * position state to an IndicatorAnimator; the constructor links both back to this drawable. Each
 * draw saves the canvas and lets the delegate prepare it with the current show or hide fraction
 * and draw the track. It then fills one segment per animator colour from two positions each, and
 * restores the canvas. A visibility change cancels the animator whenever the drawable is not
 * running, and starts it when becoming visible with the third flag set.
 */
package progressindicator.drawable;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.provider.Settings;

public final class LinearProgressDrawable extends AnimatedVisibilityDrawable {
    public final DrawingDelegate drawingDelegate;
    public IndicatorAnimator animator;

    public LinearProgressDrawable(final Context context, final IndicatorSpec spec, DrawingDelegate drawingDelegate, final IndicatorAnimator indicator) {
        super(context, spec);

        this.drawingDelegate = drawingDelegate;
        // Both back references must be in place before any draw, because the delegate and the
        // animator read drawable.
        drawingDelegate.drawable = this;
        this.animator = indicator;
        indicator.drawable = this;
    }

    @Override
    public final void draw(Canvas canvas) {
        final Rect clipBounds = new Rect();
        // Empty bounds, an invisible state or an empty clip return before save, so no restore is
        // owed.
        if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(clipBounds)) {
            return;
        }
        canvas.save();
        float fraction = getFraction();
        // The spec is validated on every frame, before the canvas is prepared.
        drawingDelegate.spec.validateSpec();
        drawingDelegate.prepareCanvas(canvas, fraction);
        drawingDelegate.drawTrack(canvas, paint);
        int i = 0;
        while (true) {
            final IndicatorAnimator indicatorAnimator = animator;
            // Segment i reads positions[2i] and positions[2i+1], so two colours need at least four
            // positions.
            final int[] iArr = (int[]) indicatorAnimator.colors;
            if (i < iArr.length) {
                float[] fArr = (float[]) indicatorAnimator.positions;
                int i2 = i * 2;
                drawingDelegate.fillSegment(canvas, paint, fArr[i2], fArr[i2 + 1], iArr[i]);
                i++;
            } else {
                canvas.restore();
                return;
            }
        }
    }

    @Override
    public boolean setVisibleInternal(boolean z, boolean z2, boolean z3) {
        boolean visibleInternal = super.setVisibleInternal(z, z2, z3);
        if (!isRunning()) {
            animator.cancelAnimation();
        }
        ApiKey apiKey = this.apiKey;
        ContentResolver contentResolver = context.getContentResolver();
        apiKey.getClass();
        Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f);
        // The animator starts only when the drawable becomes visible with the third flag set;
        // hiding never starts it.
        if (z && z3) {
            animator.startAnimation();
        }
        return visibleInternal;
    }

    @Override
    public int getIntrinsicHeight() {
        // The preferred height is the track thickness from the spec.
        return drawingDelegate.getPreferredHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return drawingDelegate.getPreferredWidth();
    }
}
