/*
 * Draws its text one character at a time along an arc, in bold, in its own color and size. onDraw
 * places each character at the top of the view and rotates it about a point below the center,
 * fanning the text out symmetrically. setColor, setTextSize and setPaintText store values and
 * invalidate, and every draw reads them afresh.
 */
package com.melvevel.project.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.melvevel.project.util.DimenUtil;

import java.lang.reflect.Field;

public class CircleTextView extends AppCompatTextView {
	
	public final String defaultColor = "#FF8A8A8A";
	/**
	 * Only parsed in onDraw, so it must be in a form Color.parseColor accepts.
	 */
	public String color = defaultColor;
	public String text = "今日水印相机";
	
	public CircleTextView(Context context) {
		this(context, null);
	}
	
	public CircleTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public CircleTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * One Paint reused by every draw, with color, size and typeface set again each time.
	 */
	public final Paint p = new Paint();
	
	/**
	 * Writes TextView's private current-text-color field by reflection and also sets the paint
	 * color. A failure is printed and the paint color is still set.
	 */
	@SuppressLint("SoonBlockedPrivateApi")
	private void setTextColorUseReflection(int color) {
		Field field;
		try {
			field = TextView.class.getDeclaredField("mCurTextColor");
			field.setAccessible(true);
			field.set(this, color);
			field.setAccessible(false);
		} catch(NoSuchFieldException e) {
			e.printStackTrace();
		} catch(IllegalArgumentException e) {
			e.printStackTrace();
		} catch(IllegalAccessException e) {
			e.printStackTrace();
		}
		p.setColor(color);
	}
	
	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		int color = Color.parseColor(this.color);
		p.setColor(color);
		p.setTextSize(textSize);
		p.setTypeface(Typeface.DEFAULT_BOLD);
		if(!TextUtils.isEmpty(text)) {
			char[] chars = text.toCharArray();
			// Index of the middle character. With 5 characters the center is 2, giving offsets -2
			// to 2. With 4, integer division gives 2, shifted to 1.5, giving offsets -1.5 to 1.5,
			// so the arc stays symmetric.
			float center = chars.length / 2;
			if(chars.length % 2 == 0) {
				center -= 0.5f;
			}
			for(int i = 0; i < chars.length; i++) {
				canvas.save();
				int baseLineY = getWidth() / 2;
				int rotationY = getHeight();
				// Each step turns by textSize/3 degrees. For example, a textSize of 30 gives 10°
				// between neighbors.
				float rotation = (textSize / 3) * (i * 1.0f - center);
				Log.e("ceshi", "onDraw: chars[i] = " + chars[i] + ", " + rotation + ", " + i + ", " + (i * 1.0f - center) + ", " + center);
				// The pivot sits at x = width/2 and y = 1.25 × width/2, so the characters swing
				// around a point below the horizontal center.
				canvas.rotate(rotation, baseLineY, baseLineY * 1.25f);
				String charText = "" + chars[i];
				// Draws at the top center, with the baseline one text size down. The rotation then
				// moves it along the arc.
				canvas.drawText(charText, baseLineY - textSize/2, textSize, p);
				canvas.restore();
			}
		}
	}
	
	/**
	 * Size used by the arc paint. setTextSize writes only this field, not TextView's own text
	 * size.
	 */
	public float textSize = DimenUtil.dpToPxInt(10);
	
	@Override
	public void setTextSize(float textSize) {
		this.textSize = textSize;
		invalidate();
	}
	
	/**
	 * Ignores null and an unchanged value, so a redraw happens only on a real change.
	 */
	public void setColor(String color) {
		if(color != null && !color.equals(this.color)) {
			this.color = color;
			invalidate();
		}
	}
	
	public void setPaintText(String text) {
		this.text = text;
		invalidate();
	}
}
