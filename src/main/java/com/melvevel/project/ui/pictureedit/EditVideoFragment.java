/*
 * Shows a chosen album video in a looping VideoView and, on request, renders it into a new file
 * with FFmpeg, burning in the caller's watermark bitmap and, when enabled, a logo. init reads the
 * video's size, rotation and duration into mVideoBean and sets the rotation-corrected videoWidth
 * and videoHeight that videoEdit uses later. takeVideo first loads two FFmpeg native libraries,
 * downloading them into the SO path when absent, then builds an FFmpegContentBean and hands it to
 * EditViewManager. Progress and the finished path travel from the FFmpeg callback through handler
 * to PictureVideoEditActivity.progressEditVideo, and then the fragment clears its video.
 */
package com.melvevel.project.ui.pictureedit;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.constant.DownLoadConstant;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.data.info.VideoBean;
import com.melvevel.project.db.util.DBALbumUtil;
import com.melvevel.project.ffmpeg.EditViewManager;
import com.melvevel.project.ffmpeg.bean.AddPic2VideoBean;
import com.melvevel.project.ffmpeg.bean.CutVideoBean;
import com.melvevel.project.ffmpeg.bean.FFmpegContentBean;
import com.melvevel.project.http.DownloadUtil;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.util.SetCameraUtil;
import com.melvevel.project.ui.util.WMPositionUtil;
import com.melvevel.project.ui.watermark.util.WMCurrentTypeUtil;
import com.melvevel.project.util.AlbumNotifyUtil;
import com.melvevel.project.util.CountryUtil;
import com.melvevel.project.util.DimenUtil;
import com.melvevel.project.util.FileUtil;
import app.prefs.PreferenceStore;
import com.melvevel.project.util.ScreenUtil;
import com.melvevel.project.util.SoFileUtil;
import com.melvevel.project.util.VideoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditVideoFragment extends BaseFragment {
    /**
     * Message codes for handler. A progress message has no payload and reads videoEditProgress; a
     * success message carries the output path in msg.obj.
     */
    private static final int EDITVIDEO_PROGRESS = 0;
    private static final int VIDEOEDIT_SUCCESS = 1;

    @BindView(R.id.fragment_editvideo_videoView)
    VideoView mVideoView;
    @BindView(R.id.fragment_editvideo_layoutdeleteRel)
    View layoutdeleteRel;
    /**
     * Created by showProgressDialog; the download callbacks update its text and dismiss it.
     */
    ProgressDialog mProgressDoalog;

    /**
     * Set only by loadLibsSo after both libraries load. While it is false, takeVideo goes through
     * loadSo.
     */
    private boolean isLoadSo;
    /**
     * Display-oriented frame size: init swaps the stored width and height when the rotation is 90
     * or 270, so 1920x1080 at 90 degrees becomes 1080x1920.
     */
    private int videoWidth;
    private int videoHeight;

    /**
     * Last percent reported by FFmpegToolCallBack, read by handler when a progress message
     * arrives; getNewVideoPath forces it to 100.
     */
    private int videoEditProgress;
    /**
     * Set by the caller before init. Null means no video, and clearVideo resets it to null.
     */
    public PictureBean pictureBean;
    /**
     * Built by init from pictureBean.albumPath. It holds the raw width, height, rotation degree
     * and duration in milliseconds that videoEdit relies on.
     */
    private VideoBean mVideoBean;

    private ClickListener clickListener;

    /**
     * Rebuilds the preview from pictureBean. With none, it hides the delete view and the video;
     * otherwise it probes the file and starts looped playback. In both cases notifyRatio then
     * realigns the activity's frame.
     */
    public void init(){
        if(pictureBean==null){
            mVideoBean=null;
            layoutdeleteRel.setVisibility(View.GONE);
            mVideoView.setVisibility(View.INVISIBLE);
        }else{
            layoutdeleteRel.setVisibility(View.VISIBLE);
            mVideoView.setVisibility(View.VISIBLE);
            mVideoBean=new VideoBean();
            mVideoBean.path=pictureBean.albumPath;
            VideoUtil.getLocalVideoWidthHeight(mVideoBean);
            mVideoBean.duration= VideoUtil.getVideoDuration(mVideoBean.path);

            int degree=mVideoBean.degree;
            videoWidth=mVideoBean.width;
            videoHeight=mVideoBean.height;
            if(degree==270||degree==90){
                videoWidth=mVideoBean.height;
                videoHeight=mVideoBean.width;
            }

            mVideoView.setVideoPath(mVideoBean.path);
            mVideoView.requestFocus();
            mVideoView.resume();
            mVideoView.start();
            // Looping is switched on once the player is prepared, and the completion listener
            // below also restarts playback.
            mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setLooping(true);
                }
            });

            // Restarts playback from the completion callback so the preview keeps cycling.
            mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mp != null) {
                        mp.start();
                        mp.setLooping(true);
                    }
                }
            });
        }
        notifyRatio();
    }

    /**
     * Places the activity's mFrameLayout0 inside frame0Rel, which is sized to frameRootRel,
     * according to the current watermark position. Scale, pivot (bottom-left) and translations are
     * reset first, so repeated calls do not add up. Returns early when the fragment has no
     * activity.
     */
    public void notifyRatio() {
        PictureVideoEditActivity activity=(PictureVideoEditActivity)getActivity();
        if(activity==null){
            return;
        }
        RelativeLayout frameRootRel=activity.frameRootRel;
        RelativeLayout frame0Rel=activity.frame0Rel;
        FrameLayout mFrameLayout0=activity.mFrameLayout0;

        mFrameLayout0.setScaleY(1);
        mFrameLayout0.setScaleX(1);
        mFrameLayout0.setPivotX(0);
        mFrameLayout0.setPivotY(mFrameLayout0.getHeight());

        int imageW = mFrameLayout0.getWidth();
        int imageH = mFrameLayout0.getHeight();

        int rootRelW = frameRootRel.getWidth();
        int rootRelH = frameRootRel.getHeight();

        RelativeLayout.LayoutParams ll1 = (RelativeLayout.LayoutParams) frame0Rel.getLayoutParams();
        ll1.width = rootRelW;
        ll1.height = rootRelH;

        mFrameLayout0.setTranslationX(0);
        mFrameLayout0.setTranslationY(0);

        // Centre layouts shift right by half the spare width: a root 1080 wide and a frame 600
        // wide give a translation of 240.
        if (WMCurrentTypeUtil.isCenterWMLocation(activity.mWaterMarkTag)) {
            mFrameLayout0.setTranslationX((ll1.width-imageW)/2);
        }else {
            // Position 1 moves the frame to the right edge, 2 to the top, 3 to the top-right and 4
            // to the middle on both axes. Any other value keeps zero translation.
            int wmPosition = WMPositionUtil.getWMPosition(activity.mWaterMarkTag);
            if (wmPosition == 1) {
                mFrameLayout0.setTranslationX(ll1.width-imageW);
            } else if (wmPosition == 2) {
                // A negative Y moves the frame up by the spare height.
                mFrameLayout0.setTranslationY(-(ll1.height-imageH));
            } else if (wmPosition == 3) {
                mFrameLayout0.setTranslationX(ll1.width-imageW);
                mFrameLayout0.setTranslationY(-(ll1.height-imageH));
            } else if (wmPosition == 4) {
                mFrameLayout0.setTranslationX((ll1.width-imageW)/2);
                mFrameLayout0.setTranslationY(-(ll1.height-imageH)/2);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("ceshi", "editvideofragment onPause: ");
        mVideoView.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("ceshi", "editvideofragment onStop: ");
        mVideoView.stopPlayback();
    }

    @OnClick({R.id.fragment_editvideo_layoutdeleteRel})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fragment_editvideo_layoutdeleteRel) {
            clearVideo();
        }
    }
    /**
     * Drops the current video, stops playback, resets the views through init and reports action
     * code 0 to the listener. handler also runs this after a successful edit.
     */
    private void clearVideo(){
        pictureBean=null;
        stopVideo();
        init();

        if(clickListener!=null){
            clickListener.clickEditVideo(0);
        }
    }

    @Override
    protected void initViewUI() {

    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_editvideo;
    }

    @Override
    public void handleMessage(Message msg) {
    }

    /**
     * Acts only while the video is playing; a paused view is left untouched.
     */
    public void stopVideo(){
        if(mVideoView!=null&&mVideoView.isPlaying()){
            mVideoView.pause();
            mVideoView.stopPlayback();
        }
    }

    /**
     * Entry point for rendering. On the first call it goes through loadSo. Once the libraries
     * load, loadLibsSo calls back here with isLoadSo now true, so the edit itself runs in
     * videoEdit.
     */
    public void takeVideo(Bitmap waterMarkBm, String newVideoName){
        if(isLoadSo==false){//没有加载库
            loadSo(waterMarkBm,newVideoName);
        }else{
            videoEdit(waterMarkBm,newVideoName);
        }
    }

    /**
     * isHasSoFile returns null when no library file is present. In that case the dialog is shown
     * and both libraries are downloaded one after the other before loading; otherwise they are
     * loaded at once.
     */
    private void loadSo(Bitmap waterMarkBm, String newVideoName) {
        long time=System.currentTimeMillis();
        String sofilePath= SoFileUtil.isHasSoFile(getContext());
        if(sofilePath==null){//没有加载库
                //需要下载文件
                showProgressDialog();
                downloadCMD(waterMarkBm,newVideoName);
        }else{
            loadLibsSo(waterMarkBm,newVideoName);
        }
        Log.e("ceshi", "loadSo: time =  "+(System.currentTimeMillis()-time));
    }

    /**
     * Needs mVideoBean from init, so pictureBean must have been non-null. Builds the FFmpeg job:
     * an output scale width, a cut spanning the whole clip, and one overlay per watermark image.
     * With no overlays, FFmpeg is not run and the source path is reported as the result.
     */
    public void videoEdit(Bitmap waterMarkBm, String newVideoName){
        FFmpegContentBean bean=new FFmpegContentBean();
        bean.inputVideoFile=mVideoBean.path;

        bean.enble1080p=false;
        // The target width starts at the screen width and is capped at the video's shorter side.
        // For landscape video with no rotation it is widened by the aspect ratio: screen 1080 and
        // video 1920x1080 at 0 degrees give base 1080, no cap, then 1080*1920/1080 = 1920.
        int newVideoWidth=ScreenUtil.getWidth();
        int baseWidth=(videoWidth<videoHeight?videoWidth:videoHeight);
        if(baseWidth<newVideoWidth){//拍摄的视频太小了
            newVideoWidth=baseWidth;
        }
        if(videoWidth>videoHeight) {//横向视频
            if(mVideoBean.degree==0||mVideoBean.degree==360){
                newVideoWidth=newVideoWidth*videoWidth/videoHeight;
            }
        }
        bean.scaleWidth=newVideoWidth;

        bean.filterPath=null;

        //剪切视频
        float duration=(mVideoBean.duration*1.0f)/1000;
        CutVideoBean cutBean=new CutVideoBean();
        cutBean.start=0;
        cutBean.duration=duration;
        bean.cutVideo=cutBean;

        //水印logo
        Bitmap waterMarkLogoBitmap=null;
        // Overlay coordinates use the rotation-corrected frame size, with the same swap as init.
        int bmpWidth=mVideoBean.width;
        int bmpHeight=mVideoBean.height;
        if(mVideoBean.degree==90||mVideoBean.degree==270){
            bmpWidth=mVideoBean.height;
            bmpHeight=mVideoBean.width;
        }
        // The logo drawable depends on the language; copy makes a mutable ARGB_8888 bitmap.
        if(SetCameraUtil.isShowWaterMark()) {
            if (CountryUtil.isChinaLanguage()) {
                waterMarkLogoBitmap = BitmapFactory.decodeResource(BaseApplication.instance.getResources(), R.drawable.icon_wm_logo_realtime).copy(Bitmap.Config.ARGB_8888, true);
            } else {
                waterMarkLogoBitmap = BitmapFactory.decodeResource(BaseApplication.instance.getResources(), R.drawable.icon_wm_logo_en).copy(Bitmap.Config.ARGB_8888, true);
            }
            //横屏，则水印也要进行压缩
            if (bmpWidth > bmpHeight) {
                float scale_x = (float) (bmpHeight * 1.0 / bmpWidth);
                Matrix matrix = new Matrix();
                matrix.setScale(scale_x, scale_x);
                waterMarkLogoBitmap = Bitmap.createBitmap(waterMarkLogoBitmap, 0, 0, waterMarkLogoBitmap.getWidth(), waterMarkLogoBitmap.getHeight(), matrix, true);
            }
        }

        if(waterMarkBm!=null){
            if(bmpWidth>bmpHeight){
                float scale_x = (float) (bmpHeight * 1.0 / bmpWidth);
                Matrix matrix = new Matrix();
                matrix.setScale(scale_x, scale_x);
                waterMarkBm = Bitmap.createBitmap(waterMarkBm, 0, 0, waterMarkBm.getWidth(), waterMarkBm.getHeight(), matrix, true);
            }
        }

        //视频本身的宽高 与屏幕预览的宽高 换算
        float scaleBw=bmpWidth*1.0f/ ScreenUtil.getWidth();
        if(scaleBw!=1.0){
            Matrix matrix = new Matrix();
            matrix.setScale(scaleBw, scaleBw);
            if (waterMarkBm!=null) {
                waterMarkBm = Bitmap.createBitmap(waterMarkBm, 0, 0, waterMarkBm.getWidth(), waterMarkBm.getHeight(), matrix, true);
            }
            if(waterMarkLogoBitmap!=null){
                waterMarkLogoBitmap = Bitmap.createBitmap(waterMarkLogoBitmap, 0, 0, waterMarkLogoBitmap.getWidth(), waterMarkLogoBitmap.getHeight(), matrix, true);
            }
        }

        //添加水印
        List<AddPic2VideoBean> list=new ArrayList<>();
        if(waterMarkBm!=null){
            // The overlay is saved to a temporary file. Its end time is the duration in seconds
            // plus one, truncated: 10500 ms gives 11.5, which becomes 11.
            String picPath= FileUtil.saveTempBitmap(waterMarkBm,System.currentTimeMillis()+"waterMaster");
            AddPic2VideoBean addMarkBean=new AddPic2VideoBean();
            addMarkBean.start=0;
            addMarkBean.end=(int)((mVideoBean.duration*1.0f)/1000+1);
            addMarkBean.inputPicFile=picPath;

            PictureVideoEditActivity activity=(PictureVideoEditActivity)getActivity();
            // Placement mirrors notifyRatio. Centre layouts sit bottom-centre; otherwise the
            // default is bottom-left, position 1 is bottom-right, 2 top-left, 3 top-right, and 4
            // is horizontally centred with the bottom y halved.
            if (WMCurrentTypeUtil.isCenterWMLocation(activity.mWaterMarkTag)) {
                addMarkBean.x=(bmpWidth-waterMarkBm.getWidth())/2;
                addMarkBean.y=bmpHeight-waterMarkBm.getHeight()-20*0;
            }else{
                addMarkBean.x=20*0;
                addMarkBean.y=bmpHeight-waterMarkBm.getHeight()-20*0;

                int wmPosition = WMPositionUtil.getWMPosition(activity.mWaterMarkTag);
                if (wmPosition == 1) {
                    addMarkBean.x=bmpWidth-waterMarkBm.getWidth();
                } else if (wmPosition == 2) {
                    addMarkBean.y=20*0;
                } else if (wmPosition == 3) {
                    addMarkBean.x=bmpWidth-waterMarkBm.getWidth();
                    addMarkBean.y=20*0;
                } else if (wmPosition == 4) {
                    addMarkBean.x=(bmpWidth-waterMarkBm.getWidth())/2;
                    addMarkBean.y=addMarkBean.y/2;
                }
            }

            list.add(addMarkBean);
        }
        if(waterMarkLogoBitmap!=null){
            String picPath=FileUtil.saveTempBitmap(waterMarkLogoBitmap,System.currentTimeMillis()+"logo");
            AddPic2VideoBean addMarkBean=new AddPic2VideoBean();
            int logoPadding=0;
            if(CountryUtil.isChinaLanguage()) {
                logoPadding = DimenUtil.dpToPxInt(2);
            }else{
                logoPadding = DimenUtil.dpToPxInt(5);
            }
            addMarkBean.start=0;
            addMarkBean.end=(int)((mVideoBean.duration*1.0f)/1000+1);
            addMarkBean.inputPicFile=picPath;
            // The logo is pinned to the bottom-right corner and pushed outward by a dp padding of
            // 2 for Chinese and 5 otherwise.
            addMarkBean.x=bmpWidth-waterMarkLogoBitmap.getWidth()+logoPadding;
            addMarkBean.y=bmpHeight-waterMarkLogoBitmap.getHeight()+logoPadding;
            list.add(addMarkBean);
        }

        // With no overlays, the source file itself is reported as the finished video.
        if(list.size()==0){
            getNewVideoPath(mVideoBean.path);
        }else{
            bean.addPic2VideoList=list;
            EditViewManager.getInstance().editViewCommand(bean,newVideoName,new FFmpegToolCallBack());
        }
    }
    /**
     * Relays FFmpeg lifecycle events. onStart and onProgress store the percent and post a progress
     * message. onEnd records the result path and registers it with the album, using the source's
     * duration and raw size; time only feeds the log.
     */
    public class FFmpegToolCallBack implements EditViewManager.Callback{
        long time=0;
        @Override
        public void onStart() {
            Log.e("ceshi", "onStart = "+0);
            videoEditProgress=0;
            handler.sendEmptyMessage(EDITVIDEO_PROGRESS);
            time=System.currentTimeMillis();
        }
        @Override
        public void onProgress(int progress) {
            videoEditProgress=progress;
            handler.sendEmptyMessage(EDITVIDEO_PROGRESS);
        }
        @Override
        public void onEnd(String result) {
            getNewVideoPath(result);
            AlbumNotifyUtil.notifyAlbum(mVideoBean.duration,result,mVideoBean.width,mVideoBean.height);
            Log.e("ceshi", "time = "+(System.currentTimeMillis()-time));
        }
    }

    /**
     * Stores the path under key_album_imgpath and in the album database, sets progress to 100 and
     * posts a success message whose obj is the path. handler then clears the video and reports the
     * path to the activity.
     */
    private void getNewVideoPath(String result) {
        PreferenceStore.instance.putString("key_album_imgpath", result);
        DBALbumUtil.saveVideoPath(result);

        videoEditProgress=100;
        Message msg=new Message();
        msg.obj=result;
        msg.what=VIDEOEDIT_SUCCESS;
        handler.sendMessage(msg);
    }

    public void showProgressDialog(){
        // Not cancelable, so it stays up until a download callback dismisses it.
        mProgressDoalog = new ProgressDialog(getContext());
        mProgressDoalog.setIndeterminate(false);

        mProgressDoalog.setCancelable(false);
        mProgressDoalog.setMessage(getText(R.string.ffmpegcmd_progress_download));
        mProgressDoalog.show();
    }
    //[下载，并使用]ffmpegcmd.so
    private void downloadCMD(final Bitmap waterMarkBm, final String newVideoName){
        DownloadUtil.download(DownLoadConstant.getCMDUrl(), FileUtil.getSOPath(),
                "libffmpeg-cmd.so", new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        downloadFFmpeg(waterMarkBm,newVideoName);
                    }

                    @Override
                    public void onDownloading(final int progress) {
                        Log.e("ceshi", "downloadInvoke onDownloading: mProgress == "+progress );
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                String progressStr= getText(R.string.ffmpegcmd_progress_download) + " "+progress+"%";
                                mProgressDoalog.setMessage(progressStr);
                            }
                        });
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        e.printStackTrace();
                        Log.e("ceshi", "onDownloadFailed: " );
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mProgressDoalog.dismiss();
                            }
                        });
                    }
                });
    }
    //[下载，并使用]ffmpeg.so
    private void downloadFFmpeg(final Bitmap waterMarkBm, final String newVideoName){
        DownloadUtil.download(DownLoadConstant.getFFMpegUrl(), FileUtil.getSOPath(),
                "libffmpeg.so", new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mProgressDoalog.dismiss();
                                long time=System.currentTimeMillis();
                                String filePath=FileUtil.getSOPath();
                                if(filePath!=null&& SoFileUtil.loadSoFile(getContext(),filePath)){
                                    loadLibsSo(waterMarkBm,newVideoName);
                                }
                                Log.e("ceshi", "run: 加载so库： "+(System.currentTimeMillis()-time) );
                            }
                        },500);
                    }

                    @Override
                    public void onDownloading(final int progress) {
                        Log.e("ceshi", "downloadSolompeg onDownloading: mProgress == "+progress );
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                String progressStr= getText(R.string.ffmpeg_progress_download) + " "+progress+"%";
                                mProgressDoalog.setMessage(progressStr);
                            }
                        });
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        e.printStackTrace();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mProgressDoalog.dismiss();
                            }
                        });
                    }
                });
    }

    /**
     * Loads both libraries from the app's private libs directory, libffmpeg.so before
     * libffmpeg-cmd.so, marks them as loaded and re-enters takeVideo, which now reaches videoEdit.
     * System.load throws UnsatisfiedLinkError if a file is missing or cannot be linked.
     */
    private void loadLibsSo(Bitmap waterMarkBm, String newVideoName){
        File file=getContext().getDir("libs", Context.MODE_PRIVATE);
        File fileSo1=new File(file.getAbsolutePath()+File.separator+"libffmpeg.so");
        File fileSo2=new File(file.getAbsolutePath()+File.separator+"libffmpeg-cmd.so");

        System.load(fileSo1.getAbsolutePath());
        System.load(fileSo2.getAbsolutePath());

        isLoadSo=true;
        takeVideo(waterMarkBm,newVideoName);
    }

    public void setClickListener(ClickListener clickListener){
        this.clickListener=clickListener;
    }

    /**
     * which is an action code; clearVideo passes 0.
     */
    public interface ClickListener{
        void clickEditVideo(int which);
    }

    /**
     * Created without an explicit Looper, so it runs on the looper of the thread that constructs
     * the fragment. Messages are ignored once the fragment has no activity. On success the video
     * is cleared before the path is passed on.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (getActivity() == null) {
                return;
            }
            switch (msg.what){
                case EDITVIDEO_PROGRESS:
                    ((PictureVideoEditActivity)getActivity()).progressEditVideo(null,videoEditProgress);
                    break;
                case VIDEOEDIT_SUCCESS:
                    clearVideo();
                    String videoPath=(String)msg.obj;
                    ((PictureVideoEditActivity)getActivity()).progressEditVideo(videoPath,videoEditProgress);
                    break;
            }
        }
    };
}
