package app.listener;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import android.util.Log;

import app.camera2.CaptureCallback;
import app.camera3.DispatchTask;

/**
 * The capture callback of the camera's ImageCapture (kind 24): the captured image goes through
 * DispatchTask's image branch (decode, turn, render the watermark and save); a failed capture
 * re-arms the shutter.
 */
public final class ContentEditListener extends ImageCapture.OnImageCapturedCallback {
    public final int kind;
    public final Object controller;
    public final Object callback;

    public ContentEditListener(int kind, Object controller, Object callback) {
        this.kind = kind;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onCaptureSuccess(ImageProxy image) {
        new DispatchTask(12, this, image).run();
    }

    @Override
    public void onError(ImageCaptureException exception) {
        Log.e("MyCameraX", "拍照失败", exception);
        ((CaptureCallback) callback).fragment.canCapture = true;
    }
}
