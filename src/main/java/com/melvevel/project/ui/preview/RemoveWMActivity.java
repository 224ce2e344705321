/*
 * Loads the picture named by the picturePath extra into a crop view and, on request, runs
 * RemoveWatermarkTask on a background thread while a progress layer is shown. initView checks that
 * OpenCV initialises and that the bitmap decodes, and finishes the activity otherwise. The bitmap,
 * crop view and main-looper handler are public fields, and the task is built with this activity.
 * onDestroy recycles the bitmap.
 */
package com.melvevel.project.ui.preview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.melvevel.project.R;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;

import org.opencv.android.OpenCVLoader;

import app.ui.callbacks.RemoveWatermarkTask;

public class RemoveWMActivity extends BaseActivity implements View.OnClickListener {
    public CropImageView cropImageView;
    public String picturePath;
    public Bitmap bitmap;
    public RelativeLayout progressLayout;

    //创建主线程的Handler对象
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_removewm;
    }

    @Override
    public final void initView() {
        Intent intent = getIntent();
        picturePath = intent.getStringExtra("picturePath");
        cropImageView = findViewById(R.id.activity_removewm_cropImageView);
        findViewById(R.id.activity_removewm_cancelImg).setOnClickListener(this);
        findViewById(R.id.activity_removewm_removeWatermarkBtn).setOnClickListener(this);
        progressLayout = findViewById(R.id.activity_removewm_progressRel);
        // initDebug loads OpenCV in-process, and the activity finishes if that fails.
        boolean success = OpenCVLoader.initDebug();
        if(!success){
            finish();
        }
        bitmap = BitmapFactory.decodeFile(picturePath);
        // decodeFile gives null for a missing or unreadable path. Returning keeps a null bitmap
        // away from the crop view.
        if (bitmap == null) {
            finish();
            return;
        }
        cropImageView.setImageBitmap(bitmap);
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
        if(v.getId()==R.id.activity_removewm_cancelImg){
            finish();
        }else if(v.getId()==R.id.activity_removewm_removeWatermarkBtn){
            // The progress layer is shown on the UI thread before the background thread starts.
            progressLayout.setVisibility(View.VISIBLE);
            new Thread(new RemoveWatermarkTask(this,0)).start();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        //释放bitmap
        if(bitmap!=null&&!bitmap.isRecycled()){
            bitmap.recycle();
        }
    }
}
