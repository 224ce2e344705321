/*
 * Bundles a source cache key and a fetcher for one load, with the decode path list fixed to the
 * immutable empty list; the constructor rejects a null key or fetcher through
 * DensityUtils.checkNotNull.
 */
package app.imageload;

import java.util.Collections;
import java.util.List;

import checks.DensityUtils;
import fetch.Fetcher;
import imagecore.CacheKey;

public final class DecodeRequest {
    public final Fetcher fetcher;
    public final CacheKey key;
    public final List decodePaths;
    public DecodeRequest(CacheKey sourceKey, Fetcher fetcher) {
        List potentialKeys = Collections.emptyList();
        DensityUtils.checkNotNull(sourceKey, "Argument must not be null");
        this.key = sourceKey;
        DensityUtils.checkNotNull(potentialKeys, "Argument must not be null");
        this.decodePaths = potentialKeys;
        DensityUtils.checkNotNull(fetcher, "Argument must not be null");
        this.fetcher = fetcher;
    }
}
