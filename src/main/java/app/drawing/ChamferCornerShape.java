/*
 * Draws an edge as a pointed V whose apex sits at positionY, using a radius just under the given
 * size.
 */
package app.drawing;

public final class ChamferCornerShape extends MultiPurposeHelper {
    public final float radius;

    public ChamferCornerShape(float size) {
        super(0);
        this.radius = size - 0.001f;
    }

    @Override // app.drawing.MultiPurposeHelper
    public final void drawEdge(float positionX, float positionY, float edgeNumber, EdgePath path) {
        double r = this.radius;
        // halfChord is r/√2, so rise equals it; for r=10 the path runs (pY−7.07, 2.93), apex (pY,
        // −4.14), (pY+7.07, 2.93).
        float halfChord = (float) ((Math.sqrt(2.0d) * r) / 2.0d);
        float rise = (float) Math.sqrt(Math.pow(r, 2.0d) - Math.pow(halfChord, 2.0d));
        path.reset(positionY - halfChord, (float) (-(Math.sqrt(2.0d) * r - r)) + rise, 270.0f, 0.0f);
        path.lineTo(positionY, (float) (-(Math.sqrt(2.0d) * r - r)));
        path.lineTo(positionY + halfChord, (float) (-(Math.sqrt(2.0d) * r - r)) + rise);
    }
}
