package com.melvevel.project.ui.preview.fragment;

import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvevel.project.R;
import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.preview.adapter.ImageSelectAdapter;

import java.util.ArrayList;

/**
 * Shows album items in a three-column grid, with an ImageBigFragment child stacked in
 * imageBigFrame for the enlarged view. Selection changes from either view are passed to the
 * SelectImageListener.
 */
public class ImageSelectFragment extends BaseFragment implements ImageSelectAdapter.ClickListener {




    public interface SelectImageListener{

        void SelectImageCallBack();


        void initData();
    }

    private SelectImageListener selectImageListener;


    @BindView(R.id.fragment_imageselect_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_imageselect_empty)
    View emptyView;
    @BindView(R.id.fragment_imageselect_imageBigFrame)
    FrameLayout imageBigFrame;


    /**
     * Must be assigned before initViewUI runs, because initViewUI hands this list to setData. The
     * select-all, count and delete helpers read it directly.
     */
    public ArrayList<ALbumBean> aLbumBeans;

    private ImageSelectAdapter imageSelectAdapter;
    private ImageBigFragment imageBigFragment;


    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_imageselect;
    }

    @Override
    protected void initViewUI() {


        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3);
        recyclerView.setLayoutManager(gridLayoutManager);
        imageSelectAdapter = new ImageSelectAdapter(getContext());
        imageSelectAdapter.setClickListener(this);
        recyclerView.setAdapter(imageSelectAdapter);

        // The child fragment only exists from here on, so imageBigFragment is null until
        // initViewUI has run.
        imageBigFragment = new ImageBigFragment();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_imageselect_imageBigFrame,imageBigFragment)
                .commit();

        // This must come after the adapter and the child fragment are created, because setData
        // uses both.
        setData(aLbumBeans);
    }

    /**
     * Call only after initViewUI: the frame, adapter and empty view are used below without null
     * checks.
     */
    public void setData(ArrayList<ALbumBean> aLbumBeans){
        if (imageSelectAdapter!=null){
            imageSelectAdapter.setData(aLbumBeans);
        }



        //大图显示
        if (imageBigFrame.getVisibility()==View.VISIBLE){
            imageBigFragment.show(aLbumBeans);
        }


        // The empty view follows the adapter's item count, not the list passed in.
        if (imageSelectAdapter.getItemCount()==0){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
        }
    }


    //设置删除状态
    public void setDeleteState(boolean isDelete){
        if (imageSelectAdapter!=null){
            imageSelectAdapter.setDeleteState(isDelete);
        }

        if (imageBigFragment!=null){
            imageBigFragment.setDeleteState(isDelete);
        }
    }


    public void clickAllSelect(boolean isSelect){

        if (aLbumBeans!=null){

            for (ALbumBean aLbumBean:aLbumBeans){
                aLbumBean.isSelect = isSelect;
            }


            // Flags were changed in place, so the grid has to be redrawn to show them.
            notifyDataSetChanged();

            //大图显示
            if (imageBigFrame.getVisibility()==View.VISIBLE){
                imageBigFragment.notifyDataSetChanged();
            }

        }


        // The listener is notified even when the list is null.
        selectImageCallBack();
    }


    private void notifyDataSetChanged(){
        if (imageSelectAdapter!=null){
            imageSelectAdapter.notifyDataSetChanged();
        }
    }


    //获取已经选中的条目个数
    public int getSelectSize(){

        // Counts items with isSelect set; a null list gives 0.
        int size = 0;

        if (aLbumBeans!=null){

            for (ALbumBean aLbumBean:aLbumBeans){
                if (aLbumBean.isSelect){
                    size++;
                }
            }
        }

        return size;
    }


    public boolean isPictureBigShow(){

        return imageBigFrame.getVisibility()==View.VISIBLE;

    }

    //大图是否显示
    public void setPictureBigShow(boolean isShow){
        if (isShow){
            imageBigFrame.setVisibility(View.VISIBLE);
        }else{
            imageBigFrame.setVisibility(View.GONE);

            // Selections may have changed in the big view, so the grid is refreshed on hiding it.
            notifyDataSetChanged();
        }
    }

    public ArrayList<ALbumBean> getDeleteList(){

        // Returns null for a null or empty list. Otherwise it returns a new list of the selected
        // items, which may itself be empty.
        if (aLbumBeans!=null&&aLbumBeans.size()>0){
            ArrayList<ALbumBean> aLbumBeans = new ArrayList<>();
            for (ALbumBean aLbumBean:this.aLbumBeans){
                if (aLbumBean.isSelect){
                    aLbumBeans.add(aLbumBean);
                }
            }

            return aLbumBeans;
        }

        return null;
    }



    @Override
    public void clickItem(int position,int type) {

        // Type 0 is a tap on the picture and opens the big view at that position. Type 1 reports a
        // selection change.
        if (type==0){
            //点击图片

            imageBigFragment.show(aLbumBeans,position);
            setPictureBigShow(true);


        }else if (type==1){

            selectImageCallBack();

        }

    }

    //通知监听者选择状态已改变
    public void selectImageCallBack(){

        if (selectImageListener!=null){
            selectImageListener.SelectImageCallBack();
        }

    }


    public void initdata(){
        if (selectImageListener!=null){
            selectImageListener.initData();
        }

    }




    public void setClickListener(SelectImageListener selectImageListener){
        this.selectImageListener = selectImageListener;

    }




    @Override
    public void handleMessage(Message message) {

    }
}
