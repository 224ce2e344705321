/* Stand-in for otaliastudios CameraView 2.7.2 com.otaliastudios.cameraview.controls.Facing (see CameraView). */
package com.otaliastudios.cameraview.controls;

public enum Facing {
    BACK, FRONT
}
