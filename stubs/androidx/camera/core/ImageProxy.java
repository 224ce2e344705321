/*
 * Stand-in for CameraX's androidx.camera.core.ImageProxy: a captured image. Only the members the app calls.
 */
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getFormat();

    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    Image getImage();
}
