/*
 * Stand-in for CameraX's androidx.camera.core.ImageCapture: takes a still picture from the StandInCamera
 * device it is bound to and hands it to the callback as a JPEG ImageProxy. Only the members the app calls.
 */
package androidx.camera.core;

import android.view.Surface;

import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.util.concurrent.Executor;

/**
 * Captures by rendering the bound StandInCamera's frame itself on the caller's executor, using the
 * device bound when takePicture is called. The capture mode is stored but changes nothing.
 * FLASH_MODE_AUTO never lights the frame, because only FLASH_MODE_ON reaches the device as flash.
 */
public final class ImageCapture extends UseCase {
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_CAMERA_CLOSED = 3;

    private int flashMode;
    private int targetRotation;
    private final int captureMode;

    ImageCapture(ResolutionSelector resolutionSelector, int flashMode, int captureMode, int targetRotation) {
        super(resolutionSelector);
        this.flashMode = flashMode;
        this.captureMode = captureMode;
        this.targetRotation = targetRotation;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        this.targetRotation = rotation;
    }

    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        final StandInCamera device = camera;
        executor.execute(() -> {
            if (device == null) {
                callback.onError(new ImageCaptureException(ERROR_CAMERA_CLOSED, "Not bound to a valid Camera [" + this + "]", null));
                return;
            }
            ImageProxy image;
            try {
                image = device.capture(resolutionSelector, flashMode, targetRotation);
            } catch (RuntimeException e) {
                callback.onError(new ImageCaptureException(ERROR_CAPTURE_FAILED, e.getMessage(), e));
                return;
            }
            callback.onCaptureSuccess(image);
        });
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    public static final class Builder {
        private ResolutionSelector resolutionSelector;
        private int flashMode = FLASH_MODE_OFF;
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
        private int targetRotation = Surface.ROTATION_0;

        public Builder setResolutionSelector(ResolutionSelector resolutionSelector) {
            this.resolutionSelector = resolutionSelector;
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(resolutionSelector, flashMode, captureMode, targetRotation);
        }
    }
}
