package photo.edit;

import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.ui.preview.PictureMoreActivity;
import com.melvevel.project.ui.preview.adapter.ImageSelectAdapter;

import java.util.ArrayList;

import app.ui.base.BaseInflateFragment;

/**
 * Shows album items in a three-column grid, with an ImageBrowseFragment child stacked in
 * imageBigFrame for the enlarged view. Selection changes from either view are passed to the
 * PictureMoreActivity, which updates its count.
 */
public class PictureSelectFragment extends BaseInflateFragment {


    public PictureMoreActivity moreActivity;


    RecyclerView recyclerView;
    View emptyView;
    FrameLayout imageBigFrame;


    /**
     * Must be assigned before initViews runs, because initViews hands this list to showAlbums. The
     * select-all, count and delete helpers read it directly.
     */
    public ArrayList<ALbumBean> items;

    public ImageSelectAdapter adapter;
    public ImageBrowseFragment browseFragment;


    @Override
    public int layoutResId() {
        return R.layout.fragment_imageselect;
    }

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.fragment_imageselect_recyclerView);
        emptyView = view.findViewById(R.id.fragment_imageselect_empty);
        imageBigFrame = view.findViewById(R.id.fragment_imageselect_imageBigFrame);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),3);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new ImageSelectAdapter(getContext());
        adapter.listener = this;
        recyclerView.setAdapter(adapter);

        // The child fragment only exists from here on, so browseFragment is null until
        // initViews has run.
        browseFragment = new ImageBrowseFragment();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_imageselect_imageBigFrame,browseFragment)
                .commitNow();

        // This must come after the adapter and the child fragment are created, because showAlbums
        // uses both.
        showAlbums(items);
    }

    public void setActivity(PictureMoreActivity activity){
        this.moreActivity = activity;
    }

    /**
     * Call only after initViews: the frame, adapter and empty view are used below without null
     * checks.
     */
    public void showAlbums(ArrayList<ALbumBean> aLbumBeans){
        this.items = aLbumBeans;
        if (adapter!=null){
            adapter.items = aLbumBeans;
            adapter.notifyDataSetChanged();
        }



        //大图显示
        if (imageBigFrame.getVisibility()==View.VISIBLE){
            browseFragment.showItems(browseFragment.position, aLbumBeans);
        }


        // The empty view follows the adapter's item count, not the list passed in.
        if (adapter.getItemCount()==0){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
        }
    }


    //设置删除状态
    public void setDeleteState(boolean isDelete){
        if (adapter!=null){
            adapter.selectMode = isDelete;
            adapter.notifyDataSetChanged();
        }

        if (browseFragment!=null && browseFragment.adapter!=null){
            browseFragment.adapter.selectMode = isDelete;
            browseFragment.adapter.notifyDataSetChanged();
        }
    }


    public void setAllSelected(boolean isSelect){

        if (items!=null){

            for (ALbumBean aLbumBean:items){
                aLbumBean.isSelect = isSelect;
            }


            // Flags were changed in place, so the grid has to be redrawn to show them.
            notifyDataSetChanged();

            //大图显示
            if (imageBigFrame != null && imageBigFrame.getVisibility()==View.VISIBLE){
                browseFragment.adapter.notifyDataSetChanged();
            }

        }


        // The activity is notified even when the list is null.
        selectImageCallBack();
    }


    private void notifyDataSetChanged(){
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }


    //获取已经选中的条目个数
    public int getSelectSize(){

        // Counts items with isSelect set; a null list gives 0.
        int size = 0;

        if (items!=null){

            for (ALbumBean aLbumBean:items){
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
    public void setBigImageVisible(boolean isShow){
        if (isShow){
            imageBigFrame.setVisibility(View.VISIBLE);
        }else{
            imageBigFrame.setVisibility(View.GONE);

            // Selections may have changed in the big view, so the grid is refreshed on hiding it.
            notifyDataSetChanged();
        }
    }

    public ArrayList<ALbumBean> getSelectedItems(){

        // Returns null for a null or empty list. Otherwise it returns a new list of the selected
        // items, which may itself be empty.
        if (items!=null&&items.size()>0){
            ArrayList<ALbumBean> aLbumBeans = new ArrayList<>();
            for (ALbumBean aLbumBean:this.items){
                if (aLbumBean.isSelect){
                    aLbumBeans.add(aLbumBean);
                }
            }

            return aLbumBeans;
        }

        return null;
    }



    public void onItemClick(int position,int type) {

        // Type 0 is a tap on the picture and opens the big view at that position. Type 1 reports a
        // selection change.
        if (type==0){
            //点击图片

            browseFragment.adapter.selectMode = adapter.selectMode;
            browseFragment.showItems(position, items);
            setBigImageVisible(true);


        }else if (type==1){

            selectImageCallBack();

        }

    }

    //通知监听者选择状态已改变
    public void selectImageCallBack(){

        if (moreActivity!=null){
            moreActivity.updateSelectCount();
        }

    }




    @Override
    public void handleMessage(Message message) {

    }
}
