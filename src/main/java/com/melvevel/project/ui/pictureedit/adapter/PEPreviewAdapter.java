/*
 * Shows one image page per entry in paths inside a ViewPager, loading each image with Glide. Pages
 * removed by destroyItem go into recycledViews, and instantiateItem reuses them before inflating
 * new ones. Because getItemPosition returns POSITION_NONE, a data change rebuilds every page.
 */
package com.melvevel.project.ui.pictureedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.melvevel.project.R;

import java.util.ArrayList;
import java.util.LinkedList;

import androidx.viewpager.widget.PagerAdapter;
import android.view.ViewGroup;

public class PEPreviewAdapter extends PagerAdapter {
    public final Context context;
    /**
     * Starts empty, so getCount is 0 until callers add paths.
     */
    public final ArrayList paths;
    public final LinkedList recycledViews;

    public PEPreviewAdapter(Context context) {
        this.context = context;
        this.paths = new ArrayList();
        this.recycledViews = new LinkedList();
    }

    @Override
    public final void destroyItem(ViewGroup viewPager, int position, Object obj) {
        View view = (View) obj;
        viewPager.removeView(view);
        // Kept for reuse rather than discarded.
        this.recycledViews.add(view);
    }

    @Override
    public final int getCount() {
        ArrayList arrayList = this.paths;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        // POSITION_NONE: pages are rebuilt whenever the data changes
        return -2;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewPager, int i) {
        LinkedList linkedList = this.recycledViews;
        // Takes the oldest recycled page first. It inflates with a null parent because addView
        // below attaches it with MATCH_PARENT (-1) width and height.
        View removeFirst = linkedList.size() == 0 ? LayoutInflater.from(this.context).inflate(R.layout.item_pepreview, null) : (View) linkedList.removeFirst();
        ImageView imageView = (ImageView) removeFirst.findViewById(R.id.item_pepreview_img);
        // Each entry must be a String, and i stays below paths.size() while getCount reports that
        // size.
        Glide.with(this.context).load((String) this.paths.get(i)).into(imageView);
        viewPager.addView(removeFirst, -1, -1);
        return removeFirst;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Each page object is the view itself, so an identity check is enough.
        return view == obj;
    }
}
