/*
 * Provides the draggable container described on the class. Its offset is kept per instance in
 * positionX/positionY and across instances in the static lastPosition fields. refreshMoveEnabled
 * must run to pick up the preference, and resets every offset when moving is off.
 */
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

import edit.WatermarkSettings;

import app.prefs.PreferenceStore;

/**
 * Container that can be dragged when the watermark-move preference is on, reporting each offset to
 * waterMarkMoveListener.
 */
public class CameraFrameLayout extends FrameLayout {

    public float lastRawX;

    public float lastRawY;

    public long downTime;

    public float positionX;

    public float positionY;

    /**
     * Shared by every instance. A drag longer than a tap and savePosition write it, and
     * restorePosition reads it back.
     */
    public static float lastPositionX;

    public static float lastPositionY;

    /**
     * True until refreshMoveEnabled reads the preference, so dragging works before that first
     * call.
     */
    public boolean moveEnabled = true;

    public WaterMarkMoveListener waterMarkMoveListener;

    public CameraFrameLayout(@NonNull Context context) {
        super(context);
    }

    public CameraFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Enables moving only when the preference is exactly "value_true". A missing value counts as
     * off. When off, it zeroes both the instance and static offsets, moves the frame back and
     * reports (0, 0) to the listener.
     */
    public final void refreshMoveEnabled() {
        String moveState = PreferenceStore.instance.getString("key_watermark_move_new");
        moveEnabled = moveState != null && moveState.equals("value_true");
        if(!moveEnabled) {
            lastPositionX = lastPositionY = positionX = positionY = 0;
            setTranslationX(positionX);
            setTranslationY(positionY);
            if(waterMarkMoveListener != null) {
                waterMarkMoveListener.onWaterMarkMove(positionX, positionY);
            }
        }
    }

    /**
     * Asks the parent not to intercept touches while a gesture is over this frame, so an enclosing
     * container cannot take the drag away.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewParent parent = this.getParent();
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
                long span = System.currentTimeMillis() - downTime;
                // A release under 150 ms after the press is left to the normal touch handling as a
                // tap. A longer one commits the offset to the shared statics and consumes the
                // event.
                if(span < 150) {
                    break;
                }
                lastPositionX = positionX;
                lastPositionY = positionY;
                View parent = (View) this.getParent();
                Log.e("ceshi", "onTouchEvent: translationX == " + positionX + ", " + positionY + ", "+this.getHeight() + ", "+this.getWidth() + ", "+parent.getHeight() + ", "+parent.getWidth());
                return true;
            case MotionEvent.ACTION_MOVE:
                // Same delta rule as a drag. With lastRawY 400, raw 380 and positionY 0, the new
                // positionY is -20.
                positionX = event.getRawX() + positionX - lastRawX;
                positionY = event.getRawY() + positionY - lastRawY;

                parent = (View) this.getParent();

                setTranslationX(positionX);
                setTranslationY(positionY);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();

                if(waterMarkMoveListener != null) {
                    waterMarkMoveListener.onWaterMarkMove(positionX, positionY);
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Returns half the gap between the parent's height and this frame's width when
     * WatermarkSettings.needsCenterOffset accepts s, otherwise 0. For example, a parent height of
     * 1000 and a width of 600 give 200. An empty s gives 0.
     */
    public final int getBottomOffset(String s) {
        if(TextUtils.isEmpty(s)) {
            return 0;
        }
        if(WatermarkSettings.needsCenterOffset(s)) {
            View parent = (View) getParent();
            return (parent.getHeight() - getWidth()) / 2;
        } else{
            return 0;
        }
    }

    /** Keeps the current offset in the shared statics, so a new frame can take it up. */
    public final void savePosition() {
        lastPositionX = positionX;
        lastPositionY = positionY;
    }

    /** Moves the frame back to the offset kept by savePosition. */
    public final void restorePosition() {
        positionX = lastPositionX;
        positionY = lastPositionY;
        setTranslationX(positionX);
        setTranslationY(positionY);
    }

    public void setWaterMarkMoveListener(WaterMarkMoveListener listener) {
        this.waterMarkMoveListener = listener;
    }

}
