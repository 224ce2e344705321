// Stand-in for a library internal that only the library kinds of WatermarkUtils use (no job runs them); plain bodies.
package curvefit;

public class ConstantCurveFit extends watermark.WatermarkUtils {
    public Object time;
    public Object values;
    public ConstantCurveFit() {}
    public params.ParamsType getParamsType() { return null; }
    public Integer getResultType() { return null; }
    public boolean onChildDetached(int position, android.view.View view) { return false; }
    public void onStateChanged(int state) { }
    public void onTouchMove(android.view.View core, float deltaX, float deltaY) { }
    public int getChildStart(int left, android.view.View core) { return 0; }
    public int getChildEnd(int right, android.view.View core) { return 0; }
    public void onLayoutChild(android.view.View child, int layoutDirection, int parentWidth) { }
    public double evaluate(double d) { return 0; }
    public void evaluateFloatInto(double d, float[] output) { }
    public void evaluateInto(double d, double[] output) { }
    public void evaluateDerivativeInto(double d, double[] output) { }
    public double evaluateDerivative(double d) { return 0; }
    public double[] getKnots() { return null; }
}
