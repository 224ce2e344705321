/* Stands for Glide's RequestOptions under the shrunk name the app's code uses. */
package imagerequest;

public class ImageRequestOptions extends com.bumptech.glide.request.RequestOptions {
}
