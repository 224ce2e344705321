/*
 * Wraps an EGLConfig as a value object: equality, hashing and the string form all delegate to the
 * wrapped config, so wrappers around equal configs match as map keys.
 */
package app.egl;

import android.opengl.EGLConfig;

/**
 * Egl config wrapper data class .
 */
public final class EglConfigWrapper {
    public final EGLConfig eglConfig;
    public EglConfigWrapper(EGLConfig eglConfig) {
        this.eglConfig = eglConfig;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EglConfigWrapper)) return false;
        // Throws if the wrapped config is null.
        return eglConfig.equals(((EglConfigWrapper) other).eglConfig);
    }

    @Override
    public int hashCode() {
        return eglConfig.hashCode();
    }

    @Override
    public String toString() {
        return "EglConfig(native=" + eglConfig+')';
    }
}
