/*
 * Plays the video at the path passed in the videoPath extra as soon as the screen is built, with a
 * MediaController shown at once and a close button that finishes the activity.
 */
package com.melvevel.project.ui.preview;

import android.content.Intent;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.melvevel.project.R;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;

import app.pictureedit.callbacks.CompletionRestartListener;

public class VideoViewActivity extends BaseActivity implements View.OnClickListener {
    public static final int INITIAL_POSITION = 0;
    public VideoView videoView;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_video;
    }

    @Override
    public final void initView() {
        videoView = findViewById(R.id.activity_video_videoview);
        findViewById(R.id.view_title_closeImg).setOnClickListener(this);
        Intent intent = getIntent();
        String videoPath = intent.getStringExtra("videoPath");
        videoView.setVideoPath(videoPath);
        //开始播放
        videoView.start();
        // End of playback is handled by CompletionRestartListener(2). The controller is attached
        // to the view and the view set as its player, so the controls can drive playback, then it
        // is shown straight away.
        videoView.setOnCompletionListener(new CompletionRestartListener(2));
        //创建MediaController控制条和VideoView进行关联
        MediaController controller = new MediaController(this);
        videoView.setMediaController(controller);
        controller.setMediaPlayer(videoView);
        controller.show();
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
        if (v.getId() == R.id.view_title_closeImg) {
            finish();
        }
    }

}
