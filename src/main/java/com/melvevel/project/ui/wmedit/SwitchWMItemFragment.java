/*
 * Shows the saved entries for one watermark type in a list and lets the user pick one, delete one
 * or ask to add one. show() reads the entries for a tag from the database and loads them into the
 * inner adapter. It then restores the highlighted index from stored preferences and clamps it to
 * the list. The fragment and the adapter share selectPosition and mWaterMarkTag. Taps and deletes
 * change the index, save it under a per-tag preference key or through WMBabyUtil, and report to
 * the listener. show() must only run after initViewUI, because it uses the adapter created there.
 */
package com.melvevel.project.ui.wmedit;

import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BabyBean;
import com.melvevel.project.data.db.BuildNameBean;
import com.melvevel.project.db.util.DBBabyUtil;
import com.melvevel.project.db.util.DBWMBuildNameUtil;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.watermark.util.WMBabyUtil;
import com.melvevel.project.ui.watermark.util.WMCurrentTypeUtil;
import app.prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 工地选择弹框
 * 工地选择弹跳框
 */
public class SwitchWMItemFragment extends BaseFragment {

    /**
     * 列表
     */
    @BindView(R.id.fragment_switchwmitem_locationRecyclerView)
    RecyclerView myRecyclerView;
    /**
    * 选择回调
    */
    public SwitchWMItemListener switchWMItemListener;
    /**
     * 添加新工地
     */
    @BindView(R.id.fragment_switchwmitem_addProject)
    Button addProject;
    /**
    * 适配器
    */
    private SwitchWMItemAdapter mSwitchProjectAdapter;

    /**
     * Index of the highlighted row. onBindViewHolder reads it, and setSelectPosition, row taps and
     * deletes change it. A non-baby list with zero rows can leave it at -1, and then no row
     * matches it.
     */
    private int selectPosition;

    /**
     * Tag passed to show(). It decides whether baby or build-name data is loaded, which preference
     * key holds the selected index, and whether the last row loses its delete icon.
     */
    private String mWaterMarkTag;

    /**
     * Baby tags load every baby, and size counts only the babies, not the group photo row the
     * adapter appends. Other tags load the build names stored for this tag. A null result leaves
     * size at 0 and the adapter with no rows, and size is then used to clamp the saved selection.
     */
    public void show(String waterMarkTag) {
        mWaterMarkTag = waterMarkTag;
        int size = 0;
        if (WMCurrentTypeUtil.isBabyWM(mWaterMarkTag)) {
            List<BabyBean> allListData = DBBabyUtil.findAllData();
            if (allListData != null) {
                size = allListData.size();
            }
            mSwitchProjectAdapter.setBabyData(allListData);
        } else {
            List<BuildNameBean> allListData = DBWMBuildNameUtil.findAllData(mWaterMarkTag);
            if (allListData != null) {
                size = allListData.size();
            }
            mSwitchProjectAdapter.setBuildData(allListData);
        }
        setSelectPosition(size);
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_switchwmitem;
    }

    @Override
    protected void initViewUI() {
        //竖向
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        myRecyclerView.setLayoutManager(mLayoutManager);
        mSwitchProjectAdapter = new SwitchWMItemAdapter();
        myRecyclerView.setAdapter(mSwitchProjectAdapter);
        addProject.setText("+ " + getString(R.string.add));
    }

    /**
     * For the five named tags the index comes from that tag's preference key, or 0 if unset. If it
     * is at or past dataSize it becomes dataSize - 1 and is written back: a stored 4 with 3 rows
     * gives 2. A tag that matches no branch and is not a baby tag leaves selectPosition unchanged.
     */
    private void setSelectPosition(int dataSize) {
        if ("Custom".equals(mWaterMarkTag)) {
            selectPosition = PreferenceStore.instance.prefs.getInt("key_wmcustomutil_select", 0);

            if (selectPosition >= dataSize) {
                selectPosition = dataSize - 1;
                PreferenceStore.instance.putInt(selectPosition, "key_wmcustomutil_select");
            }
        } else if ("Engineering".equals(mWaterMarkTag)) {
            selectPosition = PreferenceStore.instance.prefs.getInt("key_wmengineerutil_select", 0);

            if (selectPosition >= dataSize) {
                selectPosition = dataSize - 1;
                PreferenceStore.instance.putInt(selectPosition, "key_wmengineerutil_select");
            }
        } else if ("Coordinates".equals(mWaterMarkTag)) {
            selectPosition = PreferenceStore.instance.prefs.getInt("key_wmcoordinatesutil_select", 0);

            if (selectPosition >= dataSize) {
                selectPosition = dataSize - 1;
                PreferenceStore.instance.putInt(selectPosition, "key_wmcoordinatesutil_select");
            }
        } else if ("Custom2".equals(mWaterMarkTag)) {
            selectPosition = PreferenceStore.instance.prefs.getInt("key_wmcustom2util_select", 0);

            if (selectPosition >= dataSize) {
                selectPosition = dataSize - 1;
                PreferenceStore.instance.putInt(selectPosition, "key_wmcustom2util_select");
            }
        } else if ("Custom3".equals(mWaterMarkTag)) {
            selectPosition = PreferenceStore.instance.prefs.getInt("key_wmcustom3util_select", 0);

            if (selectPosition >= dataSize) {
                selectPosition = dataSize - 1;
                PreferenceStore.instance.putInt(selectPosition, "key_wmcustom3util_select");
            }
        } else if (WMCurrentTypeUtil.isBabyWM(mWaterMarkTag)) {
            selectPosition = WMBabyUtil.getBabyPosition();
            // Baby lists show one row more than dataSize because of the appended group photo row,
            // so the cap is dataSize rather than dataSize - 1. With 2 babies the rows are 0..2,
            // and a stored 5 becomes 2. This clamped value is not written back to WMBabyUtil.
            if (selectPosition > dataSize) {
                selectPosition = dataSize;
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {

    }

    /**
     * Display strings live in mData, and the matching beans live in mBuildNameData or mBabyData at
     * the same positions, so a row position maps straight to the bean to delete. For baby data
     * mData has one extra trailing entry with no bean behind it.
     */
    public class SwitchWMItemAdapter extends RecyclerView.Adapter {
        public List<String> mData = new ArrayList<>();
        public List<BuildNameBean> mBuildNameData;
        public List<BabyBean> mBabyData;

        /**
         * 设置数据
         *
         * @param buildNameData
         */
        public void setBuildData(List<BuildNameBean> buildNameData) {
            // Old rows are cleared first, so switching tags does not mix entries. One title is
            // added per bean, in list order.
            mData.clear();
            mBuildNameData = buildNameData;
            if (mBuildNameData != null) {
                for (int i = 0; i < mBuildNameData.size(); i++) {
                    mData.add(mBuildNameData.get(i).title);
                }
            }
            notifyDataSetChanged();
        }

        public void setBabyData(List<BabyBean> babyData) {
            mData.clear();
            mBabyData = babyData;
            if (mBabyData != null) {
                for (int i = 0; i < mBabyData.size(); i++) {
                    mData.add(WMBabyUtil.getBabyName(mBabyData.get(i).name));
                }
                //加载一条默认的数据
                String functionName = BaseApplication.getString2(R.string.group_photo_mode);
                // The group photo mode label goes after the baby names only when the list is
                // non-null, so a null list shows no rows at all.
                mData.add(functionName);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_switchwmitem, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            myHolder.textView.setText(mData.get(position));
            if (selectPosition == position) {
                //选中的背景
                myHolder.rootRel.setBackgroundColor(getResources().getColor(R.color.color_23000000));
            } else {
                myHolder.rootRel.setBackgroundColor(getResources().getColor(R.color.white));
            }
            Log.e("ceshi", "onBindViewHolder: " + (WMCurrentTypeUtil.isBabyWM(mWaterMarkTag) && position >= mData.size()) + ", " + position + ", " + mData.size());
            //宝宝水印的最后一条（合影模式）或只剩一条时不能被删除
            if (WMCurrentTypeUtil.isBabyWM(mWaterMarkTag) && position >= mData.size() - 1) {
                myHolder.deleteImg.setVisibility(View.GONE);
            } else if (mData.size() <= 1) {
                myHolder.deleteImg.setVisibility(View.GONE);
            } else {
                myHolder.deleteImg.setVisibility(View.VISIBLE);
                // Deleting removes the bean at this position from the database and adjusts
                // selectPosition. It then calls show() to reload the rows and reclamp the index.
                myHolder.deleteImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (WMCurrentTypeUtil.isBabyWM(mWaterMarkTag)) {
                            DBBabyUtil.deleteItemData(mBabyData.get(position));
                            // In baby lists, deleting the selected row or any row above it moves
                            // the index up one, floored at 0, and the result is stored at once.
                            // Selected 2 and delete row 1 gives 1. Selected 0 and delete row 0
                            // stays 0.
                            if (selectPosition >= position) {
                                selectPosition--;
                            }
                            if (selectPosition < 0) {
                                selectPosition = 0;
                            }
                            WMBabyUtil.setBabyPosition(selectPosition);
                        } else {
                            // Shifts the saved index up one when an earlier row goes away. show()
                            // rereads the saved index and clamps it if it now falls past the end.
                            DBWMBuildNameUtil.deleteItemData(mBuildNameData.get(position));
                            // Deleting the selected row itself leaves the saved index unchanged,
                            // so after show() the following row takes the highlight. Selected 3
                            // and delete row 1 saves 2.
                            if (selectPosition > position) {
                                selectPosition--;
                                if ("Custom".equals(mWaterMarkTag)) {
                                    PreferenceStore.instance.putInt(selectPosition, "key_wmcustomutil_select");
                                } else if ("Engineering".equals(mWaterMarkTag)) {
                                    PreferenceStore.instance.putInt(selectPosition, "key_wmengineerutil_select");
                                } else if ("Coordinates".equals(mWaterMarkTag)) {
                                    PreferenceStore.instance.putInt(selectPosition, "key_wmcoordinatesutil_select");
                                } else if ("Custom2".equals(mWaterMarkTag)) {
                                    PreferenceStore.instance.putInt(selectPosition, "key_wmcustom2util_select");
                                } else if ("Custom3".equals(mWaterMarkTag)) {
                                    PreferenceStore.instance.putInt(selectPosition, "key_wmcustom3util_select");
                                }
                            }
                        }
                        show(mWaterMarkTag);
                    }
                });
            }
            // A tap saves this position as the selection, under the tag's preference key or in
            // WMBabyUtil for baby tags, so the next show() restores it. The listener then gets 0,
            // the same code as closing.
            myHolder.rootRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPosition = position;
                    if ("Custom".equals(mWaterMarkTag)) {
                        PreferenceStore.instance.putInt(position, "key_wmcustomutil_select");
                    } else if ("Engineering".equals(mWaterMarkTag)) {
                        PreferenceStore.instance.putInt(position, "key_wmengineerutil_select");
                    } else if ("Coordinates".equals(mWaterMarkTag)) {
                        PreferenceStore.instance.putInt(position, "key_wmcoordinatesutil_select");
                    } else if ("Custom2".equals(mWaterMarkTag)) {
                        PreferenceStore.instance.putInt(position, "key_wmcustom2util_select");
                    } else if ("Custom3".equals(mWaterMarkTag)) {
                        PreferenceStore.instance.putInt(position, "key_wmcustom3util_select");
                    } else if (WMCurrentTypeUtil.isBabyWM(mWaterMarkTag)) {
                        WMBabyUtil.setBabyPosition(position);
                    }
                    if (switchWMItemListener != null) {
                        switchWMItemListener.SwitchWMItemCallBack(0);
                    }
                    // Rebinds all rows so the old highlight clears and the new one shows.
                    SwitchWMItemAdapter.this.notifyDataSetChanged();
                }
            });
        }

        /**
         * Holds the three child views of one row layout so binding does not look them up again.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView textView;
            //删除
            ImageView deleteImg;
            //根布局
            RelativeLayout rootRel;

            public MyViewHolder(View view) {
                super(view);
                rootRel = view.findViewById(R.id.item_switchwmitem_rootRel);
                deleteImg = view.findViewById(R.id.item_switchwmitem_delete);
                textView = view.findViewById(R.id.item_switchwmitem_projectName);
            }
        }
    }

    /**
     * The empty area and the close button both report 0, and the add button reports 1. Nothing is
     * sent when no listener is set. The handler only reports, so closing the dialog or opening the
     * add screen is left to the listener.
     */
    @OnClick({R.id.fragment_switchwmitem_empty,
            R.id.fragment_switchwmitem_close, R.id.fragment_switchwmitem_addProject})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_switchwmitem_empty:
            case R.id.fragment_switchwmitem_close:
                if (switchWMItemListener != null) {
                    switchWMItemListener.SwitchWMItemCallBack(0);
                }
                break;
            case R.id.fragment_switchwmitem_addProject:
                if (switchWMItemListener != null) {
                    switchWMItemListener.SwitchWMItemCallBack(1);
                }
                break;
        }
    }

    //*************对外接口***************

    /**
     * 关闭/选择（0）或添加（1）的回调
     */
    public interface SwitchWMItemListener {
        void SwitchWMItemCallBack(int type);
    }

    /**
     * 设置监听
     *
     * @param switchWMItemListener
     */
    public void setWaterMarkListener(SwitchWMItemListener switchWMItemListener) {
        // Replaces any earlier listener. Passing null silences every callback, since each call
        // site checks for null.
        this.switchWMItemListener = switchWMItemListener;
    }
}
