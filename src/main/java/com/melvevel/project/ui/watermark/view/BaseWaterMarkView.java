/*
 * Base for watermark views that inflate a subclass layout into this FrameLayout and later render
 * themselves to a bitmap. Each constructor calls initView, which inflates, then runs findViews,
 * setWMTheme and setWMData in that order. These hooks run inside the base constructor, before a
 * subclass's own field initializers, so they must not rely on values those initializers set. The
 * size helpers turn dp values times a scale factor into pixels on child views, and
 * getWaterMarkBitmap draws the laid-out view into a padded bitmap.
 */
package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import listener.Callback;

/**
 * 水印显示View
 */
public abstract class BaseWaterMarkView extends FrameLayout {

    public Callback clickListener;
    public String tag = "Moment";

    public BaseWaterMarkView(@NonNull Context context) {
        super(context);
        initView();
    }

    public BaseWaterMarkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaseWaterMarkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Final so subclasses cannot reorder the steps: findViews needs the inflated children, and
     * setWMData runs after any theme has been applied.
     */
    public final void initView(){
        // With a non-null root, this two-argument inflate attaches the layout's views as children
        // of this FrameLayout.
        LayoutInflater.from(getContext()).inflate(getContentLayoutID(), this);
        findViews();
        setWMTheme();
        setWMData();
    }

    public abstract int getContentLayoutID();

    public abstract void findViews();

    /**
     * Optional hook with an empty default, so subclasses override it only when they style their
     * views.
     */
    public void setWMTheme() {}

    public abstract void setWMData();

    /**
     * Margin entries are read as left, top, right, bottom, so a non-null array needs at least four
     * values, and each is scaled, converted from dp and truncated to int. A width or height of
     * zero or less keeps the current value, which also leaves MATCH_PARENT and WRAP_CONTENT
     * untouched. For example, width 100 with scale 1.5 gives 150dp, which is 300px at density 2.
     * The view must sit in a RelativeLayout for the cast to hold.
     */
    public void setWMRelViewSize(View view, float fixedWidth,float fixedHeight,int margin[],float scale){
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (margin != null){
            layoutParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,margin[0] * scale, getResources().getDisplayMetrics());
            layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,margin[1] * scale, getResources().getDisplayMetrics());
            layoutParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,margin[2] * scale, getResources().getDisplayMetrics());
            layoutParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,margin[3] * scale, getResources().getDisplayMetrics());
        }
        if (fixedWidth > 0){
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,fixedWidth * scale, getResources().getDisplayMetrics());
        }
        if (fixedHeight > 0){
            layoutParams.height =(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,fixedHeight * scale, getResources().getDisplayMetrics());
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Same conversion and margin order as the RelativeLayout helper, but the view must be a child
     * of a LinearLayout.
     */
    public void setWMLinearViewSize(View view, float fixedWidth,float fixedHeight,int margin[],float scale){
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (margin != null){
            layoutParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,margin[0] * scale, getResources().getDisplayMetrics());
            layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,margin[1] * scale, getResources().getDisplayMetrics());
            layoutParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,margin[2] * scale, getResources().getDisplayMetrics());
            layoutParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,margin[3] * scale, getResources().getDisplayMetrics());
        }
        if (fixedWidth > 0){
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,fixedWidth * scale, getResources().getDisplayMetrics());
        }
        if (fixedHeight > 0){
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,fixedHeight * scale, getResources().getDisplayMetrics());
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Only width and height are touched, so it works with any parent's params type, and values of
     * zero or less are skipped.
     */
    public void setWMViewGroupViewSize(View view, float fixedWidth,float fixedHeight, float scale){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (fixedWidth > 0){
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,fixedWidth * scale, getResources().getDisplayMetrics());
        }
        if (fixedHeight > 0){
            layoutParams.height =(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,fixedHeight * scale, getResources().getDisplayMetrics());
        }
        view.setLayoutParams(layoutParams);
    }

    public void setWMTextSize(TextView view,float fixedSize, float scale){
        // The unit is dp, not sp, so the size ignores the user's system font scale.
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP,fixedSize * scale);
    }

    public void setWMTextViewMaxSize(TextView view,float fixedSize,float scale){
        // Converted from dp to pixels and truncated to int, as setMaxWidth and setMinWidth take
        // pixels.
        view.setMaxWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,fixedSize * scale, getResources().getDisplayMetrics()));
    }
    public void setWMTextViewMinSize(TextView view, float fixedSize,float scale){
        view.setMinWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,fixedSize * scale, getResources().getDisplayMetrics()));
    }

    /**
     * Empty default, and subclasses may override it.
     */
    public void setWMLocation(String location){

    }

    public void setClickListener(Callback clickListener) {
        this.clickListener = clickListener;
    }

    public Bitmap getViewBitmap(){
        // createBitmap throws when width or height is 0, as before the first layout, and
        // getWaterMarkBitmap turns that into a null result.
        Bitmap returnedBitmap = Bitmap.createBitmap(getWidth(), getHeight(),  Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        draw(canvas);
        return returnedBitmap;
    }

    /**
     * Static, so one value is shared by every instance of every subclass.
     */
    public static String location;
    public Bitmap getWaterMarkBitmap(){
        try {
            Bitmap returnedBitmap = getViewBitmap();
            if (returnedBitmap == null){
                return null;
            }
            // draws the view bitmap onto a slightly larger transparent canvas
            int width = returnedBitmap.getWidth() + 40;
            int height = returnedBitmap.getHeight() + 40;
            Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(newBitmap);
            // The 40 extra pixels are split as 20 left and right but 25 top and 15 bottom, so a
            // 200x100 view becomes 240x140 with its image at x 20 to 220 and y 25 to 125.
            cv.drawBitmap(returnedBitmap, 20, 25, null);
            return newBitmap;
        }catch (Exception e){
            return null;
        }

    }
}
