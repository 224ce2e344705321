/*
 * Shows one of two string lists in a vertical RecyclerView backed by StringListAdapter. showItems
 * picks the list by type, records that type, makes the view visible and sets the container height.
 * A later row tap reports both the recorded type and the position to the OnTimeItemSelectListener,
 * then hides the view. selectedType is the state shared between showItems and onItemSelected. If a
 * tap arrives before any showItems call, the type reported is 0.
 */
package com.melvevel.project.ui.view.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.ui.base.BaseView;

import hc.OnTimeItemSelectListener;


import util.format.AppUtils;

import org.chromium.support_lib_boundary.util.b_2;

/**
 * 自定义view</>(日期时间显示格式/水印模块)
 */
public class TimeListView extends BaseView implements View.OnClickListener, StringListAdapter.OnItemSelectListener {

    public RecyclerView recyclerView;//展示内容的
    public RelativeLayout recyclerContainer;//recyclerView的容器布局

    public StringListAdapter adapter;
    public OnTimeItemSelectListener clickListener;
    /**
     * Last type passed to showItems, starting at 0, and sent back with each selection.
     */
    public int selectedType;

    public TimeListView(@NonNull Context context) {
        super(context);
    }

    public TimeListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initView() {
        findViewById(R.id.view_stringlistview_emptyView).setOnClickListener(this);
        recyclerView = findViewById(R.id.view_stringlistview_recyclerView);
        recyclerContainer = findViewById(R.id.view_stringlistview_recyclerViewRel);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StringListAdapter(this.getContext());
        // Taps on adapter rows arrive in onItemSelected below.
        adapter.onItemClickListener = this;
        recyclerView.setAdapter(adapter);
    }

    /**
     * Type 0 shows the time labels of AdHelper.getWeekdayLabels and type 1 shows the date pattern samples. Any other
     * type makes the view visible but leaves the old rows and height in place.
     */
    public final void showItems(int type, int selectedPosition) {
        // Stored before the switch, so an unknown type is still reported back on the next tap.
        selectedType = type;
        setVisibility(VISIBLE);
        // The cast holds only when recyclerContainer sits in a RelativeLayout parent; any other
        // parent throws ClassCastException here.
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) recyclerContainer.getLayoutParams();
        switch (type) {
            case 0:
                // getDimension returns pixels as a float; the int cast drops the fraction.
                layoutParam.height = (int) getResources().getDimension(R.dimen.view_timelist_height);
                recyclerContainer.setLayoutParams(layoutParam);
                // selectedPosition is used only for type 0 and is handed to getWeekdayLabels to
                // build the labels.
                adapter.setDataList(ads.AdHelper.getWeekdayLabels(selectedPosition));
                break;
            case 1:
                layoutParam.height = (int) getResources().getDimension(R.dimen.view_dateformat_height);
                adapter.setDataList(AppUtils.getDatePatternSamples());
                break;
        }
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_stringlistview;
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.view_stringlistview_emptyView) {
            setVisibility(GONE);
        }
    }

    @Override
    public final void onItemSelected(int position) {
        if (clickListener != null) {
            // The listener sees which list was open (selectedType) as well as the row, because
            // both lists share this one callback.
            clickListener.onTimeItemSelected(selectedType, position);
        }
        setVisibility(GONE);
    }

    public void setClickListener(OnTimeItemSelectListener clickListener) {
        this.clickListener = clickListener;
    }

}
