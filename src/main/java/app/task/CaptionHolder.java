/*
 * Holder for an item's title and picture; both fields stay null until its creator assigns them.
 */
package app.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CaptionHolder extends RecyclerView.ViewHolder
{
	public TextView title;
	public ImageView picture;

	public CaptionHolder(View view)
	{
		super(view);
	}
}
