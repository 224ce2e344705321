/*
 * Adapts a folder list for an album list: the count and items come from the ArrayList held in
 * owner.c, and each row shows the folder name, its count, the image for its firstImagePath and a
 * select mark. Rows are recycled through an AlbumViewHolder stored as the view's tag.
 */
package app.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.melvevel.project.R;
import com.melvevel.project.data.info.FloderBean;

import java.util.ArrayList;

public final class AlbumListAdapter extends BaseAdapter
{
	public final androidx.recyclerview.widget.b_2 owner;

	public AlbumListAdapter(androidx.recyclerview.widget.b_2 album2)
	{
		owner = album2;
	}

	public final int getCount()
	{
		ArrayList<FloderBean> photoFloders = (ArrayList<FloderBean>) owner.c;
		// A null list gives zero rows, so the adapter can be attached before the list exists.
		if (photoFloders == null)
			return 0;
		return photoFloders.size();
	}

	public final Object getItem(int position)
	{
		// Unlike getCount, this assumes the list is non-null and that position is in range.
		return ((ArrayList) owner.c).get(position);
	}

	public final long getItemId(int position)
	{
		return position;
	}

	public final View getView(int position, View view, ViewGroup parent)
	{
		AlbumViewHolder holder;
		androidx.recyclerview.widget.b_2 album2 = owner;
		Context context = (Context) album2.d;
		// A fresh row is inflated without a parent and its views are found once; a recycled row
		// reuses the holder from its tag and skips findViewById.
		if (view == null)
		{
			holder = new AlbumViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.popwindow_album_item, null);
			holder.icon = view.findViewById(R.id.popwindow_album_item_icon);
			holder.name = view.findViewById(R.id.popwindow_album_item_name);
			holder.count = view.findViewById(R.id.popwindow_album_item_num);
			holder.select = view.findViewById(R.id.popwindow_album_item_select);
			view.setTag(holder);
		} else
		{
			holder = (AlbumViewHolder) view.getTag();
		}
		FloderBean floderBean = (FloderBean) ((ArrayList) album2.c).get(position);
		holder.name.setText(floderBean.name);
		holder.count.setText(String.valueOf(floderBean.count));
		// The options come from chained calls on a new RequestOptions and are applied to the
		// request for firstImagePath that ends at holder.icon.
		RequestOptions requestOptions = new RequestOptions();
		RequestOptions placeholder = requestOptions.placeholder(R.drawable.empty_default);
		RequestOptions error = placeholder.error(R.drawable.empty_default);
		RequestOptions diskCache = error.dontAnimate();
		RequestOptions cache = diskCache.diskCacheStrategy(DiskCacheStrategy.NONE);
		Glide.with(context).load(floderBean.firstImagePath).apply(cache).into(holder.icon);
		// With no explicit selection, the "camera" folder is shown as selected
		if ((int) album2.a == -1 && floderBean.name.toUpperCase().equals("camera".toUpperCase()))
		{
			// The name match ignores case, so "Camera" and "CAMERA" both qualify; once album2.a
			// holds a row index, only that position is marked.
			holder.select.setImageResource(R.drawable.icon_select_blue);
		} else if ((int) album2.a == position)
		{
			holder.select.setImageResource(R.drawable.icon_select_blue);
		} else
		{
			// Resource 0 clears the mark, which a recycled row needs so its previous selection
			// icon does not stay visible.
			holder.select.setImageResource(0);
		}
		return view;
	}
}
