/*
 * Overlay panel that lists the options of an EditOptionAdapter in a five-column grid; the adapter
 * is given this view and the value 1. Tapping the empty area or the close control hides the panel.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.ui.base.BaseView;

import app.adapter.EditOptionAdapter;

import app.watermark.edit.WaterMarkThemeStringCallback;

public class WMTextColorView extends BaseView implements View.OnClickListener {

    public RecyclerView recyclerView;
    public EditOptionAdapter adapter;
    /**
     * Public callback that is neither set nor called inside this class.
     */
    public WaterMarkThemeStringCallback listener;


    public WMTextColorView(@NonNull Context context) {
        super(context);
    }

    public WMTextColorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_wmtextcolorview;
    }



    @Override
    public void initView() {

        recyclerView = findViewById(R.id.view_wmtextcolorview_recyclerView);

        findViewById(R.id.view_wmtextcolorview_emptyView).setOnClickListener(this);
        findViewById(R.id.view_wmtextcolorview_close).setOnClickListener(this);

        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 5);
        // 1 is RecyclerView.VERTICAL, so the grid scrolls vertically with five cells per row.
        linearLayoutManager.setOrientation(1);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter gets a reference to this panel along with the context and the constant 1.
        adapter = new EditOptionAdapter(this, getContext(), 1);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        // Both targets only hide the panel here.
        if (v.getId() == R.id.view_wmtextcolorview_emptyView || v.getId() == R.id.view_wmtextcolorview_close) {
            setVisibility(GONE);
        }
    }




}
