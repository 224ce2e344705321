/*
 * Declares a loader that reports whether it handles a model and builds load data for a given
 * width, height and options.
 */
package app.imageload;

import com.bumptech.glide.load.Options;

public interface ModelLoader {

    boolean handles(Object model);

    com.bumptech.glide.load.model.ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options);
}
