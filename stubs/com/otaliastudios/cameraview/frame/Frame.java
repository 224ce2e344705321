/*
 * Stand-in for otaliastudios CameraView 2.7.2 com.otaliastudios.cameraview.frame.Frame: one stand-in frame of
 * the CameraView stand-in, its data in NV21 as the Camera1 engine delivers it (see CameraView).
 */
package com.otaliastudios.cameraview.frame;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;

import com.otaliastudios.cameraview.size.Size;

public class Frame {
    private final Bitmap bitmap;
    private final long time;
    private byte[] nv21;

    public Frame(Bitmap bitmap, long time) {
        this.bitmap = bitmap;
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public Size getSize() {
        return new Size(bitmap.getWidth(), bitmap.getHeight());
    }

    public int getFormat() {
        return ImageFormat.NV21;
    }

    /**
     * Both rotations are fixed at 0 in this stub, whereas CameraView reports the frame's real
     * rotation to the user and to the view.
     */
    public int getRotationToUser() {
        return 0;
    }

    public int getRotationToView() {
        return 0;
    }

    public Class<?> getDataClass() {
        return byte[].class;
    }

    /** The frame in NV21 (full-size Y plane, then interleaved V/U at half size). */
    @SuppressWarnings("unchecked")
    public <T> T getData() {
        if (nv21 == null) {
            int w = bitmap.getWidth() & ~1;
            int h = bitmap.getHeight() & ~1;
            int[] argb = new int[w * h];
            bitmap.getPixels(argb, 0, w, 0, 0, w, h);
            byte[] out = new byte[w * h * 3 / 2];
            int uv = w * h;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int c = argb[y * w + x];
                    int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                    out[y * w + x] = (byte) Math.max(0, Math.min(255, ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16));
                    if ((y & 1) == 0 && (x & 1) == 0) {
                        int i = uv + (y / 2) * w + x;
                        out[i] = (byte) Math.max(0, Math.min(255, ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128));
                        out[i + 1] = (byte) Math.max(0, Math.min(255, ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128));
                    }
                }
            }
            nv21 = out;
        }
        return (T) nv21;
    }
}
