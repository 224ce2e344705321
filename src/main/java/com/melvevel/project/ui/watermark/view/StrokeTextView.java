/*
 * Draws its text with a black outline by driving a second TextView that is never added to the view
 * hierarchy. The hidden layer's paint strokes rather than fills, and every measure, layout, draw
 * and params change on this view is passed on to it. Its text is copied in onMeasure and it is
 * drawn before this view's own text, so the fill covers the stroke's inner half.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.melvevel.project.R;

public class StrokeTextView extends AppCompatTextView {

    public TextView strokeLayer = null;

    public StrokeTextView(Context context) {
        super(context);

        strokeLayer = new TextView(context);
        setupStroke();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Built from the same attributes, so the layer gets the same text size, typeface and
        // padding as this view.
        strokeLayer = new TextView(context, attrs);
        setupStroke();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        strokeLayer = new TextView(context, attrs, defStyle);
        setupStroke();
    }

    public final void setupStroke(){
        Paint p = strokeLayer.getPaint();
        // A 1px stroke, drawn with this layer's own paint, not the paint of the visible text.
        p.setStrokeWidth(1F);
        p.setStyle(Paint.Style.STROKE);
        strokeLayer.setTextColor(getResources().getColor(R.color.black) );
        // Gravity is copied only once, so a later setGravity on this view does not reach the
        // layer.
        strokeLayer.setGravity(getGravity());
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Drawn first so the normal text paints over it and only the outer edge of the outline
        // stays visible.
        strokeLayer.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed,left, top, right, bottom);
        // The layer gets the same bounds, so its text wraps and lines up exactly with this view's.
        strokeLayer.layout(left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence s1=strokeLayer.getText();
        // Copies the text only when it changed, so a setText on this view reaches the layer at the
        // next measure, and postInvalidate redraws it.
        if (s1==null || !s1.equals(getText())) {
            strokeLayer.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        strokeLayer.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams (ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Both views share one params object, so they agree on size rules.
        strokeLayer.setLayoutParams(params);
    }

}
