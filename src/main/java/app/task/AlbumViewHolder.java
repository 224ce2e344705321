/*
 * Holds the four row views of one album list item so they are looked up only once per row.
 */
package app.task;

import android.widget.ImageView;
import android.widget.TextView;

public final class AlbumViewHolder
{
	public ImageView icon;
	public ImageView select;
	public TextView count;
	public TextView name;
}
