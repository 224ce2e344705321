/*
 * Shows a list of city strings in a vertical RecyclerView backed by StringListAdapter, and hides
 * itself when the view with id view_stringlistview_emptyView is clicked. When a row is picked,
 * onItemSelected saves the row position in PreferenceStore under "key_cityshowformate_position".
 * If a listener was given through setClickListener, it then refreshes the title of the
 * LocationFragment reached through that listener from CityShowFormate.getCity(). The view hides
 * after every pick. initView must have run first, because it creates the adapter that
 * onItemSelected reads.
 */
package com.melvevel.project.ui.view.list;

import com.melvevel.project.ui.util.CityShowFormate;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.ui.base.BaseView;

import ads.response.TypedDelegate;

import hc.ApiKey;


import app.watermark.edit.LocationFragment;

import app.prefs.PreferenceStore;

/**
 * 自定义view</>(国家省级城市)
 */
public class CityListView extends BaseView implements View.OnClickListener, StringListAdapter.OnItemSelectListener {

    public RecyclerView recyclerView;//展示内容的
    public RelativeLayout recyclerContainer;//recyclerView的容器布局

    public StringListAdapter adapter;
    /**
     * Null until setClickListener is called; while null, a pick still saves the position and hides
     * the view but changes no text.
     */
    public ApiKey clickListener;

    public CityListView(@NonNull Context context) {
        super(context);
    }

    public CityListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initView() {
        // Clicks on this view reach onClick, which hides the whole list view.
        findViewById(R.id.view_stringlistview_emptyView).setOnClickListener(this);
        recyclerView = findViewById(R.id.view_stringlistview_recyclerView);
        recyclerContainer = findViewById(R.id.view_stringlistview_recyclerViewRel);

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
        // The position is stored before renewCity runs, so anything read during the refresh
        // already sees the new position.
        PreferenceStore.instance.putInt(position, "key_cityshowformate_position");
        if (clickListener != null) {
            String content = (String) adapter.dataList.get(position);
            renewCity();
        }
        // Runs whether or not a listener is set, so every pick closes the list.
        setVisibility(GONE);
    }

    public void setClickListener(ApiKey clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 更改地址
     */
    private void renewCity() {
        // Assumes clickListener is a TypedDelegate whose target is a LocationFragment. Any other
        // ApiKey fails the cast here.
        LocationFragment fragment = (LocationFragment) ((TypedDelegate) clickListener).target;
        // The fragment's location text changes only when its view exists and CityShowFormate.getCity() returns
        // non-empty text. Otherwise the old text stays.
        if (fragment.titleView != null && !TextUtils.isEmpty(CityShowFormate.getCity())) {
            // getCity() is called a second time here, and that second result is the text shown.
            fragment.titleView.setText(CityShowFormate.getCity());
        }
    }

}
