/*
 * Draws a straight corner cut: it resets the holder at (0, r·d) with 180 and 90, then lines to
 * (r·d, 0), since sin 90° is 1 and sin 0° is 0.
 */
package app.shape;

import app.util2.AppHelper;

/**
 * A straight cut across the corner
 */
public final class ArcShape extends AppHelper {
    @Override
    public final void applyOffset(ViewTransitionHolder p, float d, float r) {
        p.reset(0F, r * d, 180F, 90F);
        final double cornerRadians = Math.toRadians(90F);
        final double x1 = r * Math.sin(cornerRadians) * d, y1 = r * Math.sin(Math.toRadians(0F)) * d;
        p.lineTo((float) x1, (float) y1);
    }
}
