package app.imageload;

import imagecore.LoadOptions;

/**
 * Decides whether a model is handled, and builds its load request for a size.
 */
public interface ModelLoader {

    boolean handles(Object model);

    DecodeRequest buildLoadData(Object model, int width, int height, LoadOptions options);
}
