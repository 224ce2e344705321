// Stand-in for a Material library internal: the package-private ExtendedFloatingActionButton.getCollapsedPadding()
// (Material 1.4.0) that the library kind of app.camera.ui.TaggedDispatcher (the button's size strategy) reads; it
// hands on to the real member from the library's own package.
package com.google.android.material.floatingactionbutton;

public final class ExtendedFabPadding {
    private ExtendedFabPadding() {}

    public static int collapsed(ExtendedFloatingActionButton button) {
        return button.getCollapsedPadding();
    }
}
