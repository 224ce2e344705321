/*
 * Draws a horizontal progress track and its filled segments as rounded rectangles centred on the
 * canvas origin. prepareCanvas must run first on each frame. It records the clip width, moves the
 * origin to the centre of the bounds, mirrors for inverse direction and for the show or hide
 * behaviours, clips to the track, and scales height and corner radius by the visibility fraction.
 * drawTrack and fillSegment then draw in that shifted space from the stored width, height and
 * cornerRadius.
 */
package progressindicator.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import imageutil.ExifUtil;

public final class LinearDrawingDelegate extends DrawingDelegate {

    public float cornerRadius;
    public float height;
    /**
     * Stays 300 until prepareCanvas reads the real clip width.
     */
    public float width = 300.0f;

    public LinearDrawingDelegate(LinearProgressIndicatorSpec linearProgressIndicatorSpec) {
        super(linearProgressIndicatorSpec);
    }

    @Override
    public final void fillSegment(Canvas canvas, Paint paint, float f, float f2, int i) {
        // Equal start and end fractions draw nothing.
        if (f == f2) {
            return;
        }
        float f3 = -this.width;
        float f4 = 2.0f;
        f3 /= 2.0f;
        // Positions span the width minus one corner diameter so the rounded ends stay inside the
        // track. With width 300, radius 5, f 0.2 and f2 0.5, the left edge is 58 - 150 = -92 and
        // the right edge is 145 - 150 + 10 = 5.
        float f5 = this.cornerRadius * 2.0f;
        float f6 = this.width - f5;
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(i);
        float f7 = this.height;
        RectF rectF = new RectF((f6 * f) + f3, (-f7) / f4, (f6 * f2) + f3 + f5, f7 / f4);
        float f8 = this.cornerRadius;
        canvas.drawRoundRect(rectF, f8, f8, paint);
    }

    @Override
    public final int getPreferredHeight() {
        return ((LinearProgressIndicatorSpec) spec).trackThickness;
    }

    @Override
    public final int getPreferredWidth() {
        // A value of -1 reports no intrinsic width.
        return -1;
    }

    @Override
    public final void prepareCanvas(Canvas canvas, float f) {
        Rect clipBounds = canvas.getClipBounds();
        this.width = clipBounds.width();
        LinearProgressIndicatorSpec linearProgressIndicatorSpec = (LinearProgressIndicatorSpec) spec;
        float f2 = linearProgressIndicatorSpec.trackThickness;
        float height = ((float) clipBounds.left) + (((float) clipBounds.width()) / 2.0f);
        float height2 = ((float) clipBounds.top) + (((float) clipBounds.height()) / 2.0f);
        // Adds half of any spare height to the vertical centre. With top 0, height 20 and
        // thickness 4, y moves by 10 + 8 = 18.
        canvas.translate(height, Math.max(0.0f, (((float) clipBounds.height()) - linearProgressIndicatorSpec.trackThickness) / 2.0f) + height2);
        if (linearProgressIndicatorSpec.drawHorizontallyInverse) {
            canvas.scale(-1.0f, 1.0f);
        }
        // Flips vertically for show behaviour 1 or hide behaviour 2.
        if ((drawable.isShowing() && linearProgressIndicatorSpec.showAnimationBehavior == 1) || (drawable.isHiding() && linearProgressIndicatorSpec.hideAnimationBehavior == 2)) {
            canvas.scale(1.0f, -1.0f);
        }
        if (drawable.isShowing() || drawable.isHiding()) {
            // While showing or hiding, the track shifts by (f - 1) * thickness / 2; f 0.5 with
            // thickness 4 gives -1, and f 1 gives no shift.
            canvas.translate(0.0f, (f - 1.0f) * linearProgressIndicatorSpec.trackThickness / 2.0f);
        }
        canvas.clipRect((-this.width) / 2.0f, (-f2) / 2.0f, this.width / 2.0f, f2 / 2.0f);
        // Height and corner radius shrink with f, so at f 0 the track has zero height.
        this.height = linearProgressIndicatorSpec.trackThickness * f;
        this.cornerRadius = linearProgressIndicatorSpec.trackCornerRadius * f;
    }

    @Override
    public final void drawTrack(Canvas canvas, Paint trackPaint) {
        LinearProgressIndicatorSpec linearProgressIndicatorSpec = (LinearProgressIndicatorSpec) spec;
        // The track colour is combined with the drawable's alpha on every draw.
        final int newTrackColorCompat = ExifUtil.compositeWithAlpha(linearProgressIndicatorSpec.trackColor, drawable.alpha);
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(newTrackColorCompat);
        final RectF trackRect = new RectF(-this.width / 2.0f, -this.height / 2.0f, this.width / 2.0f, this.height / 2.0f);
        float cornerRadius = this.cornerRadius;
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, trackPaint);
    }
}
