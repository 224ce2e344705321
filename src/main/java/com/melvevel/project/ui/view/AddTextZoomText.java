/*
 * Text view the user can drag with one finger and scale and rotate with two; a quick tap instead
 * fires clickListener. onTouchEvent keeps a mode (none, drag, zoom) and the last raw touch point,
 * finger distance and finger angle. Each move applies only the change since the previous event to
 * the translation, scale or rotation.
 */
package com.melvevel.project.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.TextView;

import listener.ViewClickTask;

@SuppressLint("AppCompatCustomView")
public class AddTextZoomText extends TextView {
	
	private static final int ALIGN_NONE = 0;
	
	private static final int ALIGN_DRAG = 1;
	
	private static final int ALIGN_ZOOM = 2;
	//当前点击模式
	public int currentAlignMode = ALIGN_NONE;
	
	/**
	 * Raw screen point of the previous drag event, so each move adds only the new delta.
	 */
	public float lastRawX;
	
	public float lastRawY;
	
	/**
	 * Current translation built up by dragging. savedX/savedY hold the last committed value,
	 * restored on a tap.
	 */
	public float dragX;
	
	public float dragY;
	
	//两指之间的距离
	public float newDistansen;
	
	public float savedX;
	
	public float savedY;
	
	//双指之间的角度
	public float newTangle;
	
	//缩放大小
	public float zoomSize = 1.0f;
	
	public ViewClickTask clickListener;
	
	//旋转角度
	public float rotationAngle;
	
	public AddTextZoomText(Context context) {
		this(context, null);
	}
	
	public AddTextZoomText(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public AddTextZoomText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setClickable(true);
	}
	
	/**
	 * 两个手指之间的距离
	 *
	 * @param event
	 */
	public static float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float)Math.sqrt(x * x + y * y);
	}
	
	/**
	 * 手指按下触发点击事件的时候间间
	 */
	public long beginClickTime;
	
	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		switch(event.getAction() & MotionEvent.ACTION_MASK) {
			//拖动状态
			case MotionEvent.ACTION_DOWN:
				// Start time of the gesture. ACTION_UP and ACTION_POINTER_UP both measure from it
				// to tell a tap from a drag.
				beginClickTime = System.currentTimeMillis();
				currentAlignMode = ALIGN_DRAG;
				lastRawX = event.getRawX();
				lastRawY = event.getRawY();
				break;
			//缩放
			case MotionEvent.ACTION_POINTER_DOWN:
				currentAlignMode = ALIGN_ZOOM;
				newDistansen = spacing(event);
				// 两个手指的中间角度点
				double tan = Math.atan2(
					event.getY(0) - event.getY(1),
					event.getX(0) - event.getX(1));
				newTangle = (float)Math.toDegrees(tan);
				break;
			// 手指离开屏幕
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP: {
				currentAlignMode = ALIGN_NONE;
				long span = System.currentTimeMillis() - beginClickTime;
				// Releases within 150 ms of the first finger count as a tap. The translation snaps
				// back to the last saved drag position and the click listener runs. Otherwise the
				// current drag position becomes the saved one.
				if(span < 150) {
					setTranslationX(savedX);
					setTranslationY(savedY);
					if(clickListener != null) {
						clickListener.click();
					}
				} else {
					savedX = dragX;
					savedY = dragY;
					Log.e("ceshi", "onTouchEvent: translationX == " + dragX + ", " + dragY);
				}
			}
			break;
			case MotionEvent.ACTION_MOVE:
				if(currentAlignMode == ALIGN_DRAG) {
					// Adds the raw finger movement to the translation. For example, with lastRawX
					// 200, raw 230 and dragX 10, dragX becomes 40.
					dragX = event.getRawX() + dragX - lastRawX;
					dragY = event.getRawY() + dragY - lastRawY;
					setTranslationX(dragX);
					setTranslationY(dragY);
					lastRawX = event.getRawX();
					lastRawY = event.getRawY();
				}
				// 缩放
				else if(currentAlignMode == ALIGN_ZOOM) {
					// Scale grows by the ratio of new to old finger distance. For example, 100 to
					// 150 px with zoomSize 1 gives 1.5, and the new distance becomes the baseline
					// for the next move.
					float newDistansen1 = spacing(event);
					//计算缩放大小
					zoomSize = newDistansen1 * zoomSize / newDistansen;
					newDistansen = newDistansen1;
					setScaleX(zoomSize);
					setScaleY(zoomSize);
					//计算角度
					// 两个手指的中间的角度点
					tan = Math.atan2(
						event.getY(0) - event.getY(1),
						event.getX(0) - event.getX(1));
					float newTangle1 = (float)Math.toDegrees(tan);
					// Adds the change in finger angle to the rotation. For example, a move from
					// 30° to 40° turns rotationAngle 0 into 10. The checks below pull it back by
					// one full turn once it passes ±360.
					rotationAngle = newTangle1 + rotationAngle - newTangle;
					newTangle = newTangle1;
					if(rotationAngle > 360) {
						rotationAngle -= 360;
					}
					if(rotationAngle < -360) {
						rotationAngle += 360;
					}
					setRotation(rotationAngle);
				}
				break;
		}
		return super.onTouchEvent(event);
	}
	
	public void setClickListener(ViewClickTask clickListener) {
		this.clickListener = clickListener;
	}
}
