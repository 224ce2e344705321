// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.camera2;

public class WatermarkFragment {
    public com.melvevel.project.ui.base.BaseActivity hostActivity;
    public java.lang.String text;
    public WatermarkFragment() {}
}
