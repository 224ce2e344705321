/*
 * Stand-in for CameraX's androidx.camera.core.Preview: streams the frames of the StandInCamera device it is
 * bound to into a SurfaceProvider (a PreviewView). Only the members the app calls; the stand-in hands each
 * frame as an upright Bitmap instead of through a SurfaceRequest.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

import androidx.camera.core.resolutionselector.ResolutionSelector;

public final class Preview extends UseCase {
    /** Longest side of a preview frame. */
    static final int PREVIEW_MAX_SIDE = 720;

    private SurfaceProvider surfaceProvider;

    Preview(ResolutionSelector resolutionSelector) {
        super(resolutionSelector);
    }

    public interface SurfaceProvider {
        /** Receives each new upright frame of the bound device. */
        void onFrame(Bitmap frame);
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (camera != null) {
            camera.attach(this);
        }
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    @Override
    public void attach(StandInCamera device) {
        if (camera != null && camera != device) {
            camera.detach(this);
        }
        super.attach(device);
        if (device != null) {
            device.attach(this);
        }
    }

    void deliver(StandInCamera device) {
        SurfaceProvider provider = surfaceProvider;
        if (provider == null) {
            return;
        }
        Size sensor = StandInCamera.sensorSize(resolutionSelector, PREVIEW_MAX_SIDE);
        boolean turned = device.rotationDegrees(android.view.Surface.ROTATION_0) % 180 != 0;
        provider.onFrame(device.renderUpright(turned ? sensor.getHeight() : sensor.getWidth(),
                turned ? sensor.getWidth() : sensor.getHeight(), false));
    }

    public static final class Builder {
        private ResolutionSelector resolutionSelector;

        public Builder setResolutionSelector(ResolutionSelector resolutionSelector) {
            this.resolutionSelector = resolutionSelector;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Preview build() {
            return new Preview(resolutionSelector);
        }
    }
}
