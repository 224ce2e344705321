package app.task;

import android.util.Log;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import app.camera.control.CameraXController;

/**
 * Runs when a ProcessCameraProvider future completes; kind 17 binds the camera screen: the preview
 * onto the controller's PreviewView and the photo capture, both for the controller's camera id
 * (0 back, 1 front, 2 external), to the camera fragment's lifecycle, then restores zoom,
 * exposure and flash.
 */
public final class ProviderFutureListener implements Runnable {
    public final int kind;
    public final Object target;
    public final ListenableFuture future;

    public ProviderFutureListener(int kind, Object target, ListenableFuture future) {
        this.kind = kind;
        this.target = target;
        this.future = future;
    }

    @Override
    public final void run() {
        CameraXController controller = (CameraXController) target;
        try {
            ProcessCameraProvider provider = (ProcessCameraProvider) future.get();
            controller.cameraProvider = provider;
            // The fragment or its preview may be gone by the time the provider is ready.
            if (controller.cameraFragment == null || controller.previewView == null) {
                return;
            }
            provider.unbindAll();
            Preview preview = new Preview.Builder().setResolutionSelector(controller.createResolutionSelector()).build();
            preview.setSurfaceProvider(controller.previewView.getSurfaceProvider());
            ImageCapture imageCapture = new ImageCapture.Builder()
                    .setResolutionSelector(controller.createResolutionSelector())
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                    .build();
            CameraSelector selector;
            if (controller.cameraId == 1) {
                selector = CameraSelector.DEFAULT_FRONT_CAMERA;
            } else if (controller.cameraId == 2) {
                selector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_EXTERNAL).build();
            } else {
                selector = CameraSelector.DEFAULT_BACK_CAMERA;
            }
            controller.camera = (LifecycleCamera) provider.bindToLifecycle(controller.cameraFragment, selector, preview, imageCapture);
            controller.preview = imageCapture;
            controller.cameraControl = controller.camera.getCameraControl();
            controller.syncZoom();
            controller.cameraControl.setExposureCompensationIndex(controller.exposure);
            // The fragment's flash choice (off, on or torch) goes to the new capture and camera.
            controller.cameraFragment.applyFlashMode();
        } catch (Exception e) {
            Log.e("MyCameraX", "binding the camera failed", e);
        }
    }
}
