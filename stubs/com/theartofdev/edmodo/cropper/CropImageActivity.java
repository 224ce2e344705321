/*
 * Stand-in for the Android Image Cropper's com.theartofdev.edmodo.cropper.CropImageActivity (not served by
 * Maven Central): opens the picture of CROP_IMAGE_EXTRA_SOURCE in a CropImageView with a "Crop" button; the
 * button writes the chosen rectangle of the picture to the options' outputUri (or a new file in the cache
 * folder) and returns RESULT_OK with a CropImage.ActivityResult under CROP_IMAGE_EXTRA_RESULT. A picture that
 * cannot be read or written returns CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE (204) with the error; back returns
 * RESULT_CANCELED.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    public CropImageView cropImageView;
    private Uri source;
    private CropImageOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        if (bundle != null) {
            source = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
            options = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        }
        if (options == null) {
            options = new CropImageOptions();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        cropImageView = new CropImageView(this);
        cropImageView.setInitialCropWindowPaddingRatio(options.initialCropWindowPaddingRatio);
        root.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        // A plain Button stands in for the crop item that the library's activity puts in its
        // action bar menu.
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> cropImage());
        root.addView(crop, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        Bitmap bitmap = null;
        Exception error = null;
        if (source != null) {
            try (InputStream in = "file".equals(source.getScheme()) ? new FileInputStream(source.getPath())
                    : getContentResolver().openInputStream(source)) {
                // The whole picture is decoded at full size, where the library's activity loads it
                // sampled down.
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException e) {
                error = e;
            }
        }
        if (bitmap == null) {
            finishWithError(error != null ? error : new IOException("Failed to load sampled bitmap: " + source), null);
            return;
        }
        cropImageView.setImageBitmap(bitmap);
    }

    /**
     * Cropping and writing run synchronously on the main thread and use only the options shown
     * here. The library's activity saves the crop in a background task.
     */
    public void cropImage() {
        Rect rect = cropImageView.getCropRect();
        Bitmap cropped = cropImageView.getCroppedImage();
        if (cropped == null) {
            finishWithError(new IllegalStateException("Nothing to crop"), rect);
            return;
        }
        try {
            Uri output = options.outputUri;
            if (output == null || Uri.EMPTY.equals(output)) {
                String ext = options.outputCompressFormat == Bitmap.CompressFormat.JPEG ? ".jpg"
                        : options.outputCompressFormat == Bitmap.CompressFormat.PNG ? ".png" : ".webp";
                output = Uri.fromFile(File.createTempFile("cropped", ext, getCacheDir()));
            }
            // a file Uri is written directly, any other through the content resolver
            try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                    : getContentResolver().openOutputStream(output)) {
                if (out == null || !cropped.compress(options.outputCompressFormat, options.outputCompressQuality, out)) {
                    throw new IOException("Failed to write the cropped image to " + output);
                }
            }
            Intent data = new Intent();
            data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(source, output, null, rect));
            setResult(RESULT_OK, data);
            finish();
        } catch (IOException | RuntimeException e) {
            finishWithError(e, rect);
        }
    }

    private void finishWithError(Exception error, Rect rect) {
        Intent data = new Intent();
        data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(source, null, error, rect));
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
        finish();
    }
}
