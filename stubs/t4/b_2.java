/* Stands for Glide's ApplicationVersionSignature (shrunk t4.b_2): its cache of version keys per package. */
package t4;

import java.util.concurrent.ConcurrentHashMap;

public final class b_2 {
    public static final ConcurrentHashMap a = new ConcurrentHashMap();

    private b_2() {
    }
}
