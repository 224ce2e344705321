package app.pictureedit.support;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.melvevel.project.ui.pictureedit.PictureCropActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import java.io.File;

import app.prefs.ToggleCallback;

/**
 * The "select" / "cut" answer of the picker's picture dialog in PictureCropActivity (taken out of
 * the merged KindDispatcher, its kind 0): "select" uses the picked picture as it is, "cut" opens
 * the cropper on it (request 203).
 */
public final class CropChoiceCallback implements ToggleCallback {
    public final PictureCropActivity activity;
    public final String path;

    public CropChoiceCallback(PictureCropActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onToggled(boolean pickImageRequest) {
        if (pickImageRequest) {
            File file = new File(path);
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            CropImageOptions options = new CropImageOptions();
            options.validate();
            Intent intent = new Intent();
            intent.setClass(activity, CropImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            activity.startActivityForResult(intent, 203);
        } else {
            activity.outputPath = path;
            activity.saveResult();
        }
    }
}
