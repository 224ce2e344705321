/*
 * Draws the corner as a straight diagonal from (0, s) to (s, 0), where s is size times
 * interpolation, because sin 90° is 1 and sin 0° is 0.
 */
package app.drawing;

public final class ArcCornerShape extends com.google.firebase.b_2 {
    @Override // com.google.firebase.b_2
    public final void i(EdgePath path, float interpolation, float size) {
        path.reset(0.0f, size * interpolation, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double sizeValue = size;
        double interpolationValue = interpolation;
        path.lineTo((float) (sin * sizeValue * interpolationValue), (float) (Math.sin(Math.toRadians(0.0f)) * sizeValue * interpolationValue));
    }
}
