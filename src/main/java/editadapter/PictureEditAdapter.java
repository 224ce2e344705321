/*
 * Pages of the pictures being stamped in the quick-edit screen, one picture per page. In edit-all
 * mode each page shows a delete button that moves its picture to pendingBeans.
 */
package editadapter;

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

public final class PictureEditAdapter extends PagerAdapter {
    public Context context;
    public ArrayList pictures;
    public boolean editAll;
    public ArrayList pendingBeans;
    public LinkedList<View> cachedViews;
    public PictureVideoEditActivity activity;

    public final void reload() {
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
        View itemView = cachedViews.isEmpty()
                ? LayoutInflater.from(context).inflate(R.layout.item_editpicture_layout, null)
                : cachedViews.removeFirst();
        ImageView image = itemView.findViewById(R.id.item_editpicture_layout_img);
        PictureBean pictureBean = (PictureBean) pictures.get(position);
        Glide.with(context).load(new File(pictureBean.albumPath)).into(image);
        View deleteRel = itemView.findViewById(R.id.item_editpicture_layoutdeleteRel);
        deleteRel.setVisibility(editAll ? View.VISIBLE : View.GONE);
        deleteRel.setOnClickListener(v -> {
            pendingBeans.add(pictureBean);
            pictures.remove(pictureBean);
            reload();
        });
        container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        cachedViews.add(view);
    }
}
