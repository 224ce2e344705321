/* Stand-in for otaliastudios CameraView 2.7.2 com.otaliastudios.cameraview.frame.FrameProcessor (see CameraView). */
package com.otaliastudios.cameraview.frame;

public interface FrameProcessor {
    void process(Frame frame);
}
