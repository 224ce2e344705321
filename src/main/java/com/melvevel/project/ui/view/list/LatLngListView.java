/*
 * Shows a list of strings in a vertical RecyclerView backed by StringListAdapter, and hides itself
 * when the view with id view_stringlistview_emptyView is clicked. A tapped row position goes to
 * the OnLatLngSelectListener given through setClickListener, and the view then hides. The listener
 * gets only the position, so it must know which list the adapter was filled with. initView must
 * run before any pick, because it creates the adapter and wires its callback.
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

import hc.OnLatLngSelectListener;


/**
 * 自定义view</>(经纬度)
 */
public class LatLngListView extends BaseView implements View.OnClickListener, StringListAdapter.OnItemSelectListener {

    public RecyclerView recyclerView;//展示内容的

    public StringListAdapter adapter;
    /**
     * Null until setClickListener is called; while null, picks only hide the view.
     */
    public OnLatLngSelectListener clickListener;

    public LatLngListView(@NonNull Context context) {
        super(context);
    }

    public LatLngListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initView() {
        // Clicks on this view reach onClick, which hides the list.
        findViewById(R.id.view_stringlistview_emptyView).setOnClickListener(this);
        recyclerView = findViewById(R.id.view_stringlistview_recyclerView);
        RelativeLayout recyclerContainer = findViewById(R.id.view_stringlistview_recyclerViewRel);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StringListAdapter(this.getContext());
        // Item taps come back to this view through StringListAdapter.OnItemSelectListener.onItemSelected.
        adapter.onItemClickListener = this;
        recyclerView.setAdapter(adapter);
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
            String content = (String) adapter.dataList.get(position);
            // Only the index is passed on; the row text is not part of the callback.
            clickListener.onLatLngSelected(position);
        }
        // Hiding happens on every pick, with or without a listener.
        setVisibility(GONE);
    }

    public void setClickListener(OnLatLngSelectListener clickListener) {
        this.clickListener = clickListener;
    }

}
