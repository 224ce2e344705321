package app.camera.control;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;

import android.util.Log;

/**
 * Video side of the camera screen: holds the CameraView that records and the path of the file
 * being written (set by CameraFragment when a recording starts). It listens to the camera and is
 * registered as its frame processor; frames need no processing.
 */
public final class VideoRecorder extends CameraListener implements FrameProcessor {
    public CameraView cameraView;
    public String videoPath;

    @Override
    public void process(Frame frame) {
    }

    @Override
    public void onCameraError(CameraException exception) {
        Log.e("VideoRecorder", "camera error", exception);
    }
}
