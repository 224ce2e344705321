/*
 * Holder for an item's icon and label; both fields stay null until its creator assigns them.
 */
package app.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LabelHolder extends RecyclerView.ViewHolder
{
	public ImageView icon;
	public TextView label;

	public LabelHolder(View view)
	{
		super(view);
	}
}
