package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.info.PictureBean;

import java.util.ArrayList;
import java.util.Collections;

import app.picture.select.SelectPictureFragment;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.GenericClickListener;

/**
 * Picture grid of the picker. pictureList holds the shown pictures, selectList the chosen ones
 * (numbered 1..n in the order they were picked); with maxCount 1 a tap picks at once and no badge
 * is drawn. While selectFull is set, GenericClickListener refuses new picks with a toast.
 */
public final class PictureAdapter extends RecyclerView.Adapter {
    public Context context;
    public int maxCount;
    public ArrayList pictureList;
    public ArrayList selectList;
    public boolean selectFull;
    public SelectPictureFragment listener;

    /**
     * A null list leaves the grid empty. An existing selection is matched again against the new
     * list by albumPath, so choices survive a reload.
     */
    public final void setData(ArrayList list) {
        pictureList.clear();
        if (list != null) {
            pictureList.addAll(list);
        }
        if (selectList.size() > 0) {
            ArrayList matched = new ArrayList();
            ArrayList replaced = new ArrayList();
            for (Object item : selectList) {
                PictureBean selected = (PictureBean) item;
                for (Object shown : pictureList) {
                    PictureBean bean = (PictureBean) shown;
                    if (bean.albumPath.equals(selected.albumPath)) {
                        bean.isSelect = true;
                        bean.selectTime = selected.selectTime;
                        matched.add(bean);
                        replaced.add(selected);
                        break;
                    }
                }
            }
            selectList.removeAll(replaced);
            selectList.addAll(matched);
            i();
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Sorts the selection oldest first by selectTime and renumbers it from 1 to n, then redraws.
     */
    public final void i() {
        Collections.sort(selectList, (a, b) -> Long.compare(((PictureBean) a).selectTime, ((PictureBean) b).selectTime));
        for (int i = 0; i < selectList.size(); i++) {
            ((PictureBean) selectList.get(i)).index = i + 1;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pictureList == null ? 0 : pictureList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_selectpicture, parent, false);
        return new PictureHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PictureHolder pictureHolder = (PictureHolder) holder;
        PictureBean bean = (PictureBean) pictureList.get(position);
        Glide.with(context).load(bean.albumPath).into(pictureHolder.image);
        // With a single pick no cover or number badge is drawn.
        if (maxCount == 1) {
            pictureHolder.coverImg.setVisibility(View.GONE);
            pictureHolder.selectText.setVisibility(View.GONE);
        } else {
            pictureHolder.selectText.setVisibility(View.VISIBLE);
            if (bean.isSelect) {
                pictureHolder.coverImg.setVisibility(View.VISIBLE);
                pictureHolder.selectText.setBackgroundResource(R.drawable.circle_yellow);
                pictureHolder.selectText.setText(bean.index + "");
            } else {
                pictureHolder.selectText.setBackgroundResource(R.drawable.circle_yellow1);
                pictureHolder.selectText.setText("");
                pictureHolder.coverImg.setVisibility(View.GONE);
            }
        }
        // clickType 0 means the image was tapped (ActionClickListener kind 15); the select area
        // toggles the selection and reports 1 (GenericClickListener's picker kind).
        pictureHolder.image.setOnClickListener(new ActionClickListener(position, this, 15));
        pictureHolder.selectLayout.setOnClickListener(new GenericClickListener(this, pictureHolder, position, 5));
    }

    public static final class PictureHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final View coverImg;
        public final RelativeLayout selectLayout;
        public final TextView selectText;

        PictureHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_selectpicture_image);
            coverImg = itemView.findViewById(R.id.item_selectpicture_coverImg);
            selectLayout = itemView.findViewById(R.id.item_selectpicture_selectRel);
            selectText = itemView.findViewById(R.id.item_selectpicture_selectText);
        }
    }
}
