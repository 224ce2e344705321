/*
 * Shows a chosen video in a looping VideoView inside the video edit screen and places the
 * watermark preview over it. Selecting an album path stores it in preferences and the database,
 * then posts it to the handler. The picture field drives updateVideoInfo: when it is null the
 * player and delete control are hidden; otherwise the file's size, rotation and duration are read
 * and playback starts. Both branches end in adjustPreviewLayout, and clearVideo sets picture to
 * null before running that same path.
 */
package app.pictureedit.callbacks;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.WatermarkPosition;

import app.ui.base.BaseInflateFragment;
import app.listeners.AppMessageHandler;

import com.melvevel.project.R;
import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.data.info.VideoBean;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;

import database2.DatabaseHolder;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import app.prefs.PreferenceStore;
import edit.WatermarkSettings;

//编辑视频的fragment
public class EditorPresenter extends BaseInflateFragment implements View.OnClickListener {

    //删除布局
    public View deleteLayout;
    //要播放的视频
    public VideoView videoView;

    /**
     * Rebuilt from picture on each updateVideoInfo call and set to null when there is no picture;
     * holds the path, size, rotation and duration.
     */
    public VideoBean video;
    /**
     * Source of the video path; null means nothing is shown. In this class only clearVideo assigns
     * it, always to null.
     */
    public PictureBean picture;


    /**
     * Receives the what = 1 message carrying the album path from onAlbumSelected.
     */
    public final AppMessageHandler handler = new AppMessageHandler(6,this);

    //视频宽高
    public int videoWidth, videoHeight;
    /**
     * Set to 100 by onAlbumSelected before the message is queued; nothing else in this class reads
     * or writes it.
     */
    public int pendingState;
    /**
     * Read by clearVideo, which skips its text and button reset while this is null;
     * adjustPreviewLayout uses getActivity() instead.
     */
    public PictureVideoEditActivity activity;

    @Override
    public final int layoutResId() {
        return R.layout.fragment_editvideo;
    }


    @Override
    public final void initViews(View view) {

        deleteLayout = view.findViewById(R.id.fragment_editvideo_layoutdeleteRel);

        deleteLayout.setOnClickListener(this);

        videoView = (VideoView) view.findViewById(R.id.fragment_editvideo_videoView);

    }

    //清除布局
    public final void clearVideo() {

        picture = null;

        // Pauses and stops only when playing; a paused player is left as it is and is then hidden
        // by updateVideoInfo.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            videoView.stopPlayback();
        }


        // With picture now null this takes the hide branch, clearing video and hiding the player
        // and delete layout.
        updateVideoInfo();

        if (activity != null) {
            activity.albumNumText.setText("");
            activity.addPictureBtn.setVisibility(View.VISIBLE);
        }

    }

    //更新相册图片信息
    public final void onAlbumSelected(String str) {

        // The path is stored even when it is null or no database is open.
        PreferenceStore.instance.putString("key_album_imgpath",str);

        DbManager DbManager = DatabaseHolder.db;

        // Skipped when no database is open or the path is null; a save failure is only logged and
        // the message below is still sent.
        if (DbManager != null && str != null) {
            ALbumBean albumBean = new ALbumBean();//记录专辑信息
            albumBean.type = 1;
            albumBean.albumkId = System.currentTimeMillis();//记录当前专辑时间
            albumBean.albumPath = str;
            try {
                DbManager.saveOrUpdate(albumBean);//保存数据库信息
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        // Set before the message is queued, so the value is already in place when the handler
        // later processes what = 1 with the path as obj.
        pendingState = 100;
        Message msg = new Message();
        msg.obj = str;
        msg.what = 1;
        handler.sendMessage(msg);
    }

    public final void updateVideoInfo() {
        // Does nothing until initViews has bound both views.
        if (deleteLayout != null && videoView != null) {
            if (picture == null) {
                video = null;
                deleteLayout.setVisibility(View.GONE);
                videoView.setVisibility(View.INVISIBLE);
            } else {

                videoView.setVisibility(View.VISIBLE);
                deleteLayout.setVisibility(View.VISIBLE);

                // A fresh bean on each call, so values from an earlier video never carry over; any
                // field not set below keeps its default.
                video = new VideoBean();
                video.path = picture.albumPath;


                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {

                    mmr.setDataSource(video.path);

                    String widthStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    String heightStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    String rotationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);


                    // Size and rotation are kept only when both dimensions are present; a parse
                    // failure is caught below and leaves every field not yet set at its default.
                    if (widthStr != null && heightStr != null) {
                        video.width = Integer.parseInt(widthStr);
                        video.height = Integer.parseInt(heightStr);
                        video.degree = Integer.parseInt(rotationStr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The retriever is released on every path, including failures.
                    try {
                        mmr.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                String videoPath = this.video.path;


                long duration = 0;

                MediaPlayer player = new MediaPlayer();
                try {
                    // prepare() blocks until the file is read, so getDuration returns
                    // milliseconds; on any failure duration stays 0 and the player is still
                    // released.
                    player.setDataSource(videoPath);
                    player.prepare();
                    duration = player.getDuration();
                    player.stop();
                    player.release();
                } catch (Exception e) {
                    e.printStackTrace();
                    duration = 0;
                    player.release();
                }


                video.duration = duration;

                int degree = this.video.degree;

                videoWidth = this.video.width;
                videoHeight = this.video.height;


                // Quarter-turn rotations swap the sides: 1920 x 1080 stored with rotation 90 gives
                // videoWidth 1080 and videoHeight 1920.
                if (degree == 90 || degree == 270) {
                    videoWidth = video.height;
                    videoHeight = video.width;
                }

                videoView.setVideoPath(this.video.path);
                videoView.requestFocus();
                videoView.resume();
                videoView.start();
                // The prepared listener turns looping on, and the completion listener restarts the
                // player if it still reaches the end.
                videoView.setOnPreparedListener(new LoopingPreparedListener());
                videoView.setOnCompletionListener(new CompletionRestartListener(0));
            }
            // Runs in both branches, so the watermark preview is repositioned whether a video is
            // shown or hidden.
            adjustPreviewLayout();
        }
    }

    /**
     * Stretches the preview layout params to the root container size and places the watermark
     * image inside it. Scale, pivot and translation are reset first, so repeated calls don't stack
     * offsets.
     */
    public final void adjustPreviewLayout() {
        PictureVideoEditActivity activity = (PictureVideoEditActivity) getActivity();
        if (activity != null) {

            View previewRootLayout = activity.frameRootRel;
            View previewLayout = activity.frame0Rel;
            View previewImg = activity.frame0;


            previewImg.setScaleY(1);
            previewImg.setScaleX(1);

            previewImg.setPivotX(0);
            previewImg.setPivotY(previewImg.getHeight());

            int imgWidth = previewImg.getWidth();
            int imgHeight = previewImg.getHeight();

            int containWidth = previewRootLayout.getWidth();
            int containHeight = previewRootLayout.getHeight();


            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) previewLayout.getLayoutParams();
            layoutParams.width = containWidth;
            layoutParams.height = containHeight;

            previewImg.setTranslationX(0);
            previewImg.setTranslationY(0);


            // Centered tags shift only X, by half the gap: a 1080-wide container and a 300-wide
            // image give 390, and integer division drops an odd pixel.
            if (WatermarkSettings.isCenter(activity.watermarkTag)) {
                previewImg.setTranslationX((layoutParams.width - imgWidth) / 2);
            } else {
                // Position 1 moves the image to the right edge, 2 moves it up by the full height
                // gap, 3 does both, and 4 centers it on both axes; any other value leaves both
                // translations at zero.
                int position = WatermarkPosition.get(activity.watermarkTag);
                if (position == 1) {
                    previewImg.setTranslationX((layoutParams.width - imgWidth));
                } else if (position == 2) {
                    previewImg.setTranslationY(-(layoutParams.height - imgHeight));
                } else if (position == 3) {
                    previewImg.setTranslationX((layoutParams.width - imgWidth));
                    previewImg.setTranslationY(-(layoutParams.height - imgHeight));
                } else if (position == 4) {// 居中
                    previewImg.setTranslationX((layoutParams.width - imgWidth) / 2);
                    previewImg.setTranslationY(-(layoutParams.height - imgHeight) / 2);
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Assumes initViews has run, since videoView is used without a null check.
        videoView.pause();

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        videoView.stopPlayback();

    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.fragment_editvideo_layoutdeleteRel) {
            clearVideo();
        }
    }
}
