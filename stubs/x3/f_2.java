// Stand-in for a library internal that only the library members of ads/cache/util/AdUtils use (no job runs them); plain bodies.
package x3;

public interface f_2 {
    com.bumptech.glide.load.ImageHeaderParser.ImageType b(java.io.InputStream a0) throws java.io.IOException;
    int c(java.io.InputStream a0, b4.g_2 a1) throws java.io.IOException;
}
