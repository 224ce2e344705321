// Stand-in for CameraX's CameraCaptureMetaData.FlashState, used by the library kinds of MultiPurposeHelper and by app/util/CameraStateSwitchMap (no job runs them).
package androidx.camera.core.impl;

public enum y_2 {
    UNKNOWN, NONE, READY, FIRED
}
