/*
 * Adapts a z instance to the CameraInfo interface by forwarding the state, callback and timestamp
 * calls to its a(), b() and c() methods.
 */
package camera.state;

import app.util.CameraCallback;

import androidx.camera.core.impl.c3_2;
import androidx.camera.core.impl.z;

import camera.api.CameraInfo;

public final class CameraInfoAdapter implements CameraInfo {
    public final z cameraInternal;

    public CameraInfoAdapter(z cameraInternal) {
        this.cameraInternal = cameraInternal;
    }

    @Override
    public c3_2 getCameraState() {
        return this.cameraInternal.a();
    }

    @Override
    public void addCallback(CameraCallback callback) {
        this.cameraInternal.b(callback);
    }

    @Override
    public int getImplementationType() {
        // Constant: the type is fixed at 0 whatever the wrapped instance is.
        return 0;
    }

    @Override
    public long getTimestamp() {
        return this.cameraInternal.c();
    }
}
