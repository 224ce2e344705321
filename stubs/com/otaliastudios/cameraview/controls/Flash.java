/* Stand-in for otaliastudios CameraView 2.7.2 com.otaliastudios.cameraview.controls.Flash (see CameraView). */
package com.otaliastudios.cameraview.controls;

public enum Flash {
    OFF, ON, AUTO, TORCH
}
