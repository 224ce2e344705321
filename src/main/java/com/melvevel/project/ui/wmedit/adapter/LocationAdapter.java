/*
 * Binds LocationBean rows into item_location views and picks, for each row, which controls show
 * and what colour the address text takes. Binding depends on two adapter-wide settings that
 * callers set. editMode switches every row to the edit controls. selectLocation, when non-empty,
 * turns the list into a highlight view where only the matching address stays black. Row clicks go
 * to LocationClickListener instances, built on each bind with this adapter, the position and the
 * holder.
 */
package com.melvevel.project.ui.wmedit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.LocationBean;

import java.util.ArrayList;

import app.watermark.edit.LocationFragment;

import app.ui.adapter.LocationViewHolder;
import app.ui.adapter.LocationClickListener;

public class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public LocationFragment itemClickListener;
    public final Context mContext;
    /**
     * Null or empty means nothing is selected and rows stay clickable; otherwise it is compared
     * with each row's displayed text.
     */
    public String selectLocation;

    public boolean editMode;
    public final ArrayList<LocationBean> arrayList;

    public LocationAdapter(Context context) {
        mContext = context;
        arrayList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LocationViewHolder viewHolder = (LocationViewHolder) holder;
        final LocationBean itemBean = arrayList.get(position);

        String addressStr = itemBean.locationPath;
        final RelativeLayout userImage = viewHolder.selectLayout;
        final TextView subtitleText = viewHolder.subtitleText;
        // Everything starts hidden so that a recycled row never keeps controls from its previous
        // bean; the branches below only turn views back on.
        userImage.setVisibility(View.GONE);
        viewHolder.deleteImage.setVisibility(View.GONE);
        viewHolder.expandImage.setVisibility(View.GONE);
        viewHolder.selectImage.setVisibility(View.GONE);

        if (editMode) {
            userImage.setVisibility(View.VISIBLE);
            viewHolder.expandImage.setVisibility(View.VISIBLE);
        } else {
            // Outside edit mode, type 1 rows get the add prefix plus the select controls: for
            // example, path Park becomes the add label, a colon, two spaces and Park. Type 2 rows
            // show delete, and other types show only text.
            if (itemBean.type == 1) {
                addressStr = BaseApplication.getString2(R.string.add) + ":  " + addressStr;
                userImage.setVisibility(View.VISIBLE);
                viewHolder.selectImage.setVisibility(View.VISIBLE);
            } else if (itemBean.type == 2) {
                viewHolder.deleteImage.setVisibility(View.VISIBLE);
            }
        }
        subtitleText.setText(addressStr);
        // Listeners are attached only in this branch, so while a selection is set the binding adds
        // none.
        if (TextUtils.isEmpty(selectLocation)) {
            subtitleText.setTextColor(mContext.getResources().getColor(R.color.black));
            viewHolder.rootLayout.setOnClickListener(new LocationClickListener(this, position, viewHolder));
            viewHolder.selectImage.setOnClickListener(new LocationClickListener(this, position, viewHolder));
            viewHolder.deleteImage.setOnClickListener(new LocationClickListener(this, position, viewHolder));
            viewHolder.expandImage.setOnClickListener(new LocationClickListener(this, position, viewHolder));
        } else {
            // Compares the displayed text, so a type 1 row matches only if selectLocation includes
            // the add prefix.
            if (addressStr.equals(selectLocation)) {
                subtitleText.setTextColor(mContext.getResources().getColor(R.color.black));
            } else {
                subtitleText.setTextColor(mContext.getResources().getColor(R.color.B4));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        final View itemView = inflater.inflate(R.layout.item_location, parent, false);
        final LocationViewHolder viewHolder = new LocationViewHolder(itemView);
        viewHolder.rootLayout = itemView.findViewById(R.id.item_location_rootRel);
        viewHolder.selectLayout = itemView.findViewById(R.id.item_location_leftRel);
        viewHolder.selectImage = itemView.findViewById(R.id.item_location_add);
        viewHolder.expandImage = itemView.findViewById(R.id.item_location_select);
        viewHolder.deleteImage = itemView.findViewById(R.id.item_location_delete);
        viewHolder.subtitleText = itemView.findViewById(R.id.item_location_locationName);
        return viewHolder;
    }

    @Override
    public void onClick(View v) {
    }
}
