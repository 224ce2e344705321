package app.merge;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.camera2.CameraFragment;
import app.camera2.CaptureCallback;
import app.watermark2.AppUtils;

import com.melvevel.project.ui.camera.CameraActivity;

import task.StringCallback;

import watermark.AlbumExporter;
import watermark.ResultCallback;

/**
 * Edit-finished callback chosen by kind. Kind 2 is the camera: the saved photo's path goes to the
 * camera fragment, which re-arms the shutter and shows the new thumbnail; with custom file names on,
 * the name view opens first and kind 3 receives the renamed photo.
 */
public final class MergeCallback implements ResultCallback, StringCallback {
    public final int kind;
    public final Object target;

    public MergeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(String path) {
        if (kind == 2) {
            CameraFragment fragment = ((CaptureCallback) target).fragment;
            if (AppUtils.isCustomFilenameEnabled() && !TextUtils.isEmpty(path)) {
                // The shutter is re-armed at once; the album entry waits for the chosen name.
                fragment.onMediaSaved(null);
                fragment.appCompatDelegate.post(() -> ((CameraActivity) fragment.getActivity()).customFileNameView.show(path, new MergeCallback(3, target)));
                return;
            }
            fragment.onMediaSaved(path);
        }
    }

    /** Kind 3: the photo renamed by the name view goes into the album under its new name. */
    @Override
    public final void onPathSelected(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        AlbumExporter.DEFAULT.saveToAlbum(options.outWidth, options.outHeight, path);
        ((CaptureCallback) target).fragment.onMediaSaved(path);
    }
}
