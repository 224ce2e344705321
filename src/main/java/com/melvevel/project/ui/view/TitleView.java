/*
 * Title bar built on RelativeLayout that can hold a left image button. Both constructors give it
 * the title_view id when it has none and compute a 10 dp horizontal padding for that button.
 */
package com.melvevel.project.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.melvevel.project.R;

import com.melvevel.project.util.DimenUtil;

public class TitleView extends RelativeLayout {

    public final int padding;

    public TitleView(Context context) {
        super(context);
        // An id assigned in XML is kept; a view with no id returns a negative value, so it gets
        // replaced.
        if (getId() <= 0) {
            setId(R.id.title_view);
        }
        padding = DimenUtil.dpToPxInt(10f);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getId() <= 0) {
            setId(R.id.title_view);
        }
        padding = DimenUtil.dpToPxInt(10f);
    }

    public void setLeftButton(@DrawableRes int id) {
        setLeftButton(id, null);
    }

    /**
     * Each call adds a new button with the title_left_btn id, aligned to the left edge, as tall as
     * the bar and without a background.
     */
    public void setLeftButton(@DrawableRes int id, OnClickListener listener) {
        LayoutParams param = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        param.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);

        ImageButton btn = new ImageButton(getContext());
        btn.setId(R.id.title_left_btn);
        btn.setLayoutParams(param);
        btn.setPadding(padding, 0, padding, 0);

        btn.setImageResource(id);
        btn.setScaleType(ImageView.ScaleType.CENTER);
        btn.setBackgroundResource(0);
        // With no listener given, the button finishes the host when the context is an Activity;
        // with any other context the click does nothing.
        if (listener == null) {
            // default action: close the hosting activity
            listener = v -> {
                Context context = getContext();
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            };
        }
        btn.setOnClickListener(listener);
        addView(btn);
    }

}
