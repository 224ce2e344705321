package com.melvevel.project.ui.watermark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.ui.watermark.adapter.WMCopyrightAdapter;

import app.filename.BitmapUtils;
import com.melvevel.project.db.util.DBWMBuildNameUtil;
import com.melvevel.project.ui.watermark.data.WMCopyrightUtil;

import edit.WatermarkSettings;

import watermark.WatermarkColors;

import java.util.ArrayList;
import java.util.List;

//Copyright 版权水印view
public class WMCopyrightView extends BaseWaterMarkView {

    public WMCopyrightView(@NonNull Context context) {
        super(context);
    }

    public WMCopyrightView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WMCopyrightAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public int getContentLayoutID() {
        return R.layout.wm_view_copyright;
    }

    @Override
    public final void findViews() {
        RelativeLayout relLayout = (RelativeLayout) findViewById(R.id.wm_view_copyright_rootRel);
        recyclerView = (RecyclerView) findViewById(R.id.wm_view_copyright_recycle);
        // The grid has two columns, so the expected ten names fill five rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new WMCopyrightAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setWMData() {

        // items1 is the adapter's own list, and it is refilled in place below.
        ArrayList items1 = adapter.items;

        List copyrightNames = WMCopyrightUtil.getAllData();
        if (copyrightNames == null || copyrightNames.size() != 10) {
            Log.e("ceshi", "WMCopyrightAdapter: clearOldData");
            DBWMBuildNameUtil.deleteDBAllData("Copyright");
            BitmapUtils.clearWatermarkData("Copyright");
            BitmapUtils.initWatermarkData("Copyright");
            copyrightNames = WMCopyrightUtil.getAllData();
        }

        adapter.colorIndex = WatermarkColors.loadTextColorPosition("Copyright");
        adapter.textScale = WatermarkSettings.getSizeScale("Copyright");
        adapter.showCopyright = WatermarkSettings.isLogoEnabled("Copyright");
        items1.clear();
        // A null list leaves the grid empty after the clear.
        if (copyrightNames != null) {
            items1.addAll(copyrightNames);
        }
        adapter.notifyDataSetChanged();
    }

}
