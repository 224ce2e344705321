/*
 * Pages a full-screen ViewPager through a list of PictureBean images, one page per bean, each
 * showing the picture Glide loads from its albumPath plus a selection badge and a cover view.
 * Pages that destroyItem removes are parked in recycledViews, and instantiateItem takes them back
 * before it inflates new ones, so every page property must be set again on each bind. beans must
 * be assigned before the pager asks for pages; while it is null, getCount reports zero and no page
 * is built.
 */
package com.melvevel.project.ui.pictureedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.melvevel.project.R;
import com.melvevel.project.data.info.PictureBean;

import app.ui.handlers.ActionClickListener;

import app.picture.select.PictureBigFragment;

import androidx.viewpager.widget.PagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 大图查看ViewPager适配器
 */
public class PictureBigVPAdapter extends PagerAdapter {

    public final Context context;
    public ArrayList<PictureBean> beans;
    public final LinkedList<View> recycledViews;
    public boolean enabled;
    public PictureBigFragment listener;
    public ArrayList spareList;

    public PictureBigVPAdapter(Context context) {
        this.context = context;
        recycledViews = new LinkedList<>();
    }

    /**
     * 获取view个数
     */
    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * 判断view是否与对象对应
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 数据刷新时重新加载所有页面
     */
    @Override
    public int getItemPosition(Object object) {
        // The same value is returned for every page, so no page keeps its old slot when the data
        // set changes.
        return -2;
    }

    /**
     * 销毁图层，并缓存以便复用
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // The removed view is kept rather than dropped, and the next instantiateItem reuses it, so
        // the cache holds at most the pages destroyed but not yet taken back.
        recycledViews.add(view);
    }

    /**
     * 加载数据
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View contentView;
        if (recycledViews.size() == 0) {
            // Inflated with no parent, so the root's XML layout params are not applied; the
            // addView call further down gives the page a width and height of -1, which is
            // MATCH_PARENT.
            contentView = LayoutInflater.from(context).inflate(R.layout.item_picturebigvp, null);
        } else {
            contentView = recycledViews.removeFirst();
        }
        //加载大图
        final ImageView bigImg = contentView.findViewById(R.id.item_picturebig_img);
        RelativeLayout selectRel = contentView.findViewById(R.id.item_picturebig_selectRel);  //选择
        TextView selectText = contentView.findViewById(R.id.item_picturebig_selectText);  //选择
        View coverImg = contentView.findViewById(R.id.item_picturebig_coverImg);  //遮挡
        final PictureBean bean = beans.get(position);
        RequestManager requestManager = Glide.with(context);
        RequestBuilder load = requestManager.load(bean.albumPath);
        load.into(bigImg);
        // Both branches set the cover, the badge background and the badge text, because a recycled
        // page still shows the bean it held before; for example, a selected bean with index 3 gets
        // "3" on the yellow circle and a visible cover.
        if (bean.isSelect) {
            coverImg.setVisibility(View.VISIBLE);
            selectText.setBackgroundResource(R.drawable.circle_yellow);
            selectText.setText(bean.index + "");
        } else {
            selectText.setBackgroundResource(R.drawable.circle_yellow1);
            selectText.setText("");
            coverImg.setVisibility(View.GONE);
        }

        //点击事件
        selectRel.setOnClickListener(new ActionClickListener(position, this, 13));
        //将图层添加到ViewPager中
        container.addView(contentView, -1, -1);
        // The page view itself is returned as the key object, which is why isViewFromObject
        // compares by identity.
        return contentView;
    }

}
