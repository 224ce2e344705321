/*
 * Clips a text view to a rounded outline whose radius comes from the rect_adius attribute or from
 * setRoundSize.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;

import com.melvevel.project.R;

import app.task.RoundOutlineProvider;

public class RoundTextView extends AppCompatTextView {
    public float radius = 15;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoundTextView(Context context) {
        this(context, null);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRound(attrs);
    }


    public final void initRound(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.roundView);
            // getDimension keeps the fractional pixel value, and the current radius of 15 is the
            // fallback when the attribute is absent.
            radius = attributes.getDimension(R.styleable.roundView_rect_adius, radius);
            attributes.recycle();
        }
        // Clipping to the outline is what rounds the corners, and a new provider is built on every
        // radius change.
        setOutlineProvider(new RoundOutlineProvider(radius));
        setClipToOutline(true);
    }

    public void setRoundSize(float radius) {
        // An unchanged radius returns early and skips building a new provider.
        if (this.radius == radius) {
            return;
        }
        this.radius = radius;
        // Passing null attrs skips the attribute read, so the new radius is used as is.
        initRound(null);
    }
}
