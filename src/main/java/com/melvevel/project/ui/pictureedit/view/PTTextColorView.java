/*
 * Color panel that lays out an EditOptionAdapter in a four-column vertical grid and hides itself
 * when its empty area or its close button is tapped. The adapter receives this view and the value
 * 2, so per-item handling lives in the adapter rather than here.
 */
package com.melvevel.project.ui.pictureedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.ui.base.BaseView;

import app.adapter.EditOptionAdapter;

import viewlistener.ThemeColorListener;

public class PTTextColorView extends BaseView implements View.OnClickListener {
    public RecyclerView recyclerView;
    public EditOptionAdapter adapter;
    public ThemeColorListener listener;

    public PTTextColorView(@NonNull Context context) {
        super(context);
    }

    public PTTextColorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewLayoutID() {
        return R.layout.view_wmtextcolorview;
    }

    @Override
    public final void initView() {
        recyclerView=findViewById(R.id.view_wmtextcolorview_recyclerView);
        View emptyview=findViewById(R.id.view_wmtextcolorview_emptyView);
        View closeView=findViewById(R.id.view_wmtextcolorview_close);
        emptyview.setOnClickListener(this);
        closeView.setOnClickListener(this);

        // GridLayoutManager is a subclass of LinearLayoutManager, so it can be held in this type;
        // 4 is the column count.
        LinearLayoutManager layoutManager= new GridLayoutManager(getContext(),4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);//设置为垂直布局
        recyclerView.setLayoutManager(layoutManager);
        adapter=new EditOptionAdapter(this,getContext(),2);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onClick(View v) {
        // GONE makes the panel take no layout space, and nothing in this class makes it visible
        // again.
        if (v.getId()==R.id.view_wmtextcolorview_emptyView||v.getId()==R.id.view_wmtextcolorview_close)
            setVisibility(GONE);
    }

}
