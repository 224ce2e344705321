/* Stands for Glide's AndroidResourceSignature: a night-mode value joined to an app version key. */
package imagesignature;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import imagekey.ImageKey;

public final class UiModeSignature implements ImageKey {
    public final int nightMode;
    public final ImageKey applicationVersion;

    public UiModeSignature(int nightMode, ImageKey applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        applicationVersion.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UiModeSignature && ((UiModeSignature) o).nightMode == nightMode
                && ((UiModeSignature) o).applicationVersion.equals(applicationVersion);
    }

    /**
     * Glide's own hashCode seeds and orders these fields differently, so the numbers differ,
     * though equal keys still hash equally.
     */
    @Override
    public int hashCode() {
        return 31 * applicationVersion.hashCode() + nightMode;
    }
}
