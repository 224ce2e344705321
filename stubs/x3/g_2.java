/* Stands for Glide's com.bumptech.glide.load.Key (shrunk name x3.g_2). */
package x3;

public interface g_2 extends com.bumptech.glide.load.Key {
}
