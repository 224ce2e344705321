/*
 * Text view that can register a PreDrawDispatcher (code 1, bound to this view) on its view tree
 * before the next draw.
 */
package com.melvevel.project.ui.view;

import app.view.PreDrawDispatcher;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class AlignTextView extends AppCompatTextView {

    public AlignTextView(Context context) {
        super(context);
    }

    public AlignTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a new pre-draw listener on every call.
     */
    public void setTextContent() {
        getViewTreeObserver().addOnPreDrawListener(new PreDrawDispatcher(1,this));
    }
}
