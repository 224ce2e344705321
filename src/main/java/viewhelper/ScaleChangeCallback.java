package viewhelper;

/** Told by WMTMScaleView's seek bar when the half-background scale was changed by a drag. */
public interface ScaleChangeCallback {
    void onScaleChanged();
}
