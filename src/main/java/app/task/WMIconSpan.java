/*
 * Image span that draws its drawable centered on the text of the line.
 */
package app.task;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class WMIconSpan extends ImageSpan
{
	public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int lineBottom, Paint paint)
	{
		Drawable drawable = getDrawable();
		Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
		// Centers the drawable vertically on the text of the line
		int bottom = (((fontMetricsInt.descent + y) + y) + fontMetricsInt.ascent) / 2 - (drawable.getBounds().bottom / 2);
		// Save and restore keep the translation from moving anything drawn on this canvas later.
		canvas.save();
		canvas.translate(x, (float) bottom);
		drawable.draw(canvas);
		canvas.restore();
	}

	public WMIconSpan(Drawable drawable, int verticalAlignment)
	{
		super(drawable, verticalAlignment);
	}
}
