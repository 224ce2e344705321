package com.melvevel.project.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import listener.WaterMarkMoveListener;

import watermark.WatermarkConfig;

import common.PreferenceHelper;

/**
 * Container that can be dragged when the watermark-move preference is on, reporting each offset to
 * moveListener.
 */
public class CameraFrameLayout extends FrameLayout {

    public float lastRawX;

    public float lastRawY;

    public long downTime;

    public float translateX;

    public float translateY;

    /**
     * Static, so every instance shares the saved offset and it outlives this view.
     */
    public static float savedTranslationX;

    public static float savedTranslationY;

    public boolean moveEnabled = true;

    public WaterMarkMoveListener moveListener;

    public CameraFrameLayout(@NonNull Context context) {
        super(context);
    }

    public CameraFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final void refreshMoveEnabled() {
        String moveState = PreferenceHelper.instance.getString("key_watermark_move_new");
        // Only the exact string "value_true" enables moving. A null or any other value disables
        // it, resets every offset to 0 and notifies the listener.
        moveEnabled = moveState != null && moveState.equals("value_true");
        if(!moveEnabled) {
            savedTranslationX = savedTranslationY = translateX = translateY = 0;
            setTranslationX(translateX);
            setTranslationY(translateY);
            if(moveListener != null) {
                moveListener.onWaterMarkMove(translateX, translateY);
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewParent parent = this.getParent();
        // Asks the parent on every event not to intercept, so a scrolling ancestor cannot take
        // over the drag.
        parent.requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if(!moveEnabled) {
            return super.onTouchEvent(event);
        }

        switch(event.getAction() & MotionEvent.ACTION_MASK) {
            //拖动状态
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // A release under 150 ms is passed to super without saving the current offset.
                long span = System.currentTimeMillis() - downTime;
                if(span < 150) {
                    break;
                }
                savedTranslationX = translateX;
                savedTranslationY = translateY;
                View parent = (View) this.getParent();
                Log.e("ceshi", "onTouchEvent: translationX == " + translateX + ", " + translateY + ", "+this.getHeight() + ", "+this.getWidth() + ", "+parent.getHeight() + ", "+parent.getWidth());
                // Returning true here means super never sees this ACTION_UP.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Same delta rule as a drag. With lastRawY 400, raw 380 and translateY 0, the new
                // translateY is -20.
                translateX = event.getRawX() + translateX - lastRawX;
                translateY = event.getRawY() + translateY - lastRawY;

                parent = (View) this.getParent();

                setTranslationX(translateX);
                setTranslationY(translateY);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();

                if(moveListener != null) {
                    moveListener.onWaterMarkMove(translateX, translateY);
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * For names that need a centre offset, returns half of the parent's height minus this view's
     * width. For example, (1000 - 600) / 2 = 200. The result uses integer division and can be
     * negative.
     */
    public final int calculateOffset(String s) {
        if(TextUtils.isEmpty(s)) {
            return 0;
        }
        if(WatermarkConfig.needsCenterOffset(s)) {
            View parent = (View) getParent();
            return (parent.getHeight() - getWidth()) / 2;
        } else{
            return 0;
        }
    }

    public void setWaterMarkMoveListener(WaterMarkMoveListener listener) {
        this.moveListener = listener;
    }

}
