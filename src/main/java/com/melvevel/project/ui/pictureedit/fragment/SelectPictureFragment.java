/*
 * Lets the user pick pictures from a device album shown in a three-column grid, with a full-size
 * preview page and a video picker layered over the grid as child fragments. The caller sets
 * lintSize and isShowVideo before initViewUI runs, because initView reads both. initAlbumAndPhoto
 * scans storage on a worker thread and hands the folders to setImageFloders, then posts to
 * mHandler so onAlbumClick loads the chosen folder on the main thread. The selection itself lives
 * in SelectPictureAdapter, and notifySelectNum keeps the counter text and the adapter's limit flag
 * in step with it. Cancel, done and video-confirm actions are passed to the host through
 * ClickListener.
 */
package com.melvevel.project.ui.pictureedit.fragment;

import android.os.Environment;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.R;
import com.melvevel.project.data.info.FloderBean;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.pictureedit.VideoSelectFragment;
import com.melvevel.project.ui.pictureedit.adapter.SelectPictureAdapter;
import com.melvevel.project.ui.pictureedit.util.ReadPictureRunnable;
import com.melvevel.project.ui.view.PopWindowAlbumManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SelectPictureFragment extends BaseFragment implements SelectPictureAdapter.ClickListener
        , PopWindowAlbumManager.AlbunClickListener {

    @BindView(R.id.fragment_selectpicture_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_selectpicture_empty)
    View emptyView;
    @BindView(R.id.fragment_selectpicture_space_line)
    View view_space_line;
    @BindView(R.id.fragment_selectpicture_videoLine)
    View videoLine;
    @BindView(R.id.fragment_selectpicture_videoText)
    View videoText;
    @BindView(R.id.fragment_selectpicture_albumNameText)
    TextView albumNameText;
    @BindView(R.id.fragment_selectpicture_bottomRel)
    RelativeLayout bottomRel;
    @BindView(R.id.fragment_selectpicture_numText)
    TextView numText;
    @BindView(R.id.fragment_teamhome_pictureBigFrame)
    FrameLayout pictureBigFrame;
    @BindView(R.id.fragment_teamhome_videoFrame)
    FrameLayout videoFrame;
    @BindView(R.id.fragment_selectpicture_progressRel)
    RelativeLayout progressRel;

    //图片集合相关
    private List<FloderBean> mImageFloders;
    //选择的数量
    public int lintSize = 10;
    //弹窗管理者
    private PopWindowAlbumManager popWindowAlbumManager;
    //Adapter
    private SelectPictureAdapter selectPictureAdapter;
    //管理页面
    private ClickListener clickListener;
    //文件夹信息
    private FloderBean currentFloderBean;
    //图片大图页面
    private PictureBigFragment pictureBigFragment;
    //视频选择
    private VideoSelectFragment videoSelectFragment;
    /**
     * Picture list of the folder currently shown, sorted newest first by updateUi.
     */
    private ArrayList<PictureBean> currentData;
    //显示视频剪辑左下角
    public boolean isShowVideo;
    //选择监听
    private SelectPictureListener selectPictureListener;
    /**
     * Preselected video passed in by setSelectData and handed to the video picker when it opens;
     * it stays null until setSelectData is called.
     */
    private PictureBean selectVideoBean;
    /**
     * Id sent to ClickListener when the video page is confirmed, so the host can tell it apart
     * from the cancel and done ids.
     */
    public static final int videoSelectId = 10000000;

    @Override
    protected void initViewUI() {
        initView();
        initAlbumAndPhoto();
    }

    /**
     * Builds the grid and adapter with the current lintSize, then places the preview and video
     * pages into their frames as child fragments.
     */
    private void initView() {
        if(isShowVideo) {
            videoLine.setVisibility(View.VISIBLE);
            videoText.setVisibility(View.VISIBLE);
        }else{
            videoLine.setVisibility(View.GONE);
            videoText.setVisibility(View.GONE);
        }

        selectPictureAdapter = new SelectPictureAdapter(getContext(), lintSize);
        selectPictureAdapter.setClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(selectPictureAdapter);
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        pictureBigFragment = new PictureBigFragment();
        // The preview page gets the same limit as the grid so both enforce one maximum.
        pictureBigFragment.lintSize = lintSize;
        transaction.replace(R.id.fragment_teamhome_pictureBigFrame, pictureBigFragment).commit();
        FragmentTransaction videoTransaction = childFragmentManager.beginTransaction();
        videoSelectFragment = new VideoSelectFragment();
         videoTransaction.replace(R.id.fragment_teamhome_videoFrame,videoSelectFragment).commit();
    }

    /**
     * Needs the adapter, so call it only after initViewUI; the counter is refreshed at once so the
     * preselected count shows.
     */
    public void setSelectData(ArrayList<PictureBean> selectData, ArrayList<PictureBean> selectVideoData, PictureBean selectVideoBean){
        this.selectVideoBean = selectVideoBean;
        selectPictureAdapter.setSelectData(selectData,selectVideoData);
        notifySelectNum();
    }

    /**
     * Bails out with the empty view when external storage is not mounted; otherwise shows the
     * progress layout while ReadPictureRunnable scans on a new thread.
     */
    public void initAlbumAndPhoto() {
        //判断SD卡
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            showEmptyView();
            return;
        } else {
            goneEmptyView();
        }
        progressRel.setVisibility(View.VISIBLE);
        new Thread(new ReadPictureRunnable(getContext(), new ReadPictureRunnable.OnReadPictureListener() {
            @Override
            public void onReadComplete(ArrayList<FloderBean> arrayLists, ArrayList<PictureBean> pictureBeans) {
                // Runs on the scan thread, so it only stores data and picks the default folder;
                // view work is posted to the main thread below.
                setImageFloders(arrayLists,pictureBeans);
                // When mHandler is null nothing is posted, and the progress layout is left as it
                // is.
                if (mHandler != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // currentFloderBean is the folder chosen in setImageFloders; it stays
                            // null if that returned early, and the empty view is then shown.
                            if (currentFloderBean == null) {
                                progressRel.setVisibility(View.GONE);
                                showEmptyView();
                                return;
                            }
                            onAlbumClick(currentFloderBean);
                        }
                    });
                }
            }

            @Override
            public void onReadError() {
                if(mHandler != null){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressRel.setVisibility(View.GONE);
                            showEmptyView();
                        }
                    });
                }
            }

        })).start();
    }

    /**
     * Ignores null or empty results, keeping any earlier folder list and current folder. Otherwise
     * it picks the first folder whose lower-cased name is "album", "图片相册" or "camera", falling
     * back to index 0. For example, folders [Download, Camera] give index 1.
     */
    public void setImageFloders(List<FloderBean> imageFloders,  ArrayList<PictureBean> pictureBeans) {
        if (imageFloders == null || pictureBeans == null || imageFloders.isEmpty() || pictureBeans.isEmpty()) {
            return;
        }
        mImageFloders = imageFloders;
        int index = 0;
        for (int i = 0; i < mImageFloders.size(); i++) {
            FloderBean floderBean = mImageFloders.get(i);
            String name = floderBean.name.toLowerCase();
            if (name.equals("album") || name.equals("图片相册") ||  name.equals("camera")) {
                index = i;
                break;
            }
        }
        currentFloderBean = mImageFloders.get(index);
        // The pop-up is built only once, so later calls do not pass a new folder list or index to
        // it.
        initPopWindowAlbum(index);
    }

    private void initPopWindowAlbum(final int index) {
        if (popWindowAlbumManager == null) {
            popWindowAlbumManager = new PopWindowAlbumManager(getContext(), mImageFloders, index);
            popWindowAlbumManager.setAlbunClickListener(this);
        }
    }

    /**
     * One handler for four views: the album name opens the folder pop-up, cancel and done are
     * forwarded by view id, and the video text opens the video page.
     */
    @OnClick({R.id.fragment_selectpicture_albumNameLinear, R.id.fragment_selectpicture_cancelImg, R.id.fragment_selectpicture_bottomRel,R.id.fragment_selectpicture_videoText})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_selectpicture_albumNameLinear://弹出相册集合
                if (popWindowAlbumManager != null && mImageFloders != null) {
                    // Anchored to the spacer line, so the pop-up drops below the header.
                    popWindowAlbumManager.show(view_space_line);
                }
                break;
            case R.id.fragment_selectpicture_cancelImg://取消页面
                if (clickListener != null) {
                    clickListener.clickView(v.getId());
                }
                break;
            case R.id.fragment_selectpicture_bottomRel://完成页面
                if (clickListener != null) {
                    clickListener.clickView(v.getId());
                }
                break;
            case R.id.fragment_selectpicture_videoText://视频选择页面
                setVideoShow(true);
                // Passes the video from setSelectData so the picker can show it as chosen.
                videoSelectFragment.show(selectVideoBean);
                break;
        }
    }

    private void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void goneEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    public ArrayList<PictureBean> getSelectData(){
        return selectPictureAdapter.getSelectData();
    }

    /**
     * Called when the preview page closes. The grid is redrawn so any selection changes made in
     * the preview show up. It then scrolls to the position the preview last showed and refreshes
     * the counter.
     */
    public void clickCanclePictureBigPage() {
        setPictureBigShow(false);
        selectPictureAdapter.notifyDataSetChanged();//刷新数据
        recyclerView.scrollToPosition(pictureBigFragment.picturePosition);
        notifySelectNum();
    }

    @Override
    public void clickItem(int position, int clickType) {
        // With a limit of one there is no preview or multi-select: the tapped picture's path goes
        // straight to the listener.
        if(lintSize == 1){
            if(selectPictureListener != null){
                selectPictureListener.selectPicture(selectPictureAdapter.getData().get(position).albumPath);
            }
            return;
        }
        // Type 0 opens the full-size preview at the tapped position; type 1 is a selection toggle,
        // so only the counter needs refreshing.
        if (clickType == 0) {
            pictureBigFragment.show(selectPictureAdapter.getData(), selectPictureAdapter.getSelectData(), position);
            setPictureBigShow(true);
        } else if (clickType == 1) {
            notifySelectNum();
        }
    }

    /**
     * 刷新选中的数量
     */
    private void notifySelectNum() {
        // With lintSize 10 and 10 selected, isLimte becomes true and the text reads "10/10"; at 9
        // it is false and the text reads "9/10".
        int size = selectPictureAdapter.getSelectSum();

        if(size >= lintSize){
            selectPictureAdapter.isLimte = true;
        }else{
            selectPictureAdapter.isLimte = false;
        }

        numText.setText(size + "/" + lintSize);
    }

    /**
     * Album pop-up callback, also used after the first scan. It switches the current folder,
     * updates the title and reloads the grid from that folder's directory.
     */
    @Override
    public void onAlbumClick(FloderBean floderBean) {
        if(floderBean == null){
            return;
        }
        progressRel.setVisibility(View.VISIBLE);
        currentFloderBean = floderBean;
        setAlbumNameText();
        updatePhotoList(new File(floderBean.dir));
        progressRel.setVisibility(View.GONE);
    }

    public void setAlbumNameText() {
        if (albumNameText != null && currentFloderBean != null) {
            // For example, a folder named Camera with 42 pictures shows "Camera(42)".
            albumNameText.setText(currentFloderBean.name + "(" + currentFloderBean.count + ")");
        }
    }

    /**
     * Lists the image files directly in the folder on the calling thread, using the scan's image
     * filter, and builds one PictureBean per file with its path and modification time. A null
     * folder, an unreadable folder or a folder with no images shows the empty view. Any exception
     * is only printed, which leaves the grid unchanged.
     */
    public void updatePhotoList(File floderFile) {
        try {
            if (floderFile == null) {
                showEmptyView();
                return;
            }

            File[] files = floderFile.listFiles(ReadPictureRunnable.getFileterImage());
            if (files == null || files.length == 0) {
                showEmptyView();
                return;
            }
            goneEmptyView();
            ArrayList<PictureBean> data = new ArrayList<>();
            for (int i = 0; i < files.length; i++) {
                PictureBean pictureBean = new PictureBean();
                pictureBean.albumPath = files[i].getPath();
                pictureBean.lastModified = files[i].lastModified();
                data.add(pictureBean);
            }
            updateUi(true, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts in place, newest first, when isSort is set. Then it stores the list as currentData,
     * hides the progress layout and gives the list to the adapter.
     */
    private void updateUi(boolean isSort, ArrayList<PictureBean> data) {
        if (isSort) {
            Collections.sort(data, new Comparator<PictureBean>() {
                @Override
                public int compare(PictureBean o1, PictureBean o2) {
                    // The comparison is reversed for descending order: with times 100 and 200,
                    // o1=100 and o2=200 returns 1, so the 200 item comes first.
                    if (o1.lastModified < o2.lastModified) {
                        return 1;
                    } else if (o1.lastModified > o2.lastModified) {
                        return -1;
                    }
                    return 0;
                }
            });
        }
        currentData = data;
        progressRel.setVisibility(View.GONE);
        selectPictureAdapter.setData(currentData);
    }

    /**
     * The host can use these visibility checks to tell which layer is on top, for example to close
     * an overlay before leaving the page.
     */
    public boolean isPictureBigShow() {
        return pictureBigFrame.getVisibility() == View.VISIBLE;
    }

    public void setPictureBigShow(boolean isShow) {
        if (isShow) {
            pictureBigFrame.setVisibility(View.VISIBLE);
        } else {
            pictureBigFrame.setVisibility(View.GONE);
        }
    }

    public boolean isVideoShow() {
        return videoFrame.getVisibility() == View.VISIBLE;
    }

    public void setVideoShow(boolean isShow) {
        if (isShow) {
            videoFrame.setVisibility(View.VISIBLE);
        } else {
            videoFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the video page and reports videoSelectId to the host, which can then read the chosen
     * video through getPictureBean.
     */
    public void clickSureVideoPage() {
        setVideoShow(false);
        if(clickListener != null){
            clickListener.clickView(videoSelectId);
        }
    }

    public PictureBean getPictureBean(){
        return videoSelectFragment.getPictureBean();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSelectPictureListener(SelectPictureListener selectPictureListener) {
        this.selectPictureListener = selectPictureListener;
    }

    public interface ClickListener {
        void clickView(int viewId);
    }

    public interface SelectPictureListener {
        void selectPicture(String path);
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_selectpicture;
    }

    @Override
    public void handleMessage(Message msg) {

    }
}
