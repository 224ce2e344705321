/*
 * Stand-in for CameraX's androidx.camera.lifecycle.LifecycleCamera: a StandInCamera device bound with its use
 * cases to a LifecycleOwner; they are unbound when the owner is destroyed.
 */
package androidx.camera.lifecycle;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.StandInCamera;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleCamera implements Camera, LifecycleEventObserver {
    final LifecycleOwner owner;
    final StandInCamera device;
    final List<UseCase> useCases = new ArrayList<>();

    LifecycleCamera(LifecycleOwner owner, StandInCamera device) {
        this.owner = owner;
        this.device = device;
        owner.getLifecycle().addObserver(this);
    }

    void bind(UseCase useCase) {
        if (!useCases.contains(useCase)) {
            useCases.add(useCase);
        }
        useCase.attach(device);
    }

    void unbind(UseCase useCase) {
        if (useCases.remove(useCase)) {
            useCase.attach(null);
            if (!isDeviceInUse()) {
                device.close();
            }
        }
    }

    void unbindAll() {
        for (UseCase useCase : new ArrayList<>(useCases)) {
            unbind(useCase);
        }
    }

    private boolean isDeviceInUse() {
        for (LifecycleCamera camera : ProcessCameraProvider.cameras) {
            if (camera.device == device && !camera.useCases.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public CameraControl getCameraControl() {
        return device;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return device;
    }

    public LifecycleOwner getLifecycleOwner() {
        return owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Reacts only to ON_DESTROY; CameraX's LifecycleCamera also starts and stops the camera on
        // ON_START and ON_STOP, while here use cases stay attached whatever the owner's state.
        if (event == Lifecycle.Event.ON_DESTROY) {
            unbindAll();
            source.getLifecycle().removeObserver(this);
            ProcessCameraProvider.cameras.remove(this);
        }
    }
}
