/* Stands for Glide's com.bumptech.glide.load.Key under the shrunk name the app's code uses. */
package imagekey;

public interface ImageKey extends com.bumptech.glide.load.Key {
}
