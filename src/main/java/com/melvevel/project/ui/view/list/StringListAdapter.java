/*
 * Shows a list as centred text rows of fixed height in a RecyclerView. setDataList copies the
 * given items into dataList and refreshes the list. onCreateViewHolder builds a plain TextView for
 * each row. onBindViewHolder writes each item's String.valueOf and sends a tap to
 * onItemClickListener with the row's current adapter position.
 */
package com.melvevel.project.ui.view.list;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line rows of text for TimeListView, LatLngListView and CityListView; a tapped row goes to
 * the hosting view's onItemSelected.
 */
public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.RowHolder> {

    /** Told which row was tapped. */
    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    public final Context context;
    /**
     * The adapter keeps its own copy, which setDataList clears and refills, so later changes to
     * the caller's list show only after setDataList is called again.
     */
    public final ArrayList dataList = new ArrayList();
    public OnItemSelectListener onItemClickListener;

    public StringListAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(List list) {
        dataList.clear();
        // A null list leaves the adapter empty instead of failing.
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * context.getResources().getDisplayMetrics().density)));
        text.setGravity(Gravity.CENTER);
        text.setTextColor(context.getResources().getColor(R.color.color_333333));
        return new RowHolder(text);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        // String.valueOf also turns a null item into the text "null".
        holder.text.setText(String.valueOf(dataList.get(position)));
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at tap time, so it stays correct after rows move. It
                    // can be RecyclerView.NO_POSITION (-1) while the row is being removed.
                    onItemClickListener.onItemSelected(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public RowHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
