/*
 * Creates a ModelLoader from a multi-model loader factory.
 */
package app.imageload;

public interface ModelLoaderFactory {
    ModelLoader buildLoader(com.bumptech.glide.load.model.MultiModelLoaderFactory multiFactory);
}
