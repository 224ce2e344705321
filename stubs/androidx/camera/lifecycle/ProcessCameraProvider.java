/*
 * Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider: the process-wide provider that binds
 * use cases to the stand-in phone's devices (androidx.camera.core.StandInCamera: a back and a front lens).
 * Only the members the app calls.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.StandInCamera;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    static final List<LifecycleCamera> cameras = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /**
     * The context is ignored here; CameraX uses it to initialize its camera system.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new StandInCamera.Done<>(INSTANCE, null);
    }

    public boolean hasCamera(CameraSelector cameraSelector) {
        return StandInCamera.find(cameraSelector) != null;
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        StandInCamera device = StandInCamera.find(cameraSelector);
        if (device == null) {
            throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
        }
        LifecycleCamera target = null;
        for (LifecycleCamera camera : cameras) {
            if (camera.owner == lifecycleOwner && camera.device == device) {
                target = camera;
            }
        }
        if (target == null) {
            target = new LifecycleCamera(lifecycleOwner, device);
            cameras.add(target);
        }
        for (UseCase useCase : useCases) {
            // Moves a use case that is bound elsewhere to this camera, whereas CameraX throws
            // IllegalStateException for a use case already bound to a different lifecycle camera.
            for (LifecycleCamera camera : cameras) {
                if (camera != target) {
                    camera.unbind(useCase);
                }
            }
            target.bind(useCase);
        }
        return target;
    }

    public boolean isBound(UseCase useCase) {
        for (LifecycleCamera camera : cameras) {
            if (camera.useCases.contains(useCase)) {
                return true;
            }
        }
        return false;
    }

    public void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            for (LifecycleCamera camera : cameras) {
                camera.unbind(useCase);
            }
        }
    }

    public void unbindAll() {
        for (LifecycleCamera camera : cameras) {
            camera.unbindAll();
        }
    }
}
