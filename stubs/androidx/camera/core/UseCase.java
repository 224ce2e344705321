/*
 * Stand-in for CameraX's androidx.camera.core.UseCase: a use case bound to a StandInCamera device.
 */
package androidx.camera.core;

import androidx.camera.core.resolutionselector.ResolutionSelector;

public abstract class UseCase {
    final ResolutionSelector resolutionSelector;
    StandInCamera camera;

    UseCase(ResolutionSelector resolutionSelector) {
        this.resolutionSelector = resolutionSelector;
    }

    /** Called by the stand-in provider when it binds (camera) or unbinds (null) this use case. */
    public void attach(StandInCamera camera) {
        this.camera = camera;
    }

    public StandInCamera getBoundCamera() {
        return camera;
    }
}
