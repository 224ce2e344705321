/*
 * Holder for an item's container layout and image; both fields stay null until its creator assigns
 * them.
 */
package app.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.g1_2;

public final class ThumbHolder extends g1_2
{
	public RelativeLayout container;
	public ImageView image;

	public ThumbHolder(View view)
	{
		super(view);
	}
}
