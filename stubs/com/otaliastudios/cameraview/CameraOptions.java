/* Stand-in for otaliastudios CameraView 2.7.2 com.otaliastudios.cameraview.CameraOptions (see CameraView). */
package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import java.util.Arrays;
import java.util.Collection;

/**
 * Reports every Facing and Flash value, unlike CameraView, which lists only what the opened camera
 * supports.
 */
public class CameraOptions {
    public Collection<Facing> getSupportedFacing() {
        return Arrays.asList(Facing.values());
    }

    public Collection<Flash> getSupportedFlash() {
        return Arrays.asList(Flash.values());
    }
}
