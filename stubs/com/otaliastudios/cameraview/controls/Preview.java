/* Stand-in for otaliastudios CameraView 2.7.2 com.otaliastudios.cameraview.controls.Preview (see CameraView). */
package com.otaliastudios.cameraview.controls;

public enum Preview {
    SURFACE, TEXTURE, GL_SURFACE
}
