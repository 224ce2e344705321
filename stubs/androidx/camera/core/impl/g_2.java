// Stand-in for CameraX's internal camera-config Identifier, the second half of camera/state/CameraId (no job runs it).
package androidx.camera.core.impl;

public class g_2 {
}
