package cameraset;

/**
 * Told each choice made in the camera settings panel (CameraSetTwoView): type 0 is the self-timer,
 * 1 the flash, value the index of the option.
 */
public interface CameraEventListener {
    void onItemChanged(int type, int value);
}
