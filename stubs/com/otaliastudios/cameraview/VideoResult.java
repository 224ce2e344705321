/* Stand-in for otaliastudios CameraView 2.7.2 com.otaliastudios.cameraview.VideoResult (see CameraView). */
package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.size.Size;

import java.io.File;

public class VideoResult {
    private final File file;
    private final Size size;
    private final int frameRate;

    VideoResult(File file, Size size, int frameRate) {
        this.file = file;
        this.size = size;
        this.frameRate = frameRate;
    }

    public File getFile() {
        return file;
    }

    public Size getSize() {
        return size;
    }

    /**
     * Always 0 here, whereas CameraView reports the rotation to apply to the video.
     */
    public int getRotation() {
        return 0;
    }

    public int getVideoFrameRate() {
        return frameRate;
    }

    public boolean isSnapshot() {
        return true;
    }
}
