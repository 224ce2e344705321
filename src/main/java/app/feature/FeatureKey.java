/*
 * Pairs an ApiKey with a Feature as a value object: two instances are equal when both fields match
 * by ObjectUtils.equal, and the hash combines the same two fields.
 */
package app.feature;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

import aead.MultiFormHolder;
import util.ObjectUtils;

public final class FeatureKey {
    public final ApiKey key;
    public final Feature feature;

    public FeatureKey(ApiKey pApiKey, Feature pFeature) {
        this.key = pApiKey;
        this.feature = pFeature;
    }

    @Override
    public final boolean equals(Object pObject) {
        if (pObject == null || !(pObject instanceof FeatureKey)) {
            return false;
        }
        FeatureKey features = (FeatureKey) pObject;
        return ObjectUtils.equal(this.key, features.key) && ObjectUtils.equal(this.feature, features.feature);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, so equal keys give equal hashes, null fields
        // included.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        // Builds text that lists key and feature under those labels through MultiFormHolder.
        MultiFormHolder multiFormHolder = new MultiFormHolder(this);
        multiFormHolder.appendKeyValue(this.key, "key");
        multiFormHolder.appendKeyValue(this.feature, "feature");
        return multiFormHolder.toString();
    }
}
