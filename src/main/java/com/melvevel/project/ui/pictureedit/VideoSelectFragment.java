/*
 * Lists the device's videos from the external media store in a three-column grid so one can be
 * picked. show stores the current selection on the adapter, shows a progress panel and starts a
 * worker thread. initData, on that thread, queries MediaStore, keeps only entries whose file
 * exists and sorts them newest first. It then posts back through mHandler to hide the progress
 * panel, set the title count, and either fill the grid or show the empty view. getPictureBean
 * reads back the selection that show stored on the adapter.
 */
package com.melvevel.project.ui.pictureedit;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.R;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.pictureedit.adapter.SelectVideoAdapter;
import com.melvevel.project.ui.pictureedit.fragment.SelectPictureFragment;
import com.melvevel.project.util.FileUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Item taps in the grid reach this fragment through clickItem.
 */
public class VideoSelectFragment extends BaseFragment implements SelectVideoAdapter.ClickListener{
    @BindView(R.id.fragment_selectvideo_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_selectvideo_titleText)
    TextView titleText;
    @BindView(R.id.fragment_selectvideo_numText)
    TextView numText;
    @BindView(R.id.fragment_selectvideo_empty)
    View emptyView;
    @BindView(R.id.fragment_selectvideo_progressRel)
    View progressRel;

    /**
     * Created in initViewUI; show and getPictureBean both dereference it, so they work only after
     * initViewUI has run.
     */
    private SelectVideoAdapter selectVideoAdapter;

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_selectvideo;
    }

    @Override
    protected void initViewUI() {
        selectVideoAdapter=new SelectVideoAdapter(getContext());
        selectVideoAdapter.setClickListener(this);
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(selectVideoAdapter);
    }

    /**
     * Left empty; initData returns its results with mHandler.post, not as messages.
     */
    @Override
    public void handleMessage(Message msg) {

    }

    @OnClick({R.id.fragment_selectvideo_cancelImg,R.id.fragment_selectvideo_sureBtnRel})
    public void onClick(View v) {
        // Cancel and confirm lead to the same call on the parent, which must be a
        // SelectPictureFragment or the cast throws ClassCastException.
        int id=v.getId();
        if(id==R.id.fragment_selectvideo_cancelImg ||id==R.id.fragment_selectvideo_sureBtnRel){
            ((SelectPictureFragment)getParentFragment()).clickSureVideoPage();
        }
    }

    /**
     * The bean is stored before loading starts, so getPictureBean returns it even while the scan
     * is still running.
     */
    public void show(PictureBean selectPictureBean) {
        selectVideoAdapter.selectPictureBean =selectPictureBean;
        progressRel.setVisibility(View.VISIBLE);
        // The query runs off the main thread, and initData touches views only inside the runnable
        // it posts back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        }).start();
    }

    private void initData(){
        ContentResolver contentResolver = getContext().getContentResolver();
        Cursor cursor = null;
        // 扫描视频
        final ArrayList<PictureBean> videoData=new ArrayList<>();
        try {
            // If query returns null, moveToNext throws a NullPointerException that the catch below
            // absorbs, so the list stays empty and the empty view is shown. The title order
            // requested here is replaced by the date sort further down.
            cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Video.Media.TITLE);
            while (cursor.moveToNext()) {
                String path=cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                // Media store rows can still name files no longer on disk; skipping them keeps the
                // grid to files that can be opened.
                if(!FileUtil.isFileExists(path)){
                    continue;
                }
                long modifiedTime=cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED));

                PictureBean pictureBean=new PictureBean();
                // Every entry from this video query gets type 1.
                pictureBean.type=1;
                pictureBean.albumPath=path;
                pictureBean.lastModified=modifiedTime;
                videoData.add(pictureBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor even when a column lookup throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        // Sorts by lastModified in descending order. For times 300 and 100, compare returns -1, so
        // the 300 entry comes first. Equal times return 0 and keep their relative order, because
        // Collections.sort is stable.
        Collections.sort(videoData, new Comparator<PictureBean>() {
            @Override
            public int compare(PictureBean o1, PictureBean o2) {
                if (o1.lastModified < o2.lastModified) {
                    return 1;
                } else if (o1.lastModified > o2.lastModified) {
                    return -1;
                }
                return 0;
            }
        });
        // With no handler the results are dropped and the progress panel stays visible.
        if(mHandler!=null){
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    progressRel.setVisibility(View.GONE);
                    String videoStr=getString(R.string.video);
                    // With five videos the title becomes the localized video label followed by
                    // "(5)".
                    titleText.setText(videoStr+"("+videoData.size()+")");
                    updateDatas(videoData);
                }
            });
        }
    }

    private void updateDatas(ArrayList arrayList){
        // A null or empty list shows the empty view and leaves the adapter's previous data in
        // place. Any other list hides the empty view and replaces the adapter's data.
        if(arrayList ==null || arrayList.size()==0){
            showEmptyView();
        }else{
            goneEmptyView();
            selectVideoAdapter.setData(arrayList);
        }
    }

    private void showEmptyView(){
        // The null check covers calls made after unbind has cleared the field.
        if(emptyView !=null){
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void goneEmptyView(){
        if(emptyView !=null){
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns what show last stored, or whatever the adapter held if show was never called.
     */
    public PictureBean getPictureBean(){
        return selectVideoAdapter.selectPictureBean;
    }

    @Override
    public void clickItem(int size, int position) {
        numText.setText("1 / 1");
    }
}
