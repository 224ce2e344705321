/* Stands for Glide's ApplicationVersionSignature cache: one version key per package name. */
package imagesignature;

import java.util.concurrent.ConcurrentHashMap;

public final class AppVersionSignatures {
    public static final ConcurrentHashMap keysByPackage = new ConcurrentHashMap();

    private AppVersionSignatures() {
    }
}
