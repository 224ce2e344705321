package com.melvevel.project.ui.preview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import app.ui.handlers.ActionClickListener;
import app.ui.handlers.GenericClickListener;

import com.bumptech.glide.Glide;
import com.melvevel.project.R;
import com.melvevel.project.data.db.ALbumBean;

import androidx.viewpager.widget.PagerAdapter;
import android.view.ViewGroup;

import photo.edit.ImageBrowseFragment;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Pager adapter with one full-size item per page. Views the pager drops are kept in recycledViews
 * and reused for later pages.
 */
public class ImageBigAdapter extends PagerAdapter {
    public final LinkedList<View> recycledViews;
    public ImageBrowseFragment listener;
    public boolean selectMode;
    public ArrayList<ALbumBean> albums;
    public final Context context;

    public ImageBigAdapter(Context context) {
        this.context = context;
        this.recycledViews = new LinkedList<View>();
    }

    @Override
    public void destroyItem(ViewGroup viewPager, int position, Object obj) {
        View view = (View) obj;
        viewPager.removeView(view);
        // The removed view is kept so instantiateItem can rebind it instead of inflating a new
        // layout.
        this.recycledViews.add(view);
    }

    @Override
    public int getCount() {
        if (this.albums == null) {
            return 0;
        }
        return this.albums.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public Object instantiateItem(ViewGroup viewPager, final int i) {
        View view;
        // A recycled view is reused when one is left. Otherwise a new one is inflated with no
        // parent, because the pager adds it itself below.
        if (this.recycledViews.size() == 0) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_imagebig, null);
        } else {
            view = this.recycledViews.removeFirst();
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.item_imagebig_img);
        ImageView videoPlayView = (ImageView) view.findViewById(R.id.item_imagebig_videoPlay);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.item_imagebig_selectRel);
        final ImageView selectImageView = (ImageView) view.findViewById(R.id.item_imagebig_selectImage);
        final View coverView = view.findViewById(R.id.item_imagebig_coverImg);
        // albums must be non-null here and i must be below getCount(). getCount() reports 0 pages
        // while albums is null.
        final ALbumBean albumBean = this.albums.get(i);
        Glide.with(this.context).load(albumBean.albumPath).into(imageView);
        // Type 1 shows the play badge. Any other value hides it.
        if (albumBean.type == 1) {
            videoPlayView.setVisibility(View.VISIBLE);
        } else {
            videoPlayView.setVisibility(View.GONE);
        }
        // Every branch sets visibility and icon explicitly, because a recycled view still carries
        // the state of the page it showed before.
        if (this.selectMode) {
            relativeLayout.setVisibility(View.VISIBLE);
            if (albumBean.isSelect) {
                coverView.setVisibility(View.VISIBLE);
                selectImageView.setImageResource(R.drawable.icon_circle_select_blue);
            } else {
                selectImageView.setImageResource(R.drawable.icon_circle_select_n);
                coverView.setVisibility(View.GONE);
            }
            // Action code 1 marks this adapter. ImageSelectAdapter uses 2 and TextColorAdapter
            // uses 3.
            relativeLayout.setOnClickListener(new ActionClickListener(i, this, 1));
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
        imageView.setOnClickListener(new GenericClickListener(this, albumBean, i, 0));
        // -1 and -1 are MATCH_PARENT for width and height, so the page fills the pager.
        viewPager.addView(view, -1, -1);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
