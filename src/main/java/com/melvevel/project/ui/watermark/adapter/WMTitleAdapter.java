/*
 * Shows a fixed row of three localized titles in a RecyclerView, highlights the selected one and
 * reports taps. The constructor fills titleList through getStrId, onCreateViewHolder inflates one
 * item_wmtitle row per title, and onBindViewHolder sets each row's text and colour by comparing
 * its position with selectPosition. Both a tap and setSelectPosition change that single index and
 * redraw all rows, so at most one title is blue at a time. Taps are also passed on to the optional
 * ItemSelectListener.
 */
package com.melvevel.project.ui.watermark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import selection.ItemSelectListener;

public class WMTitleAdapter extends RecyclerView.Adapter {

    /**
     * Public so callers can read the titles by index; its length of three is what getItemCount
     * returns.
     */
    public String[] titleList;
    private Context mContext;
    private ItemSelectListener itemClickListener;

    /**
     * Starts at 0, so the first title is highlighted until a tap or setSelectPosition changes it.
     */
    private int selectPosition;

    public WMTitleAdapter(Context mContext, ItemSelectListener itemClickListener) {
        this.mContext = mContext;
        this.itemClickListener = itemClickListener;
        titleList = new String[]{getStrId(R.string.universal), getStrId(R.string.work), getStrId(R.string.family)};
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full refresh is used because both the old and the new selected rows must change
        // colour.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return titleList.length;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wmtitle, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;

        viewHolder.name.setText(titleList[position]);
        if (selectPosition == position) {
            viewHolder.name.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            viewHolder.name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }

        viewHolder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The redraw comes before the listener call, so the new highlight is already
                // requested when the listener runs with the same position.
                selectPosition = position;
                notifyDataSetChanged();
                if (itemClickListener != null) {
                    itemClickListener.onItemSelected(position);
                }
            }
        });

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_wmTitle_text);
        }
    }


    /**
     * Resolves through BaseApplication.instance rather than mContext, so that instance must exist
     * before this adapter is constructed.
     */
    public String getStrId(int id) {
        return BaseApplication.instance.getResources().getString(id);
    }

}
