// Stand-in for a Material library internal: the package-private SwipeDismissBehavior.swipeDirection (Material 1.4.0)
// that the library kind of app.camera.helpers.MultiDelegate (the behavior's accessibility dismiss action) reads; it
// hands on to the real field from the library's own package.
package com.google.android.material.behavior;

public final class SwipeDirections {
    private SwipeDirections() {}

    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
