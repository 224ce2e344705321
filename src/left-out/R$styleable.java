/*
 * Describes three sets of custom XML attributes. Each int[] lists attribute ids, and each int
 * field is a position in its array, which is how a TypedArray from obtainStyledAttributes is
 * indexed.
 */
package com.melvevel.project;

public final class R$styleable {
    public static int[] TextImageView = {2130903427, 2130903428, 2130903431, 2130903432, 2130903434, 2130903435, 2130903441, 2130903442};
    /**
     * Index 0 picks the first element, 2130903427. Likewise TextImageView_drawableTopHeight, which
     * is 6, picks 2130903441.
     */
    public static int TextImageView_drawableBottomHeight = 0;
    public static int TextImageView_drawableBottomWidth = 1;
    public static int TextImageView_drawableLeftHeight = 2;
    public static int TextImageView_drawableLeftWidth = 3;
    public static int TextImageView_drawableRightHeight = 4;
    public static int TextImageView_drawableRightWidth = 5;
    public static int TextImageView_drawableTopHeight = 6;
    public static int TextImageView_drawableTopWidth = 7;
    public static int[] VerticalSeekBar = {2130903884};
    public static int VerticalSeekBar_seekBarRotation = 0;
    public static int[] roundView = {2130903853};
    public static int roundView_rect_adius = 0;

    private R$styleable() {
    }
}
