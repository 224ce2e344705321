// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package app.curve;

/**
 * Each method returns zero, false or null or does nothing, so no curve is evaluated in this stub.
 */
public class MonotoneInterpolator extends app.util.AppUtils {
    public Object derivatives;
    public Object times;
    public Object values;
    public MonotoneInterpolator() {}
    public int getViewStart(int position, android.view.View view) { return 0; }
    public int getViewEnd(int position, android.view.View view) { return 0; }
    public boolean isViewSelected(int position, android.view.View view) { return false; }
    public void onPositionSelected(int position) { }
    public void onViewScrolled(android.view.View view, int scrollState, int offset) { }
    public void onViewFlung(android.view.View view, float velocityX, float velocityY) { }
    public double interpolateValue(double t) { return 0; }
    public void getPosition(double t, double[] x) { }
    public void getFloatPosition(double t, float[] x) { }
    public double getDerivative(double t) { return 0; }
    public void getDerivativeValues(double t, double[] values) { }
    public double[] getKnots() { return null; }
}
