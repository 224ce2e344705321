/*
 * Holds int ids of the app's Android style resources, such as AppTheme and waterMarkText, for code
 * that applies a style by id. The non-final fields are not compile-time constants.
 */
package com.melvevel.project;

public final class R$style {
    public static int AppTheme = 2131755016;
    public static int AppTheme_AdAttribution = 2131755017;
    public static int BottomSheetDialog = 2131755238;
    public static int bottomSheetModal = 2131755745;
    public static int camera_bottom_textStyle = 2131755746;
    public static int pingtu_bottom_text = 2131755747;
    public static int waterMarkText = 2131755748;
    public static int waterMarkText_trans_70 = 2131755749;

    private R$style() {
    }
}
