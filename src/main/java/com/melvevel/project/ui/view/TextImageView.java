/*
 * Text view whose compound drawables are resized from eight width and height attributes, one pair
 * per side. The two-argument constructor reads the attributes, resizes the left, top, right and
 * bottom drawables through setDrawableSize, then sets them back so the new bounds take effect. The
 * one-argument constructor leaves the drawables unchanged.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.melvevel.project.R;

public class TextImageView extends AppCompatTextView {

    /**
     * Sizes in pixels read from the attributes, where 0 means that dimension was not set for that
     * side.
     */
    public int drawableLeftWidth, drawableLeftHeight, drawableTopWidth, drawableTopHeight;
    public int drawableRightWidth, drawableRightHeight, drawableBottomWidth, drawableBottomHeight;

    public TextImageView(Context context) {
        super(context);
    }

    public TextImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextImageView);

        drawableLeftWidth = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableLeftWidth, 0);
        drawableLeftHeight = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableLeftHeight, 0);
        drawableTopWidth = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableTopWidth, 0);
        drawableTopHeight = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableTopHeight, 0);
        drawableRightWidth = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableRightWidth, 0);
        drawableRightHeight = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableRightHeight, 0);
        drawableBottomWidth = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableBottomWidth, 0);
        drawableBottomHeight = typedArray.getDimensionPixelOffset(R.styleable.TextImageView_drawableBottomHeight, 0);

        typedArray.recycle();

        // Indices 0 to 3 are left, top, right and bottom, matching the switch cases.
        Drawable[] drawables = getCompoundDrawables();
        for (int i = 0; i < drawables.length; i++) {
            switch (i) {
                case 0:
                    setDrawableSize(drawables[0], drawableLeftWidth, drawableLeftHeight);
                    break;
                case 1:
                    setDrawableSize(drawables[1], drawableTopWidth, drawableTopHeight);
                    break;
                case 2:
                    setDrawableSize(drawables[2], drawableRightWidth, drawableRightHeight);
                    break;
                case 3:
                    setDrawableSize(drawables[3], drawableBottomWidth, drawableBottomHeight);
                    break;
            }
        }

        // setCompoundDrawables uses each drawable's own bounds, which setDrawableSize has just
        // set.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * When only one of width or height is nonzero, the other is derived from the intrinsic aspect
     * ratio. For a drawable 48 wide and 24 high, a is 0.5: width 0 with height 20 gives right 40,
     * and width 30 with height 0 gives bottom 15. When both are 0, the bounds stay at zero size.
     */
    public static void setDrawableSize(Drawable drawable, int width, int height) {
        if (drawable != null) {
            double ih = drawable.getIntrinsicHeight();
            double iw = drawable.getIntrinsicWidth();
            // Height divided by width, computed in double so the ratio is not truncated.
            double a = ih / iw;
            drawable.setBounds(0, 0, width, height);

            Rect rect = new Rect(drawable.getBounds());
            if (rect.right != 0 || rect.bottom != 0) {
                if (rect.right == 0) {
                    rect.right = (int) (rect.bottom / a);
                    drawable.setBounds(rect);
                }
                if (rect.bottom == 0) {
                    rect.bottom = (int) (rect.right * a);
                    drawable.setBounds(rect);
                }
            }
        }
    }
}
