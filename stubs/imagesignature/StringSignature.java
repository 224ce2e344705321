/* Stands for Glide's ObjectKey holding a String (the app version key of ApplicationVersionSignature). */
package imagesignature;

import java.security.MessageDigest;

import imagekey.ImageKey;

public final class StringSignature implements ImageKey {
    public final String value;

    /**
     * Null is accepted here, while Glide's ObjectKey rejects null at construction.
     */
    public StringSignature(String value) {
        this.value = value;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(value.getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringSignature && ((StringSignature) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
