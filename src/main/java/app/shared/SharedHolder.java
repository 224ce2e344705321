/*
 * Exposes one static MultiDelegate that all callers share.
 */
package app.shared;

import app.camera.helpers.MultiDelegate;

public abstract class SharedHolder {

    public static final MultiDelegate instance = new MultiDelegate();
}
