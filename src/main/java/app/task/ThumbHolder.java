/*
 * Holder for an item's container layout and image; both fields stay null until its creator assigns
 * them.
 */
package app.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbHolder extends RecyclerView.ViewHolder
{
	public RelativeLayout container;
	public ImageView image;

	public ThumbHolder(View view)
	{
		super(view);
	}
}
