/*
 * Plain holder of two public mutable h3_2 fields with no logic.
 */
package camera.state;

import androidx.camera.core.impl.h3_2;

public final class ZoomStateHolder {
    public h3_2 lastZoomState;

    public h3_2 zoomState;

    public ZoomStateHolder() {
    }
}
