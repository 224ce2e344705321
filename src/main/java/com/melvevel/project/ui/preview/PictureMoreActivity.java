/*
 * Hosts a PictureSelectFragment over the list returned by b_2.j() and switches between a preview
 * mode and a manage mode in which pictures can be checked, all checked and deleted. setEditMode
 * drives the mode: it toggles the header controls here and pushes one selectMode flag into the
 * fragment's grid adapter and, when present, into its browse fragment's pager adapter and bottom
 * bar. onClick and setEditMode keep the select-all icon, the count text and allSelected in step.
 * Deleting the checked items goes through a confirm dialog with a DeleteConfirmListener bound to
 * this activity.
 */
package com.melvevel.project.ui.preview;

import app.util.AppUtils;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import photo.edit.ImageBrowseFragment;
import photo.edit.PictureSelectFragment;

import com.melvevel.project.R;
import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.preview.adapter.ImageBigAdapter;
import com.melvevel.project.ui.preview.adapter.ImageSelectAdapter;

import java.util.ArrayList;

import org.chromium.support_lib_boundary.util.b_2;

import dialog.DeleteConfirmListener;

public class PictureMoreActivity extends BaseActivity implements View.OnClickListener {

    //管理模式
    public boolean editMode = false;
    //全选标识
    public boolean allSelected = false;
    public RelativeLayout topRightLayout;
    public TextView numText;
    public ImageView selectAllIcon, deleteImg;
    /**
     * Created in initView. onClick, updateSelectCount and setEditMode all dereference it, so they
     * rely on initView having run first.
     */
    public PictureSelectFragment selectPictureFragment;
    public RelativeLayout progressLayout;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_picturemore;
    }

    @Override
    public final void initView() {
        topRightLayout = findViewById(R.id.activity_picturemore_topRightRel);
        topRightLayout.setOnClickListener(this);
        //自定义返回回调
        OnBackPressedDispatcher dispatcherBack = getOnBackPressedDispatcher();
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
            }
        };
        dispatcherBack.addCallback(this, backCallback);

        numText = findViewById(R.id.activity_picturemore_numText);
        selectAllIcon = findViewById(R.id.activity_picturemore_selectAllIcon);
        selectAllIcon.setOnClickListener(this);
        deleteImg = findViewById(R.id.activity_picturemore_deleteImg);
        deleteImg.setOnClickListener(this);
        FrameLayout frameLayout = findViewById(R.id.activity_picturemore_selectPictureFrame);
        progressLayout = (RelativeLayout)findViewById(R.id.activity_picturemore_progressRel);
        findViewById(R.id.activity_picturemore_cancelImg).setOnClickListener(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        selectPictureFragment = new PictureSelectFragment();
        //选择图片列表
        ArrayList<ALbumBean> arrayList = (ArrayList<ALbumBean>) b_2.j();
        // The fragment is given the list itself, and updateSelectCount later walks this same
        // field, so isSelect flags set in the fragment are what the count shows.
        selectPictureFragment.items=arrayList;
        selectPictureFragment.setActivity(this);
        transaction.add(R.id.activity_picturemore_selectPictureFrame,selectPictureFragment);
        // commit is asynchronous, so the fragment's views and adapters may not exist yet when
        // setEditMode runs just below.
        transaction.commit();
        //默认预览模式
        setEditMode(true);
    }

    @Override
    public final void handleEvent(EventContent content) {

    }

    @Override
    public final boolean useEventBus() {
        //页面不监听事件
        return false;
    }



    @Override
    public void onClick(View v) {
        // Cancel hands RESULT_OK back to the caller before finishing.
        if(v.getId()==R.id.activity_picturemore_cancelImg) {
            setResult(RESULT_OK);
            finish();
        }else if(v.getId()==R.id.activity_picturemore_topRightRel){
            long time =  System.currentTimeMillis();
            //获取选中的列表
            ArrayList<ALbumBean> selectList = selectPictureFragment.getSelectedItems();
            // With at least one checked item, a delete confirm dialog is shown. With none, the
            // button drops back to preview mode.
            if(selectList!=null&&selectList.size()>0){
                AppUtils.showDeleteConfirm(PictureMoreActivity.this, new DeleteConfirmListener(PictureMoreActivity.this));
            }else{
                //重新设置模式
                setEditMode(true);
            }
            long time2 =  System.currentTimeMillis();
            Log.e("ceshi","onClick: time == "+(time2-time));
        }else if(v.getId()==R.id.activity_picturemore_selectAllIcon){
            // Flips the select-all state, swaps the icon to match and passes the same flag to the
            // fragment, which applies it to its items.
            allSelected = !allSelected;
            if(allSelected){
                selectAllIcon.setImageResource(R.drawable.icon_circle_select_blue);
            }else{
                selectAllIcon.setImageResource(R.drawable.icon_unselect);
            }
            selectPictureFragment.setAllSelected(allSelected);
        }else if(v.getId()==R.id.activity_picturemore_deleteImg){
            //切换模式
            setEditMode(false);
        }
    }

    //更新选中数量
    public final void updateSelectCount() {
        // Counts every item whose isSelect flag is set, so three checked out of ten shows "3". A
        // null list shows "0".
        int selectCount = 0;
        ArrayList<ALbumBean> items = selectPictureFragment.items;
        if (items != null) {
            for (ALbumBean bean : items) {
                if (bean.isSelect) {
                    selectCount++;
                }
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(selectCount);
        stringBuilder.append("");
        numText.setText(stringBuilder.toString());
    }

    //设置模式
    public final void setEditMode(boolean isEdit) {
        // The argument is the reverse of the resulting flag: true gives preview mode (editMode
        // false, only the delete icon shown), and false gives manage mode (editMode true,
        // select-all and the top-right action shown).
        if(isEdit){
            //预览模式
            deleteImg.setVisibility(View.VISIBLE);
            topRightLayout.setVisibility(View.GONE);
            selectAllIcon.setVisibility(View.GONE);
            editMode = false;
        }else {
            editMode = true;
            //管理模式
            deleteImg.setVisibility(View.GONE);
            topRightLayout.setVisibility(View.VISIBLE);
            selectAllIcon.setVisibility(View.VISIBLE);
            // Manage mode always starts with nothing selected: the fragment, allSelected, the icon
            // and the count text are reset together so they agree.
            selectPictureFragment.setAllSelected(false);
            allSelected = false;
            selectAllIcon.setImageResource(R.drawable.icon_unselect);
            numText.setText("0");
        }
        //通知子fragment
        boolean mode = editMode;
        // Either adapter may still be null because the fragment commit has not run yet. The null
        // checks let this be called from initView.
        ImageSelectAdapter selectAdapter = selectPictureFragment.adapter;
        if (selectAdapter != null) {
            selectAdapter.selectMode = mode;
            selectAdapter.notifyDataSetChanged();
        }
        ImageBrowseFragment browseFragment = selectPictureFragment.browseFragment;
        if (browseFragment != null) {
            // In manage mode the browse fragment's bottom bar is hidden, and in preview mode it is
            // shown again.
            View bottomView = browseFragment.bottomBar;
            if (mode) {
                bottomView.setVisibility(View.GONE);
            } else {
                bottomView.setVisibility(View.VISIBLE);
            }
            ImageBigAdapter bigAdapter = browseFragment.adapter;
            if (bigAdapter != null) {
                bigAdapter.selectMode = mode;
                bigAdapter.notifyDataSetChanged();
            }
        }
    }

}
