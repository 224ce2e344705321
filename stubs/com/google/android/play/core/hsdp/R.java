// Stand-in for the resource ids of a library internal that only the library kinds of BackgroundTask use (no job runs them); plain declarations.
package com.google.android.play.core.hsdp;

public final class R {
    public static final class dimen {
        public static int sdk_hsdp_loading_ui_height;
    }
}
