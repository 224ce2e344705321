/* Stands for Glide's AndroidResourceSignature (shrunk t4.a_2): night mode joined to an app version key. */
package t4;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class a_2 implements x3.g_2 {
    public final int nightMode;
    public final x3.g_2 applicationVersion;

    public a_2(int nightMode, x3.g_2 applicationVersion) {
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
        return o instanceof a_2 && ((a_2) o).nightMode == nightMode && ((a_2) o).applicationVersion.equals(applicationVersion);
    }

    @Override
    public int hashCode() {
        return 31 * applicationVersion.hashCode() + nightMode;
    }
}
