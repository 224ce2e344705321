package editalbum;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.melvevel.project.R;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

import app.ui.handlers.ActionClickListener;

/**
 * Pages of the pictures being stamped in PictureVideoEditActivity, one picture per page. The delete
 * button of a page moves its picture to selectedList (ActionClickListener kind 11), so the picker
 * can unselect it again.
 */
public final class PictureAlbumAdapter extends PagerAdapter {
    public Context context;
    public ArrayList pictures;
    public ArrayList selectedList;
    public LinkedList<View> viewCache;
    public boolean batchMode;
    public PictureVideoEditActivity activity;

    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pictures == null ? 0 : pictures.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView;
        // Reuses a view released by destroyItem when one is available.
        if (viewCache.size() == 0) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_editpicture_layout, null);
        } else {
            itemView = viewCache.removeFirst();
        }
        ImageView image = itemView.findViewById(R.id.item_editpicture_layout_img);
        PictureBean pictureBean = (PictureBean) pictures.get(position);
        Glide.with(context).load(new File(pictureBean.albumPath)).into(image);
        View deleteRel = itemView.findViewById(R.id.item_editpicture_layoutdeleteRel);
        deleteRel.setOnClickListener(new ActionClickListener(position, this, 11));
        container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        viewCache.add(view);
    }
}
