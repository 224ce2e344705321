/*
 * Holds a MultiLoaderFactory built from the given settings together with a new ModelCache created
 * with 1.
 */
package app.imageload;

import config.Settings2;
import imageengine.ModelCache;

public final class ModelLoaderRegistry {
    public final ModelCache cache;
    public final MultiLoaderFactory loader;

    public ModelLoaderRegistry(Settings2 settings2) {
        MultiLoaderFactory multiModelLoaderFactory = new MultiLoaderFactory(settings2);
        this.cache = new ModelCache(1);
        this.loader = multiModelLoaderFactory;
    }
}
