/*
 * Pages pictures in a ViewPager, one full-size Glide-loaded image per page. Kept pictures live in
 * mALbumBeans; removed ones move to mDeleteDatas, either through a page's delete button or through
 * cleanData, and setData empties both lists. Page views are recycled through mViewCache:
 * destroyItem adds to it and instantiateItem takes from it before inflating a new view.
 * getItemPosition returns POSITION_NONE, so every notifyDataSetChanged rebuilds all pages.
 */
package com.melvevel.project.ui.pictureedit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.melvevel.project.R;
import com.melvevel.project.data.info.PictureBean;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class EditPictureAdapter extends PagerAdapter {
    private Context mContext;
    private List<PictureBean> mALbumBeans;
    private List<PictureBean> mDeleteDatas;
    /**
     * Views detached by destroyItem, reused first-in first-out by instantiateItem.
     */
    private LinkedList<View> mViewCache;
    /** Pages show their delete button only when every picture is being edited. */
    public boolean editAll;

    private ClickListener clickListener;
    public interface ClickListener{
        void clickEditPictureItem(int position,boolean isDelete);
    }

    public EditPictureAdapter(Context context) {
        mContext = context;
        mALbumBeans = new ArrayList<>();
        mDeleteDatas= new ArrayList<>();
        mViewCache = new LinkedList<>();
    }

    public void setData(List<PictureBean> list) {
        mALbumBeans.clear();
        mDeleteDatas.clear();
        if (list != null) {
            mALbumBeans.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<PictureBean> getData(){
        return mALbumBeans;
    }

    public List<PictureBean> getDeleteData(){
        return mDeleteDatas;
    }

    public void cleanData(){
        // Moves every picture to the delete list without notifying, so the pager still shows the
        // old pages until the caller refreshes it.
        mDeleteDatas.addAll(mALbumBeans);
        mALbumBeans.clear();
    }

    @Override
    public int getCount() {
        return mALbumBeans == null ? 0:mALbumBeans.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged.
        // This matters after a delete, when all later pictures shift down one position.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView;
        if (mViewCache.size() == 0) {
            // Inflating with no parent applies no XML layout params; the size comes from the
            // addView call below.
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_editpicture_layout, null);
        } else {
            itemView = mViewCache.removeFirst();
        }
        ImageView image=itemView.findViewById(R.id.item_editpicture_layout_img);
        PictureBean pictureBean=mALbumBeans.get(position);
        Glide.with(mContext).load(new File(pictureBean.albumPath)).into(image);
        RelativeLayout deleteRel=itemView.findViewById(R.id.item_editpicture_layoutdeleteRel);
        // editAll is read only when a page is built, so changing it shows only after the pages are
        // recreated.
        deleteRel.setVisibility(editAll ? View.VISIBLE : View.GONE);
        deleteRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With three pictures and position 1, the second picture moves to the delete list
                // and the third becomes position 1. The listener then receives 1 with isDelete
                // true.
                mDeleteDatas.add(mALbumBeans.get(position));
                mALbumBeans.remove(position);
                notifyDataSetChanged();
                if(clickListener!=null){
                    clickListener.clickEditPictureItem(position,true);
                }
            }
        });
        container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // The detached view is kept for reuse by the next instantiateItem.
        mViewCache.add(view);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
