/*
 * Lays out the puzzle editing screen as up to three rows: a PTSupervisorHeadView header, a content
 * row that holds a nested grid of the chosen pictures, and a PTFootView footer. The constructor
 * reads pageTag, spanCount and sizeType from preferences once, and a pageTag of "Empty" shrinks
 * the screen to a single content row. The content row either hands items to a newly built
 * PTRecyclerAdapter or, when there are no pictures, shows a PTAddImageView sized from
 * lastPosition, spanCount and sizeType. Clicks from the header and the grid go to
 * PingTuEditListener instances that wrap this adapter.
 */
package com.melvevel.project.ui.pictureedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.ui.pictureedit.ptheaderview.PTSupervisorHeadView;
import com.melvevel.project.ui.pictureedit.view.PTAddImageView;
import com.melvevel.project.ui.pictureedit.view.PTFootView;

import java.util.ArrayList;


import app.prefs.PreferenceStore;

import adaptersupport.ContentHolder;
import adaptersupport.FootHolder;
import adaptersupport.HeadHolder;
import adaptersupport.PingTuEditListener;
import adaptersupport.PingTuSpanSizeLookup;

/**
 * 拼图编辑界面 主适配器
 */
public class PingTuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;  //上下文
    /**
     * Read from preferences with "Supervisor" as the default. The value "Empty" switches every
     * method to the single-row layout, and the header and footer are given this value too.
     */
    public String pageTag;  //区分拼图页面
    public final ArrayList<PictureBean> items; // PictureBean图片对象
    /**
     * A stored preference overrides this value, which applies only when the key is missing.
     */
    public int spanCount = 3; //Gridview 列数，默认3
    public int sizeType = 0; //拼图大小
    /**
     * Holds the header most recently created in onCreateViewHolder, so that view stays reachable
     * through the adapter.
     */
    public PTSupervisorHeadView headView;
    /**
     * Starts at -1 and is passed to PTAddImageView.setSize whenever the grid is empty.
     */
    public int lastPosition = -1;

    public PingTuAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();

        PreferenceStore store = PreferenceStore.instance;
        pageTag = store.prefs.getString("key_pingtu_pttag", "Supervisor");
        spanCount = store.prefs.getInt("key_pingtuadapter_spancount", spanCount);
        sizeType = store.prefs.getInt("key_pingtuadapter_sizetype", sizeType);
    }

    @Override
    public int getItemCount() {
        // With no pictures the count is 2, header and content, so the footer at position 2 never
        // appears; with one picture or more it is 3.
        if ("Empty".equals(pageTag)) {
            return 1;
        }
        if (items == null || items.size() == 0) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View types are 0 for the header, 1 for content and 2 for the footer; in "Empty" mode the
        // single row is always content.
        if ("Empty".equals(pageTag)) {
            return 1;
        }

        if (position == 0) {
            return 0;
        } else if (position == 2) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            PTSupervisorHeadView superHeadView;
            if ("Supervisor".equals(pageTag)) {
                superHeadView = new PTSupervisorHeadView(context);
            } else {
                superHeadView = new PTSupervisorHeadView(context);
            }

            // The tag is assigned after construction, so the first setPTData call, made from the
            // base constructor, runs with a null tag; onBindViewHolder calls setPTData again once
            // the tag is set.
            superHeadView.tag = pageTag;
            // the header spans the list's width, as the collage it is drawn into
            superHeadView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            HeadHolder headHolder = new HeadHolder(superHeadView);
            headHolder.headView = superHeadView;
            headView = superHeadView;
            return headHolder;


        } else if (viewType == 2) {
            PTFootView ptFootView = new PTFootView(context);
            FootHolder footHolder = new FootHolder(ptFootView);
            footHolder.footView = ptFootView;
            return footHolder;
        } else {
            View contentView = LayoutInflater.from(context).inflate(R.layout.item_pt_recycler, parent, false);
            ContentHolder holder = new ContentHolder(contentView);
            holder.recyclerView = contentView.findViewById(R.id.item_pt_recycler_recyclerView);
            holder.addImageView = contentView.findViewById(R.id.item_pt_recycler_addImageView);
            return holder;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if ("Empty".equals(pageTag)) {
            bindImageItem(holder);
            return;
        }

        if (position == 0) {
            // The header is refreshed on every bind: setPTData re-reads its data and a new edit
            // listener replaces the old one.
            PTSupervisorHeadView head = ((HeadHolder) holder).headView;
            head.setPTData();
            head.setClickEditListener(new PingTuEditListener(this));
        } else if (position == 2) {
            FootHolder footHolder = (FootHolder) holder;
            footHolder.footView.setFootView(pageTag);
        } else {
            bindImageItem(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span lookup is installed only on a grid; with any other layout manager the rows keep
        // that manager's default sizing.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) manager;
            PingTuSpanSizeLookup spanSizeLookup = new PingTuSpanSizeLookup(this, layoutManager);
            layoutManager.setSpanSizeLookup(spanSizeLookup);
        }
    }

    //item中间Gridview适配器
    public final void bindImageItem(RecyclerView.ViewHolder holder) {
        ContentHolder imageHolder = (ContentHolder) holder;
        PTAddImageView addImageView = imageHolder.addImageView;
        RecyclerView recyclerView = imageHolder.recyclerView;
        // The grid adapter receives this same list object, not a copy, so once notified it sees
        // later changes to items.
        ArrayList datas = this.items;  //添加的图片集合
        if (datas != null && datas.size() > 0) {
            // A new layout manager and a new grid adapter are built on every bind, so a changed
            // spanCount or sizeType takes effect the next time this row is rebound.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, spanCount);
            recyclerView.setLayoutManager(layoutManager);
            PingTuEditListener listener = new PingTuEditListener(this);
            //上下文, 页面, 列数, 大小类型
            PTRecyclerAdapter pingTuGridAdapter = new PTRecyclerAdapter(context, pageTag, spanCount, sizeType);
            //图片点击监听
            pingTuGridAdapter.listener = listener;
            recyclerView.setAdapter(pingTuGridAdapter);
            //传入批量更新图片数据
            pingTuGridAdapter.setData(datas);
            recyclerView.setVisibility(View.VISIBLE);
            addImageView.setVisibility(View.GONE);
        } else {
            // Empty list: the grid is hidden and the add-image view is shown in its place, sized
            // from the same column count and size type the grid would use.
            recyclerView.setVisibility(View.GONE);
            addImageView.setVisibility(View.VISIBLE);
            addImageView.setSize(lastPosition, spanCount, sizeType);
            addImageView.setClickViewListener(new PingTuEditListener(this));
        }
    }

}
