/*
 * Draws a chevron in two straight segments: from (translation − e, y) down to a tip at
 * (translation, apex·(1 − √2)) and back up to (translation + e, y), where e = apex·√2/2.
 */
package app.shape;

/**
 * A Chevron shape
 */
public final class ChevronShape extends BaseShape {
    public final float apex;

    public ChevronShape(float startApexAngle) {
        // Stores the apex slightly below the given value, so 10 becomes 9.999.
        apex = startApexAngle - 0.001F;
    }

    @Override
    public final void drawPath(float maxTrans, float translation, float cornerRadius,
                         ViewTransitionHolder p) {
        final float endApexAngle = (float) (apex * Math.sqrt(2) / 2F);
        float xEnd = (float) Math.sqrt(Math.pow(apex, 2) - Math.pow(endApexAngle, 2));
        float yEnd = (float) -(apex * Math.sqrt(2) - apex);
        p.reset(translation - endApexAngle, yEnd + xEnd, 270F, 0F);
        p.lineTo(translation, (float) -(apex * Math.sqrt(2) - apex));
        p.lineTo(translation + endApexAngle, yEnd + xEnd);
    }
}
