/*
 * Stand-in for CameraX's RotationProvider (androidx.camera.view), only the two internals that the
 * merged orientation listener (app.camera.CameraOrientationListener, mode 1) reads: a is the lock
 * and c the registered listeners. Nothing in the app registers one; the camera screen uses mode 0.
 */
package androidx.camera.view;

import java.util.HashMap;
import java.util.Map;

public final class RotationProvider {
    public final Object a = new Object();
    public final Map<Object, app.camera3.j_2> c = new HashMap<>();
}
