/*
 * Fills a BaseAdapter list of album folders from the list held in owner.c, inflating one popup row
 * per folder with its name, image count, cover image and a selection tick. Each row view is
 * created once and then recycled, with an AlbumItemViewHolder stored as its tag so later binds
 * skip the findViewById lookups. The tick follows owner.a: the row whose position equals it is
 * marked, and when owner.a is -1 a folder named camera, in any letter case, is marked instead.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.melvevel.project.R;
import com.melvevel.project.data.info.FloderBean;

import java.util.ArrayList;

public final class AlbumFolderAdapter extends BaseAdapter {
    public final androidx.recyclerview.widget.b_2 owner;

    public AlbumFolderAdapter(androidx.recyclerview.widget.b_2 owner) {
        this.owner = owner;
    }

    @Override
    public final int getCount() {
        // A null owner.c counts as an empty list, so the list shows no rows instead of failing;
        // getItem and getView make no such check and rely on getCount having reported rows first.
        return this.owner.c == null ? 0 : ((ArrayList) this.owner.c).size();
    }

    @Override
    public final Object getItem(int position) {
        return ((ArrayList) this.owner.c).get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Row ids are just positions, so an id follows the slot, not the folder, when the list
        // contents change.
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup container) {
        androidx.recyclerview.widget.b_2 owner = this.owner;
        // owner.d is cast to Context and used both to inflate rows and for Glide.with.
        Context ctx = (Context) owner.d;
    
        AlbumItemViewHolder holder;
        View view;
    
        // ------------------------------------------------------------------
        // 1. 复用 / 新建 View
        // ------------------------------------------------------------------
        if (convertView == null) {
            holder = new AlbumItemViewHolder();
    
            view = LayoutInflater.from(ctx)
                    .inflate(R.layout.popwindow_album_item, null);
    
            holder.icon   = view.findViewById(R.id.popwindow_album_item_icon);
            holder.name   = view.findViewById(R.id.popwindow_album_item_name);
            holder.num    = view.findViewById(R.id.popwindow_album_item_num);
            holder.select = view.findViewById(R.id.popwindow_album_item_select);
    
            // Storing the holder as the tag is what lets the recycled branch below recover the
            // child views without looking them up again.
            view.setTag(holder);
        } else {
            view   = convertView;
            holder = (AlbumItemViewHolder) view.getTag();
        }
    
        // ------------------------------------------------------------------
        // 2. 取数据并填充文本
        // ------------------------------------------------------------------
        FloderBean bean = (FloderBean) ((ArrayList) owner.c).get(position);
    
        holder.name.setText(bean.name);
        // The count is converted to a string explicitly; passing the int itself to setText would
        // be read as a string resource id.
        holder.num.setText(String.valueOf(bean.count));
    
        // ------------------------------------------------------------------
        // 3. Glide 加载封面
        // ------------------------------------------------------------------
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.empty_default)
                .error(R.drawable.empty_default)
                .dontAnimate()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
    
        // The cover is loaded from bean.firstImagePath on every bind, so a recycled row's earlier
        // Glide request on this icon is replaced by the new one.
        Glide.with(ctx)
             .load(bean.firstImagePath)
             .apply(options)
             .into(holder.icon);
    
        // ------------------------------------------------------------------
        // 4. 选中状态
        //    - owner.a == -1 时，选中名字为 "CAMERA" 的文件夹
        //    - 否则 owner.a == 当前 position 时选中
        // ------------------------------------------------------------------
        boolean needDefaultSelect =
                owner.a == -1 &&
                bean.name.toUpperCase().equals("camera".toUpperCase());
    
        // Example: with owner.a at -1, a folder named "Camera" gets the blue tick whatever its
        // position, while every other row goes to the else branch, where -1 never equals a
        // position and the icon is cleared.
        if (needDefaultSelect) {
            // 默认选中 CAMERA 文件夹
            holder.select.setImageResource(R.drawable.icon_select_blue);
        } else {
            boolean isSelected = owner.a == position;
            // Resource 0 clears the image, which matters for a recycled row that may still show a
            // tick from the position it was bound to before.
            holder.select.setImageResource(isSelected
                    ? R.drawable.icon_select_blue
                    : 0);
        }
    
        return view;
    }
}
