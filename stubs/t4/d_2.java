/* Stands for Glide's ObjectKey (shrunk t4.d_2) holding the app version text. */
package t4;

import java.security.MessageDigest;

public final class d_2 implements x3.g_2 {
    public final Object object;

    /**
     * Null is stored here as given, unlike Glide's ObjectKey, which throws on null.
     */
    public d_2(Object object) {
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && ((d_2) o).object.equals(object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
