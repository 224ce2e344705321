/*
 * Backs a RecyclerView grid of album pictures that the user taps to pick, keeping the picked beans
 * in selectData alongside the full list in mData. A tap on the badge area toggles a bean through
 * setClickItem. setOriginDataSelect then sorts the picks by selectTime and writes a 1-based order
 * number into each bean's index, which onBindViewHolder shows in the badge. setData and
 * setSelectData match an earlier selection against a new list by albumPath, so picks carry over a
 * reload when the same paths reappear. Taps reach ClickListener with clickType 0 for the image and
 * 1 for a selection change.
 */
package com.melvevel.project.ui.pictureedit.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SelectPictureAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<PictureBean> mData;
    /**
     * Picked beans, in pick order after each sort; entries matched by albumPath are replaced by
     * the mData instances, so flag changes show in both lists.
     */
    private ArrayList<PictureBean> selectData;
    private ClickListener clickListener;
    /**
     * When this equals 1, onBindViewHolder hides the selection badge and cover, so selection state
     * is not shown.
     */
    private int lintSize;

    public SelectPictureAdapter(Context context, int llineSum) {
        this.mContext = context;
        this.lintSize = llineSum;
        mData = new ArrayList<>();
        selectData = new ArrayList<>();
    }

    /**
     * A null list leaves the adapter empty. With an existing selection, initSelectData re-marks
     * the new items and refreshes the view; otherwise only a refresh is needed.
     */
    public void setData(ArrayList<PictureBean> pibList) {
        mData.clear();
        if (pibList != null) {
            mData.addAll(pibList);
        }

        if (selectData.size() > 0) {
            initSelectData();
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Swaps each selected bean for the mData item with the same albumPath and copies its
     * selectTime so the pick order holds; beans with no match stay in selectData unchanged.
     * Collecting into side lists avoids changing selectData while iterating it. Example: selected
     * A(t=5) and B(t=9), new list holds only B, so B's mData instance is flagged, A stays as it
     * was, and after sorting A gets 1 and B gets 2.
     */
    private void initSelectData(){
        ArrayList<PictureBean> rightSelectList = new ArrayList<>();
        ArrayList<PictureBean> wrongList = new ArrayList<>();
        for (PictureBean pictureBean : selectData) {
            PictureBean pb = getSelectItem(pictureBean);
            if (pb != null) {
                rightSelectList.add(pb);
                wrongList.add(pictureBean);
            }
        }
        selectData.removeAll(wrongList);
        selectData.addAll(rightSelectList);
        setOriginDataSelect();
    }

    /**
     * Linear search by albumPath; the first match is flagged selected and takes pb's selectTime,
     * else null is returned. Items in mData need a non-null albumPath or equals throws.
     */
    private PictureBean getSelectItem(PictureBean pb) {
        for (PictureBean item : mData) {
            if (item.albumPath.equals(pb.albumPath)) {
                item.isSelect = true;
                item.selectTime = pb.selectTime;
                return item;
            }
        }
        return null;
    }

    /**
     * Counterpart of getSelectItem: clears the flag and selectTime of the first mData item whose
     * path matches, returning it or null.
     */
    private PictureBean getDeleteItem(PictureBean pb) {
        for (PictureBean item : mData) {
            if (item.albumPath.equals(pb.albumPath)) {
                item.isSelect = false;
                item.selectTime = 0;
                return item;
            }
        }
        return null;
    }

    public int getSelectSum() {
        return selectData.size();
    }

    /**
     * First unflags every mData item whose path is in deletePictureData. Then it either adopts
     * pictureBeans through initSelectData or, for null, clears flag, time and index on every item.
     * An empty non-null list leaves selectData empty but keeps the flags of items that were not
     * deleted.
     */
    public void setSelectData(ArrayList<PictureBean> pictureBeans, ArrayList<PictureBean> deletePictureData) {
        selectData.clear();
        if (deletePictureData != null && deletePictureData.size() > 0) {
            for (PictureBean pictureBean : deletePictureData) {
                getDeleteItem(pictureBean);
            }
        }

        if (pictureBeans != null) {
            selectData.addAll(pictureBeans);
            initSelectData();
        } else {
            for (PictureBean pictureBean : mData) {
                pictureBean.isSelect = false;
                pictureBean.selectTime = 0;
                pictureBean.index = 0;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, so changes made by the caller change the adapter's selection.
     */
    public ArrayList<PictureBean> getSelectData() {
        return selectData;
    }

    public ArrayList<PictureBean> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selectpicture, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        Glide.with(mContext).load(mData.get(position).albumPath).into(myViewHolder.image);
        if (lintSize == 1) {
            myViewHolder.coverImg.setVisibility(View.GONE);
            myViewHolder.selectText.setVisibility(View.GONE);
        } else {
            myViewHolder.selectText.setVisibility(View.VISIBLE);
            if (mData.get(position).isSelect) {
                myViewHolder.coverImg.setVisibility(View.VISIBLE);
                myViewHolder.selectText.setBackgroundResource(R.drawable.circle_yellow);
                // index is the 1-based pick order written by setOriginDataSelect.
                myViewHolder.selectText.setText(mData.get(position).index + "");
            } else {
                myViewHolder.selectText.setBackgroundResource(R.drawable.circle_yellow1);
                myViewHolder.selectText.setText("");
                myViewHolder.coverImg.setVisibility(View.GONE);
            }

        }

        // position is captured at bind time; each selection change ends in notifyDataSetChanged,
        // which rebinds and refreshes these listeners.
        myViewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.clickItem(position, 0);
                }
            }
        });

        myViewHolder.selectRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setClickItem(position);
            }
        });
    }

    /**
     * Deselecting ignores isLimte, so a pick can always be dropped, while a new pick is refused
     * with a toast when isLimte is true. Example: picking A at t=100 then B at t=200 gives A=1,
     * B=2; unpicking A renumbers B to 1.
     */
    private void setClickItem(int position) {
        PictureBean pb = mData.get(position);
        if (selectData.contains(pb)) {
            pb.isSelect = false;
            selectData.remove(pb);
        } else {
            if (isLimte) {
                ToastUtil.showToast(getStrId(R.string.editpicture_maximum));
                return;
            }

            pb.isSelect = true;
            pb.selectTime = System.currentTimeMillis();
            selectData.add(pb);
        }
        setOriginDataSelect();
        if (clickListener != null) {
            clickListener.clickItem(position, 1);
        }
    }

    /**
     * Sorts by ascending selectTime, renumbers, and redraws everything; unselected items keep
     * their old index, which onBindViewHolder does not show when isSelect is false.
     */
    private void setOriginDataSelect() {
        Collections.sort(selectData, new Comparator<PictureBean>() {
            @Override
            public int compare(PictureBean o1, PictureBean o2) {
                int k = Long.compare(o1.selectTime, o2.selectTime);
                return k;
            }
        });
        for (int i = 0; i < selectData.size(); i++) {
            selectData.get(i).index = i + 1;
        }

        notifyDataSetChanged();
    }

    /**
     * Reads strings through the application instance instead of mContext, so static callers can
     * use it.
     */
    public static String getStrId(int i) {
        Resources resources = BaseApplication.instance.getResources();
        return resources.getString(i);
    }

    /**
     * Set by the owner; while true, setClickItem refuses new picks with the maximum-reached toast.
     */
    public boolean isLimte;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * clickType 0 means the image was tapped, 1 means the selection changed.
     */
    public interface ClickListener {
        void clickItem(int position, int clickType);
    }

    /**
     * Holds the four views of item_selectpicture so binding skips repeated lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        View coverImg;
        RelativeLayout selectRel;
        TextView selectText;

        public MyViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_selectpicture_image);
            coverImg = itemView.findViewById(R.id.item_selectpicture_coverImg);
            selectRel = itemView.findViewById(R.id.item_selectpicture_selectRel);
            selectText = itemView.findViewById(R.id.item_selectpicture_selectText);
        }
    }
}
