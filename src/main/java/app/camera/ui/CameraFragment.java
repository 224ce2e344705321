/*
 * Runs the camera screen inside CameraActivity, switching between a photo mode built on the shared
 * CameraController with a CameraX PreviewView and a video mode built on a CameraView driven by
 * PhotoVideoController. A record-button tap flows through requestPermissions, then startCapture
 * (capture gate and optional self-timer), then takeShot, which either requests a picture or starts
 * and stops a video; saveVideo and onCaptureFinished reopen the gate. Mode changes go through
 * resetCaptureMode, which rebinds the camera and then refreshes the bottom bar, flash, rotated
 * watermark overlays and live-shot badge. captureMode, recordingVideo, captureReady and rotation
 * are the state these steps share, and initViews binds the CameraX preview without starting it,
 * leaving onResume to call startCamera.
 */
package app.camera.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.WatermarkPosition;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.f0_2;

import com.google.android.gms.internal.measurement.j3_2;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Preview;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.ui.advert.RemoveAdvertActivity;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.pictureedit.PingTuActivity;
import com.melvevel.project.ui.preview.PreviewActivity;
import com.melvevel.project.ui.set.OfficalLogoActivity;
import com.melvevel.project.ui.view.CameraFocus;
import com.melvevel.project.ui.view.CameraFrameLayout;
import com.melvevel.project.ui.view.WMLGFrameLayout;
import com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView;
import com.melvevel.project.ui.watermark.officallogo.OfficalLGDefaultView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;

import app.task.WatermarkMoveListener;
import app.ui.base.BaseInflateFragment;
import app.torrifen.CommonUtils;
import audio.SoundHolder;
import callback.Callback;
import camera.CameraController;
import camera.CameraSize;
import camera.PhotoVideoController;
import camera.TouchGestureListener;
import camera.TouchListener;
import camera.ZoomScaleListener;
import app.prefs.PreferenceStore;
import common.ResultConsumer;
import database2.DatabaseHolder;
import density.DensityUtils;
import io.reactivex.Observable;
import java.io.File;
import java.lang.reflect.Method;
import listeners.CustomEditClickListener;
import org.xutils.ex.DbException;
import permission.rx.RequestEachTransformer;
import permission.rx.RxPermissionsHost;
import edit.WatermarkSettings;

/**
 * Implements Callback so the shared CameraController can call back into it, since bindPhotoPreview
 * stores this fragment as the controller's callback. It also implements View.OnClickListener, so
 * one onClick handles every view that initViews wires.
 */
public class CameraFragment extends BaseInflateFragment implements Callback, View.OnClickListener {

    /**
     * 0 selects photo capture and 1 selects video. Every branch in this class tests captureMode ==
     * 1 for video, so any other value behaves as photo.
     */
    public int captureMode;
    /**
     * True between starting and stopping a video. It is assigned only in setRecordingState.
     * takeShot reads it to decide whether a tap starts or stops recording, and updateBottomBar
     * reads it to show the recording layout.
     */
    public boolean recordingVideo;
    public Vibrator vibrator;

    /**
     * Either zero or the negative amount by which the preview is taller than the root layout, as
     * last computed by adjustPreviewSize. It is applied as the camera container's bottom margin.
     */
    public int bottomMarginOffset;
    /**
     * Flash choice 0, 1 or 2. It is loaded from the KEY_CAMERA_FLASHTYPE preference and saved back
     * there; applyFlashMode shows what each value does in each camera stack.
     */
    public int flashType;
    /**
     * Identifier of the current watermark. It keys the WatermarkSettings lookups, the
     * per-watermark photo counter and WatermarkPosition, and updateRotation compares it with
     * "LonLat".
     */
    public String watermarkCode;
    public boolean pendingFlag;
    /**
     * Starts true. initViews and onClick replace it with the result of com.google.firebase.b_2.H.
     * While it stays true, the record, edit and PingTu buttons take their permission path instead
     * of acting directly.
     */
    public boolean needPermission = true;
    /**
     * When true, the photo and video watermark frames are kept INVISIBLE. setPreviewHidden writes
     * it, and updateRotation honours it whenever it re-adds the watermark views.
     */
    public boolean previewHidden;
    /**
     * Self-timer choice: 0 shoots at once, 2 waits 5 s, 3 waits 10 s, and any other non-zero value
     * waits 3 s. Video mode ignores it and always starts or stops recording immediately.
     */
    public int delayMode;
    /**
     * Capture gate. startCapture clears it, so repeated taps during a countdown or a pending
     * capture return early; onCaptureFinished sets it back to true.
     */
    public boolean captureReady = true;
    /**
     * Device rotation in degrees. updateRotation turns the overlays by 360 minus this value, so 90
     * here rotates them by 270, and 0 gives 360, which is treated as unrotated.
     */
    public int rotation;
    /**
     * Owns the CameraView in video mode. bindVideoPreview registers it as both frame processor and
     * camera listener, and takeShot keeps the current video file path on it between start and
     * stop.
     */
    public PhotoVideoController photoVideoController;
    /**
     * Seconds of video counted so far. setRecordingState(true) clears it, and saveVideo uses it to
     * derive the reported duration.
     */
    public int recordSeconds;
    /**
     * Kept as a single instance so that removeCallbacks in setRecordingState cancels exactly the
     * Runnable object that post queued; removal matches by that same object.
     */
    public final UiUpdateTask recordTaskHolder = new UiUpdateTask(this, 1);
    /**
     * Watermark views for the photo and video previews. updateRotation moves them into
     * photoFrameLayout and videoFrameLayout and refreshes their data; a null view leaves its frame
     * invisible.
     */
    public BaseWaterMarkView photoWaterMarkView;
    public BaseWaterMarkView videoWaterMarkView;
    /**
     * Official logo views placed by updateRotation. The video one is used only when the official
     * logo tag is not RLG_TagEmpty and com.google.firebase.b_2.B() is true.
     */
    public BaseOfficalLGView photoOfficialLogoView;
    public BaseOfficalLGView videoOfficialLogoView;
    /**
     * Original height of the bottom bar, captured on the first adjustPreviewSize call. Keeping it
     * separate from the layout params stops the 1.2x enlargement from compounding on later calls.
     */
    public int bottomBarHeight;

    public RelativeLayout rootLayout;
    public RelativeLayout surfaceLayout;
    public CameraFocus cameraFocus;
    public RelativeLayout cameraContainer;
    public RelativeLayout watermarkContainer;
    public Button recordButton;
    public LinearLayout titleLayout;
    public LinearLayout leftLayout;
    public LinearLayout rightLayout;
    public View videoTimeLayout;
    public TextView videoTimeText;
    public TextView bottomVideoTimeText;
    public ImageView albumImage;
    public ImageView bottomEmptyImage;
    public RelativeLayout bottomLayout;
    public Button newCreateButton;
    public ImageView newCreateEmptyImage;
    public TextView delayText;
    public RelativeLayout coverWhiteLayout;
    public TextView pictureText;
    public TextView videoText;
    public CameraFrameLayout photoFrameLayout;
    public WMLGFrameLayout photoLogoFrameLayout;
    public TextView waterMarkTipsText;
    public ImageView liveShotImage;
    /**
     * Non-null only while video mode is bound. Several methods test it before previewView to know
     * which camera stack is live.
     */
    public CameraView cameraView;
    /**
     * CameraX preview for photo mode, recreated by bindPhotoPreview. It is not cleared when
     * switching to video, which is why applyFlashMode, updateLiveShot and onResume check
     * cameraView first.
     */
    public PreviewView previewView;
    /**
     * Overlay frames inflated inside the CameraView layout. They exist only in video mode, and
     * releaseCameraViews empties and nulls them.
     */
    public CameraFrameLayout videoFrameLayout;
    public WMLGFrameLayout videoLogoFrameLayout;
    public ImageView videoLiveShotImage;
    /**
     * Fallback logo for video mode. It is created lazily when the official logo tag is
     * RLG_TagEmpty and reused until releaseCameraViews drops it.
     */
    public OfficalLGDefaultView defaultLogoView;

    @Override
    public final int layoutResId() {
        return R.layout.fragment_camera;
    }

    /**
     * Looks up the views, wires their click listeners and restores saved state, then builds the
     * first camera binding. rebindCamera(true) with captureMode at its default 0 creates the
     * PreviewView but does not start the camera. onResume later finds previewView set and calls
     * startCamera.
     */
    @Override
    public final void initViews(View view) {
        rootLayout = view.findViewById(R.id.fragment_camera_rootRel);
        surfaceLayout = view.findViewById(R.id.fragment_camera_surfaceviewRel);
        cameraFocus = view.findViewById(R.id.fragment_camera_cameraFocus);
        cameraContainer = view.findViewById(R.id.fragment_camera_cameraContainRel);
        watermarkContainer = view.findViewById(R.id.fragment_camera_watermarkContainRel);
        recordButton = view.findViewById(R.id.include_camera_bottom_recordButton);
        recordButton.setOnClickListener(this);
        titleLayout = view.findViewById(R.id.include_camera_bottom_titleLinear);
        leftLayout = view.findViewById(R.id.include_camera_bottom_leftLinear);
        rightLayout = view.findViewById(R.id.include_camera_bottom_rightinear);
        videoTimeLayout = view.findViewById(R.id.fragment_camera_videoTimeRel);
        ImageView videoTimeImage = view.findViewById(R.id.fragment_camera_videoTimeImg);
        videoTimeText = view.findViewById(R.id.fragment_camera_videoTimeText);
        bottomVideoTimeText = view.findViewById(R.id.include_camera_bottom_videoTimeText);
        albumImage = view.findViewById(R.id.include_camera_bottom_album);
        bottomEmptyImage = view.findViewById(R.id.fragment_camera_bottomEmpty);
        bottomLayout = view.findViewById(R.id.fragment_camera_bottomRel);
        newCreateButton = view.findViewById(R.id.fragment_camera_newCreateBtn);
        newCreateButton.setOnClickListener(this);
        newCreateEmptyImage = view.findViewById(R.id.fragment_camera_newCreateBtnEmpty);
        delayText = view.findViewById(R.id.fragment_camera_delayText);
        coverWhiteLayout = view.findViewById(R.id.fragment_camera_coverWhiteRel);
        view.findViewById(R.id.include_camera_bottom_editText).setOnClickListener(this);
        pictureText = view.findViewById(R.id.include_camera_bottom_pictureText);
        pictureText.setOnClickListener(this);
        videoText = view.findViewById(R.id.include_camera_bottom_videoText);
        videoText.setOnClickListener(this);
        view.findViewById(R.id.include_camera_bottom_pingtuText).setOnClickListener(this);
        photoFrameLayout = view.findViewById(R.id.fragment_camera_cameraFrameLayout);
        photoFrameLayout.setOnClickListener(this);
        photoLogoFrameLayout = view.findViewById(R.id.fragment_camera_wmlgFrameLayout);
        photoLogoFrameLayout.setOnClickListener(this);
        waterMarkTipsText = view.findViewById(R.id.fragment_camera_wmtipsText);
        liveShotImage = view.findViewById(R.id.fragment_camera_xianchangpaizhaoImg);
        view.findViewById(R.id.include_camera_bottom_watermarkLinear).setOnClickListener(this);
        view.findViewById(R.id.include_camera_bottom_locationLinear).setOnClickListener(this);
        view.findViewById(R.id.include_camera_bottom_albumLinear).setOnClickListener(this);
        view.findViewById(R.id.include_camera_bottom_advertLinear).setOnClickListener(this);
        PreferenceStore preferenceHelper = PreferenceStore.instance;
        // The current field value, 0 on a fresh instance, is the default used when the preference
        // has never been written.
        flashType = preferenceHelper.prefs.getInt("KEY_CAMERA_FLASHTYPE", flashType);
        needPermission = com.google.firebase.b_2.H(l());
        delayText.setVisibility(View.GONE);
        vibrator = (Vibrator) n().getSystemService(Context.VIBRATOR_SERVICE);
        // The frame's listener must stay a PingTuLauncher, because updateRotation casts it to
        // PingTuLauncher when it mirrors offsets onto the video frame.
        photoFrameLayout.setWaterMarkMoveListener(new PingTuLauncher(this));
        // Restore the last watermark position
        float lastX = CameraFrameLayout.lastOffsetX;
        float lastY = CameraFrameLayout.lastOffsetY;
        // Each offset is kept both as a field and as the applied translation. updateRotation
        // clears the static copies whenever it re-anchors the watermark.
        photoFrameLayout.offsetX = lastX;
        photoFrameLayout.offsetY = lastY;
        photoFrameLayout.setTranslationX(lastX);
        photoFrameLayout.setTranslationY(lastY);
        photoVideoController = new PhotoVideoController();
        rebindCamera(true);
        // Controls a one-time tip. An empty value means the tip has not been shown yet, so the key
        // is stored with its own name as the value, the tip is made visible, and task code 4 is
        // posted 5000 ms later. Once the stored value is non-empty, the tip is hidden straight
        // away.
        String content = preferenceHelper.getString("key_whatemark_movetips");
        if (TextUtils.isEmpty(content)) {
            preferenceHelper.putString("key_whatemark_movetips", "key_whatemark_movetips");
            waterMarkTipsText.setVisibility(View.VISIBLE);
            waterMarkTipsText.postDelayed(new UiUpdateTask(this, 4), 5000);
        } else {
            waterMarkTipsText.setVisibility(View.GONE);
        }
    }

    /**
     * Entry point of the record button. On API level R (30) and above, or once needPermission is
     * false, it goes straight to startCapture. Otherwise it requests the storage, camera and both
     * location permissions through RequestEachTransformer and passes each result to a
     * ResultConsumer wrapping PermissionHandler code 4.
     */
    public final void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            startCapture();
            return;
        }
        if (!needPermission) {
            startCapture();
            return;
        }
        FragmentActivity activity = l();
        PermissionHandler handler = new PermissionHandler(this, 4);
        RxPermissionsHost permissions = new RxPermissionsHost(activity);
        String[] requested = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        Observable.just(RxPermissionsHost.trigger)
                .compose(new RequestEachTransformer(permissions, requested))
                .subscribe(new ResultConsumer(handler, 0));
    }

    /**
     * Arms a single capture. The gate is closed before anything else, so a second tap cannot start
     * another capture. Video mode and delayMode 0 call takeShot at once; other modes show
     * delayText and start a RecordCountdown. For example, delayMode 3 gives secs 10, a total of
     * 10000 with a step of 1000.
     */
    public final void startCapture() {
        if (!captureReady) {
            return;
        }
        captureReady = false;
        try {
            if (delayMode == 0 || captureMode == 1) {
                takeShot();
                return;
            }
            delayText.setVisibility(View.VISIBLE);
            int secs;
            if (delayMode == 2) {
                secs = 5;
            } else if (delayMode == 3) {
                secs = 10;
            } else {
                // delayMode 1 and any other unlisted non-zero value land here.
                secs = 3;
            }
            new RecordCountdown(this, secs * 1000, 1000).start();
        } catch (Exception et) {
            et.printStackTrace();
        }
    }

    /**
     * Performs the capture for both modes, and does nothing at all when delayText is null. In
     * video mode one call toggles recording: it stops and hands off the current file, or starts a
     * new snapshot recording, then refreshes the bar. In photo mode it shows the white cover,
     * increments the watermark's photo counter, may play the shutter sound, and asks the shared
     * controller's ImageCapture for a picture.
     */
    public final void takeShot() {
        if (delayText != null) {
            delayText.setVisibility(View.GONE);
            if (captureMode == 1) {
                vibrator.vibrate(35);
                PhotoVideoController controller = photoVideoController;
                if (recordingVideo) {
                    // The path is read before stopVideo, so it names the file that has just
                    // finished.
                    String path = controller.videoPath;
                    controller.cameraView.stopVideo();
                    if (!TextUtils.isEmpty(path)) {
                        // Depending on com.google.firebase.b_2.y(), the file is either saved
                        // straight away or the host's customFileNameView is shown with the path
                        // and PermissionHandler code 0.
                        if (!com.google.firebase.b_2.y()) {
                            saveVideo(path);
                        } else {
                            ((CameraActivity) l()).customFileNameView.show(path, new PermissionHandler(this, 0));
                        }
                    }
                    // Passing true marks the recorder idle: recordSeconds returns to 0 and the
                    // pending timer task is removed.
                    setRecordingState(true);
                } else {
                    // A recording starts only when none is running and the preview is GL_SURFACE,
                    // which CameraView video snapshots need. The file path comes from j3_2.t() and
                    // is kept on the controller for the later stop.
                    if (!controller.cameraView.isTakingVideo()
                            && controller.cameraView.getPreview() == Preview.GL_SURFACE) {
                        controller.videoPath = j3_2.t();
                        controller.cameraView.takeVideoSnapshot(new File(controller.videoPath));
                    }
                    // Posting the timer task here makes the seconds counter run alongside the
                    // recording.
                    setRecordingState(false);
                }
                updateBottomBar();
            } else {
                if (coverWhiteLayout != null) {
                    coverWhiteLayout.setVisibility(View.VISIBLE);
                }
                // Task code 0 is posted to run 500 after the white cover appears.
                appCompatDelegate.postDelayed(new UiUpdateTask(this, 0), 500);
                String code = watermarkCode;
                // Per-watermark photo counter, stored as text: a stored count of "7" makes
                // key_wmwmcount_content plus the code receive "8". Content that is not an integer
                // throws NumberFormatException, which is swallowed, so the count stays unchanged
                // and the capture still proceeds.
                if (WatermarkSettings.hasCount(code)) {
                    try {
                        int count = Integer.parseInt(WatermarkSettings.getCountContent(code));
                        count++;
                        String newCount = "" + count;
                        String key = "key_wmwmcount_content" + code;
                        PreferenceStore.instance.putString(key, newCount);
                    } catch (Exception e) {
                    }
                }
                CameraController controller = CameraController.instance;
                PermissionHandler handler = new PermissionHandler(this, 1);
                // Without a bound ImageCapture, neither the sound nor the picture request happens.
                if (controller.imageCapture != null) {
                    if (com.google.firebase.b_2.E()) {
                        // Shutter sound, loaded once
                        Context context = controller.context;
                        // The SoundPool is created once and kept in the static
                        // SoundHolder.instance, so later shots reuse it instead of reloading the
                        // clip.
                        if (SoundHolder.instance == null) {
                            SoundHolder holder = new SoundHolder(26);
                            SoundPool pool = new SoundPool.Builder().build();
                            holder.value = pool;
                            pool.load(context, R.raw.tcvoice, 1);
                            AudioManager audioManager =
                                    (AudioManager) BaseApplication.instance.getSystemService(Context.AUDIO_SERVICE);
                            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            SoundHolder.instance = holder;
                        }
                        SoundPool soundPool = (SoundPool) SoundHolder.instance.value;
                        if (soundPool != null) {
                            // play refers to sample id 1, relying on tcvoice being the only sample
                            // loaded into this pool.
                            soundPool.play(1, 1.0f, 1.0f, 0, 0, 1.0f);
                        }
                    }
                    // The result is delivered to CustomEditClickListener, which is given the
                    // controller and PermissionHandler code 1. The executor comes from f0_2.l
                    // called with the controller's context.
                    controller.imageCapture.takePicture(f0_2.l(controller.context),
                            new CustomEditClickListener(23, controller, handler));
                }
            }
        }
    }

    /**
     * Tears down the video stack: it closes and then destroys the CameraView, and drops the
     * overlay views inflated inside it so no field keeps pointing into the destroyed layout. It
     * does nothing when no CameraView is bound.
     */
    public final void releaseCameraViews() {
        if (cameraView != null) {
            cameraView.close();
            cameraView.destroy();
            cameraView = null;
            if (videoFrameLayout != null) {
                videoFrameLayout.removeAllViews();
            }
            videoFrameLayout = null;
            videoLiveShotImage = null;
            if (videoLogoFrameLayout != null) {
                videoLogoFrameLayout.removeAllViews();
            }
            videoLogoFrameLayout = null;
            defaultLogoView = null;
        }
    }

    /**
     * Rebuilds the bottom bar from captureMode and recordingVideo. Everything is first made
     * visible and the timers hidden. The recording case then hides the side panels, title and host
     * top views and shows the timers. Photo mode uses the picture button with a blue picture
     * label; video mode uses the start or end button with a red video label.
     */
    public final void updateBottomBar() {
        CameraActivity hostActivity = (CameraActivity) l();
        hostActivity.topSetView.setVisibility(View.VISIBLE);
        hostActivity.setRel.setVisibility(View.VISIBLE);
        leftLayout.setVisibility(View.VISIBLE);
        rightLayout.setVisibility(View.VISIBLE);
        titleLayout.setVisibility(View.VISIBLE);
        bottomVideoTimeText.setVisibility(View.GONE);
        videoTimeLayout.setVisibility(View.GONE);
        if (captureMode == 1) {
            pictureText.setTextColor(getResources().getColor(R.color.black));
            videoText.setTextColor(getResources().getColor(R.color.red));
            if (recordingVideo) {
                recordButton.setBackgroundResource(R.drawable.btn_takevideo_end);
                leftLayout.setVisibility(View.GONE);
                rightLayout.setVisibility(View.GONE);
                titleLayout.setVisibility(View.GONE);
                bottomVideoTimeText.setVisibility(View.VISIBLE);
                videoTimeLayout.setVisibility(View.VISIBLE);
                hostActivity.topSetView.setVisibility(View.GONE);
                hostActivity.setRel.setVisibility(View.GONE);
                hostActivity.cameraSetTwoView.setVisibility(View.GONE);
            } else {
                recordButton.setBackgroundResource(R.drawable.btn_takevideo_start);
            }
        } else {
            recordButton.setBackgroundResource(R.drawable.btn_takepicture);
            pictureText.setTextColor(getResources().getColor(R.color.blue));
            videoText.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Saves flashType first, so the choice is kept even if applying it throws. With a CameraView,
     * 0 maps to Flash.OFF and 1 or 2 to Flash.TORCH. With only the CameraX preview, 0 and 1 call
     * cameraControl.i(false) and set the ImageCapture flash mode to 2 or 1 (off and on in
     * CameraX's numbering), while 2 calls cameraControl.i(true) and leaves the flash mode as it
     * was.
     */
    public final void applyFlashMode() {
        try {
            // The argument order is value first, key second.
            PreferenceStore.instance.putInt(flashType, "KEY_CAMERA_FLASHTYPE");
            switch (flashType) {
                case 0:
                    if (cameraView != null) {
                        cameraView.setFlash(Flash.OFF);
                    } else if (previewView != null) {
                        CameraController controller = CameraController.instance;
                        if (controller.cameraControl != null) {
                            controller.cameraControl.i(false);
                        }
                        if (controller.imageCapture != null) {
                            controller.imageCapture.setFlashMode(2);
                        }
                    }
                    break;
                case 1:
                    if (cameraView != null) {
                        cameraView.setFlash(Flash.TORCH);
                    } else if (previewView != null) {
                        CameraController controller = CameraController.instance;
                        if (controller.cameraControl != null) {
                            controller.cameraControl.i(false);
                        }
                        if (controller.imageCapture != null) {
                            controller.imageCapture.setFlashMode(1);
                        }
                    }
                    break;
                case 2:
                    if (cameraView != null) {
                        cameraView.setFlash(Flash.TORCH);
                    } else if (previewView != null) {
                        CameraController controller = CameraController.instance;
                        if (controller.cameraControl != null) {
                            controller.cameraControl.i(true);
                        }
                    }
                    break;
            }
        } catch (Exception et) {
            et.printStackTrace();
        }
    }

    /**
     * The flag means idle. true clears recordSeconds and recordingVideo and cancels the timer
     * task; false marks recording and posts the task once. onPause and onResume both pass true, so
     * no timer keeps running across them.
     */
    public final void setRecordingState(boolean isIdle) {
        if (isIdle) {
            recordSeconds = 0;
            recordingVideo = false;
            appCompatDelegate.removeCallbacks(recordTaskHolder);
        } else {
            recordingVideo = true;
            appCompatDelegate.post(recordTaskHolder);
        }
    }

    /**
     * Shows the live-shot badge when WatermarkSettings reports it for the current watermark. The
     * badge is a faint image at alpha 0.1 while the CameraView is live and a stronger image at
     * alpha 0.7 otherwise, scaled by the stored factor. For the video copy, only its visibility is
     * switched.
     */
    public final void updateLiveShot() {
        if (WatermarkSettings.isLiveShot(watermarkCode)) {
            liveShotImage.setVisibility(View.VISIBLE);
            if (cameraView != null) {
                liveShotImage.setImageResource(R.drawable.xiangchangpaishe);
                liveShotImage.setAlpha(0.1f);
            } else {
                liveShotImage.setImageResource(R.drawable.back_xianchangpaizhao);
                liveShotImage.setAlpha(0.7f);
            }
            float scale = WatermarkSettings.getLiveShotScale();
            liveShotImage.setScaleX(scale);
            liveShotImage.setScaleY(scale);
            if (videoLiveShotImage != null) {
                videoLiveShotImage.setVisibility(View.VISIBLE);
            }
        } else {
            liveShotImage.setVisibility(View.GONE);
            if (videoLiveShotImage != null) {
                videoLiveShotImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * true hides both watermark frames and false shows them, and the value is stored in
     * previewHidden for updateRotation. INVISIBLE keeps the frames' layout size, so their computed
     * offsets still hold when they reappear.
     */
    public final void setPreviewHidden(boolean rotationChanged) {
        previewHidden = rotationChanged;
        if (!previewHidden) {
            if (photoFrameLayout != null) {
                photoFrameLayout.setVisibility(View.VISIBLE);
            }
            if (videoFrameLayout != null) {
                videoFrameLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (photoFrameLayout != null) {
                photoFrameLayout.setVisibility(View.INVISIBLE);
            }
            if (videoFrameLayout != null) {
                videoFrameLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Sizes the preview to the screen width at 4:3 or 16:9 and splits the remaining height between
     * the bottom bar and two spacer images. Example: width 1080 with aspectRatio 0 gives height
     * 1440, and a root of 2200 leaves a gap of 760. With a bar of 300, 760 >= 450, so the bar
     * grows to 360. The bottom spacer gets 400, capped at 180, and the new-create spacer gets 0.
     */
    public final void adjustPreviewSize() {
        if (rootLayout == null) {
            return;
        }
        int rootHeight = rootLayout.getHeight();
        // Before the first layout pass the root reports 0, so the screen height stands in.
        if (rootHeight == 0) {
            rootHeight = DensityUtils.getScreenHeight();
        }
        int screenWidth = DensityUtils.getScreenWidth();
        RelativeLayout.LayoutParams surfaceLp = (RelativeLayout.LayoutParams) surfaceLayout.getLayoutParams();
        surfaceLp.width = screenWidth;
        RelativeLayout.LayoutParams bottomEmptyLp = (RelativeLayout.LayoutParams) bottomEmptyImage.getLayoutParams();
        RelativeLayout.LayoutParams bottomLp = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
        // aspectRatio 0 means 4:3 (width / 0.75); any other value means 16:9 (width / 0.5625). A
        // width of 1080 gives 1440 or 1920.
        if (CameraController.instance.aspectRatio == 0) {
            surfaceLp.height = (int) (screenWidth / 0.75);
        } else {
            surfaceLp.height = (int) (screenWidth / 0.5625);
        }
        if (bottomBarHeight == 0) {
            bottomBarHeight = bottomLp.height;
        }
        int gapHeight = rootHeight - surfaceLp.height;
        // The bitwise or evaluates both checks. It is true when the device reports a permanent
        // menu key or a back key.
        boolean hasMenuKey = ViewConfiguration.get(BaseApplication.instance).hasPermanentMenuKey() | KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        int navigationBarHeight = 0;
        if (!hasMenuKey) {
            Resources resources = BaseApplication.instance.getResources();
            int resId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resId > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(resId);
            }
        }
        // Reached when hardware keys were found or the dimension lookup gave 0. The gap then loses
        // the difference between the real and the usable display height.
        if (navigationBarHeight == 0) {
            // Subtract the difference between the real and the usable display height
            WindowManager manager = (WindowManager) BaseApplication.instance.getSystemService(Context.WINDOW_SERVICE);
            Display display = manager.getDefaultDisplay();
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            try {
                // getRealMetrics is called through reflection. If the call fails, the exception is
                // logged and the gap keeps its earlier value.
                Method mGetRawH = Display.class.getMethod("getRealMetrics", DisplayMetrics.class);
                mGetRawH.invoke(display, realDisplayMetrics);
                int realHeight = realDisplayMetrics.heightPixels;
                int offset = realHeight - manager.getDefaultDisplay().getHeight();
                gapHeight = gapHeight - offset;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A 16:9 preview can exceed the root; for example, 1920 inside 1800 gives -120. Clamping
        // the gap to 0 gives the new-create spacer below the full bar height.
        if (gapHeight < 0) {
            gapHeight = 0;
        }
        if (gapHeight >= (float)bottomBarHeight * 1.5f) {
            bottomLp.height = (int) ((float)bottomBarHeight * 1.2f);
        } else {
            bottomLp.height = bottomBarHeight;
        }
        if (gapHeight > 0) {
            if (gapHeight > bottomLp.height) {
                bottomEmptyLp.height = gapHeight - bottomLp.height;
            } else {
                bottomEmptyLp.height = 0;
            }
        } else {
            bottomEmptyLp.height = 0;
        }
        RelativeLayout.LayoutParams newCreateEmptyLp = (RelativeLayout.LayoutParams) newCreateEmptyImage.getLayoutParams();
        // When the bottom spacer gets no room, the new-create spacer takes the part of the bar
        // that the gap does not cover. For example, a bar of 300 with a gap of 200 gives 100.
        if (bottomEmptyLp.height == 0) {
            newCreateEmptyLp.height = bottomLp.height - gapHeight;
        } else {
            newCreateEmptyLp.height = 0;
        }
        newCreateEmptyImage.setLayoutParams(newCreateEmptyLp);
        // The cap is applied after the new-create check, so a bottom spacer trimmed to 180 still
        // leaves the new-create spacer at 0.
        if (bottomEmptyLp.height > 180) {
            bottomEmptyLp.height = 180;
        }
        bottomEmptyImage.setLayoutParams(bottomEmptyLp);
        surfaceLayout.setLayoutParams(surfaceLp);
        RelativeLayout.LayoutParams cameraLp = (RelativeLayout.LayoutParams) cameraContainer.getLayoutParams();
        cameraLp.width = surfaceLp.width;
        cameraLp.height = surfaceLp.height;
        // Produces a negative margin for a preview taller than the root, for example 1800 - 1920 =
        // -120.
        if (surfaceLp.height > rootHeight) {
            bottomMarginOffset = rootHeight - surfaceLp.height;
            cameraLp.bottomMargin = bottomMarginOffset;
        } else {
            bottomMarginOffset = 0;
            cameraLp.bottomMargin = 0;
        }
        cameraContainer.setLayoutParams(cameraLp);
    }

    /**
     * Records the finished video in the album table, reports its size and duration, then reopens
     * capture through onCaptureFinished. The database step is skipped when there is no db or the
     * path is null. A DbException is only logged, so reporting and reopening still happen.
     */
    public final void saveVideo(String path) {
        if (DatabaseHolder.db != null && path != null) {
            ALbumBean albumBean = new ALbumBean();
            // type 1 is the value this method writes for videos. albumkId takes the current time
            // in milliseconds.
            albumBean.type = 1;
            albumBean.albumkId = System.currentTimeMillis();
            albumBean.albumPath = path;
            try {
                DatabaseHolder.db.saveOrUpdate(albumBean);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        // The duration is 1000 per counted second, minus one second. recordSeconds 10 gives 9000,
        // while 0 to 2 seconds keep 1000. The report is skipped when no CameraView is bound.
        long duration = 1000;
        if (cameraView != null) {
            if (recordSeconds > 2) {
                duration = (recordSeconds - 1) * duration;
            }
            CommonUtils.postReport(cameraView.getWidth(), cameraView.getHeight(), duration, path);
        }
        onCaptureFinished(path);
    }

    /**
     * Switches the live camera stack to match captureMode. Video mode first unbinds the CameraX
     * provider through cameraProvider.i() and clears the controller's provider, camera and
     * imageCapture, then inflates the CameraView. Photo mode destroys any CameraView, then builds
     * a PreviewView. byHand matters only to bindPhotoPreview, where true skips starting the
     * camera.
     */
    public final void rebindCamera(boolean byHand) {
        try {
            if (captureMode == 1) {
                CameraController controller = CameraController.instance;
                if (controller.cameraProvider != null) {
                    try {
                        controller.cameraProvider.i();
                        controller.cameraProvider = null;
                        controller.camera = null;
                        controller.imageCapture = null;
                    } catch (Exception e) {
                        // When the unbind throws, the exception is logged and the three references
                        // keep their values; the video stack is still bound next.
                        Log.e("MyCameraX", "关闭相机失败", e);
                    }
                }
                bindVideoPreview();
            } else {
                releaseCameraViews();
                bindPhotoPreview(byHand);
            }
        } catch (Exception et) {
            et.printStackTrace();
        }
    }

    /**
     * Opens the watermark panel through the host activity, the same call a tap on the photo
     * watermark frame makes in onClick.
     */
    @Override
    public final void openWaterMarkPanel() {
        CameraActivity hostActivity = (CameraActivity) l();
        hostActivity.onWatermarkClicked(hostActivity.switchWMItem);
    }

    /**
     * Replaces the container's content with a fresh match-parent PreviewView and attaches pinch
     * and tap handling to it. It then gives the shared CameraController the view, the context and
     * this fragment as its callback. With byHand true the camera is not started here; a later
     * startCamera call, such as the one in onResume, does that.
     */
    public final void bindPhotoPreview(boolean byHand) {
        cameraContainer.removeAllViews();
        previewView = new PreviewView(n());
        previewView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        cameraContainer.addView(previewView);

        // Pinch-to-zoom and tap gestures on the preview
        Context context = n();
        // The gesture helper receives a ScaleGestureDetector fed by ZoomScaleListener and a
        // GestureDetector fed by TouchGestureListener. The TouchListener installed on the preview
        // is built from the helper, and the helper's d field gets PermissionHandler code 2.
        PreviewView view = previewView;
        com.google.android.gms.internal.measurement.c_2 gestureHelper =
                new com.google.android.gms.internal.measurement.c_2(29, false);
        if (view != null) {
            gestureHelper.b = new ScaleGestureDetector(context, new ZoomScaleListener());
            gestureHelper.c = new GestureDetector(context, new TouchGestureListener(gestureHelper, view));
            view.setOnTouchListener(new TouchListener(gestureHelper));
        }
        gestureHelper.d = new PermissionHandler(this, 2);
        CameraController controller = CameraController.instance;
        controller.context = n();
        controller.callback = this;
        controller.previewView = previewView;
        if (!byHand) {
            controller.startCamera();
        }
    }

    /**
     * Inflates the CameraView layout without a parent, so its layout params (full width, wrap
     * height) are set by hand before it is added. photoVideoController receives its frames and
     * camera events; an exact preview frame rate is requested and camera sounds are turned off.
     * Both picture and preview-stream sizes are built from the screen width, and toggleFacing runs
     * when the controller's lensFacing is 1.
     */
    public final void bindVideoPreview() {
        if (l() instanceof CameraActivity) {
            ((CameraActivity) l()).cameraSetTwoView.setVisibility(View.GONE);
        }
        cameraContainer.removeAllViews();
        cameraView = (CameraView) LayoutInflater.from(n()).inflate(R.layout.view_recordvideo, null);

        // These overlay views live inside the inflated CameraView layout, so they are looked up on
        // it rather than on the fragment's root.
        videoFrameLayout = cameraView.findViewById(R.id.view_recordvideo_frame);
        videoLogoFrameLayout = cameraView.findViewById(R.id.fragment_recordvideo_wmlgFrameLayout);
        videoLiveShotImage = cameraView.findViewById(R.id.view_recordvideo_xianchangpaizhaoImg);

        cameraView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        cameraContainer.addView(cameraView);
        photoVideoController.cameraView = cameraView;
        cameraView.setPreviewFrameRateExact(true);
        photoVideoController.cameraView.addFrameProcessor(photoVideoController);
        cameraView.open();
        cameraView.addCameraListener(photoVideoController);
        cameraView.setPlaySounds(false);
        int screenWidth = DensityUtils.getScreenWidth();
        photoVideoController.cameraView.setPictureSize(new CameraSize(screenWidth, 0));
        photoVideoController.cameraView.setPreviewStreamSize(new CameraSize(screenWidth, 1));
        if (CameraController.instance.lensFacing == 1) {
            cameraView.toggleFacing();
        }
        cameraView.setOnTouchListener(new FocusTouchListener(this));
    }

    /**
     * Reopens the capture gate and stores the last saved path under key_album_imgpath. A null or
     * empty path, as passed from onResume, only reopens the gate and keeps the stored path. Task
     * code 5 is posted either way.
     */
    public final void onCaptureFinished(String imagePath) {
        captureReady = true;
        if (!TextUtils.isEmpty(imagePath)) {
            PreferenceStore.instance.putString("key_album_imgpath", imagePath);
        }
        appCompatDelegate.post(new UiUpdateTask(this, 5));
    }

    /**
     * Re-places every overlay for the current rotation, and does nothing when rotation is non-zero
     * and the watermark code is LonLat. Otherwise it re-adds the photo watermark view, turns its
     * frame and moves it to one of five anchors, and copies those offsets to the video frame. It
     * then turns and offsets the logo frames and, if the live-shot badge is visible, rebuilds the
     * watermark container.
     */
    public final void updateRotation() {
        if (rotation == 0 || !"LonLat".equals(watermarkCode)) {
            if (videoLiveShotImage != null && videoLiveShotImage.getVisibility() == View.VISIBLE) {
                // This uses the field rotation, because the local of the same name is declared
                // only inside the block below.
                videoLiveShotImage.setRotation(360 - rotation);
            }
            if (photoFrameLayout != null) {
                if (photoWaterMarkView == null) {
                    photoFrameLayout.setVisibility(View.INVISIBLE);
                } else {
                    if (previewHidden) {
                        photoFrameLayout.setVisibility(View.INVISIBLE);
                    } else {
                        photoFrameLayout.setVisibility(View.VISIBLE);
                    }
                    // Local copy that shadows the field: device rotation 90 gives 270, 270 gives
                    // 90, and 0 gives 360, which falls to the final else branch.
                    int rotation = 360 - this.rotation;
                    photoFrameLayout.removeAllViews();
                    photoFrameLayout.addView(photoWaterMarkView);
                    photoFrameLayout.setRotation(rotation);
                    // Place the rotated watermark frame at its anchor position
                    CameraFrameLayout frame = photoFrameLayout;
                    String code = watermarkCode;
                    // Re-anchoring forgets the remembered drag offset, so the next initViews
                    // restores the frame at 0, 0.
                    CameraFrameLayout.lastOffsetX = 0.0f;
                    CameraFrameLayout.lastOffsetY = 0.0f;
                    // Position 0 to 4 picks the anchor. A view rotated 90 or 270 about its centre
                    // keeps its layout box but is drawn with width and height swapped, shifted by
                    // half their difference. The (getHeight - getWidth) / 2 terms, computed in
                    // integer division, undo that shift. Example: a 400 by 200 frame turned 90
                    // gets offsetX (200 - 400) / 2 = -100.
                    int position = WatermarkPosition.get(code);
                    View parent = (View) frame.getParent();
                    if (rotation == 90) {
                        switch (position) {
                            case 0: {
                                frame.offsetX = (frame.getHeight() - frame.getWidth()) / 2;
                                int heightDiff = frame.getHeight() - parent.getHeight();
                                int base = (frame.getWidth() - frame.getHeight()) / 2 + heightDiff;
                                frame.offsetY = frame.getCodeOffset(code) + base;
                                break;
                            }
                            case 1:
                                frame.offsetX = (frame.getHeight() - frame.getWidth()) / 2;
                                frame.offsetY = (frame.getHeight() - frame.getWidth()) / 2;
                                break;
                            case 2: {
                                int widthDiff = parent.getWidth() - frame.getHeight();
                                frame.offsetX = (frame.getHeight() - frame.getWidth()) / 2 + widthDiff;
                                int heightDiff = frame.getHeight() - parent.getHeight();
                                frame.offsetY = (frame.getWidth() - frame.getHeight()) / 2 + heightDiff;
                                break;
                            }
                            case 3: {
                                int widthDiff = parent.getWidth() - frame.getHeight();
                                frame.offsetX = (frame.getHeight() - frame.getWidth()) / 2 + widthDiff;
                                frame.offsetY = (frame.getHeight() - frame.getWidth()) / 2;
                                break;
                            }
                            case 4: {
                                int widthDiff = parent.getWidth() - frame.getHeight();
                                frame.offsetX = ((frame.getHeight() - frame.getWidth()) / 2 + widthDiff) / 2;
                                frame.offsetY = (frame.getHeight() - frame.getWidth()) / 2 / 2;
                                break;
                            }
                        }
                    } else if (rotation == 270) {
                        switch (position) {
                            case 0: {
                                int widthDiff = parent.getWidth() - frame.getWidth();
                                frame.offsetX = (frame.getWidth() - frame.getHeight()) / 2 + widthDiff;
                                frame.offsetY = (frame.getHeight() - frame.getWidth()) / 2 - frame.getCodeOffset(code);
                                break;
                            }
                            case 1: {
                                int widthDiff = parent.getWidth() - frame.getWidth();
                                frame.offsetX = (frame.getWidth() - frame.getHeight()) / 2 + widthDiff;
                                int heightDiff = frame.getWidth() - parent.getHeight();
                                frame.offsetY = (frame.getHeight() - frame.getWidth()) / 2 + heightDiff;
                                break;
                            }
                            case 2:
                                frame.offsetX = (frame.getHeight() - frame.getWidth()) / 2;
                                frame.offsetY = (frame.getHeight() - frame.getWidth()) / 2;
                                break;
                            case 3: {
                                frame.offsetX = (frame.getHeight() - frame.getWidth()) / 2;
                                int heightDiff = frame.getWidth() - parent.getHeight();
                                frame.offsetY = (frame.getHeight() - frame.getWidth()) / 2 + heightDiff;
                                break;
                            }
                            case 4: {
                                frame.offsetX = (frame.getHeight() - frame.getWidth()) / 2 / 2;
                                int heightDiff = frame.getWidth() - parent.getHeight();
                                frame.offsetY = ((frame.getHeight() - frame.getWidth()) / 2 + heightDiff) / 2;
                                break;
                            }
                        }
                    } else {
                        // For the unrotated case: 0 leaves the frame at its layout place; 1 moves
                        // it right by the spare width; 2 moves it by frame height minus parent
                        // height; 3 combines both moves; 4 takes half of each. Example: parent
                        // 1080 by 1440 and frame 400 by 200 give 680 and -1240 for case 3, and 340
                        // and -620 for case 4.
                        switch (position) {
                            case 0:
                                frame.offsetX = 0.0f;
                                frame.offsetY = 0.0f;
                                break;
                            case 1:
                                frame.offsetX = parent.getWidth() - frame.getWidth();
                                frame.offsetY = 0.0f;
                                break;
                            case 2:
                                frame.offsetX = 0.0f;
                                frame.offsetY = frame.getHeight() - parent.getHeight();
                                break;
                            case 3:
                                frame.offsetX = parent.getWidth() - frame.getWidth();
                                frame.offsetY = frame.getHeight() - parent.getHeight();
                                break;
                            case 4:
                                frame.offsetX = (parent.getWidth() - frame.getWidth()) / 2;
                                frame.offsetY = (frame.getHeight() - parent.getHeight()) / 2;
                                break;
                        }
                    }
                    frame.setTranslationX(frame.offsetX);
                    frame.setTranslationY(frame.offsetY);
                    // The frame's listener is the PingTuLauncher set in initViews. Through it, the
                    // video frame gets the same offsets and translations, so the two watermark
                    // overlays line up.
                    WatermarkMoveListener listener = frame.waterMarkMoveListener;
                    if (listener != null) {
                        float x = frame.offsetX;
                        float y = frame.offsetY;
                        CameraFrameLayout videoFrame = ((PingTuLauncher) listener).fragment.videoFrameLayout;
                        if (videoFrame != null) {
                            videoFrame.offsetX = x;
                            videoFrame.offsetY = y;
                            videoFrame.setTranslationX(x);
                            videoFrame.setTranslationY(y);
                        }
                    }
                    if (videoFrameLayout != null) {
                        if (videoWaterMarkView == null) {
                            videoFrameLayout.setVisibility(View.INVISIBLE);
                        } else {
                            if (previewHidden) {
                                videoFrameLayout.setVisibility(View.INVISIBLE);
                            } else {
                                videoFrameLayout.setVisibility(View.VISIBLE);
                            }
                            videoFrameLayout.removeAllViews();
                            videoFrameLayout.addView(videoWaterMarkView);
                            videoFrameLayout.setRotation(rotation);
                            videoFrameLayout.invalidate();
                        }
                    }
                    photoFrameLayout.invalidate();
                    surfaceLayout.invalidate();
                }
            }
            // Logo frames use their own applyDegree90 and applyDegree270 for the rotated cases and
            // sit at 0, 0 otherwise. The photo logo frame stays empty when no official logo view
            // exists.
            if (photoLogoFrameLayout != null) {
                photoLogoFrameLayout.removeAllViews();
                if (photoOfficialLogoView != null) {
                    int rotation = 360 - this.rotation;
                    photoLogoFrameLayout.addView(photoOfficialLogoView);
                    photoLogoFrameLayout.invalidate();
                    photoLogoFrameLayout.setRotation(rotation);
                    if (rotation == 90) {
                        photoLogoFrameLayout.applyDegree90();
                    } else if (rotation == 270) {
                        photoLogoFrameLayout.applyDegree270();
                    } else {
                        photoLogoFrameLayout.offsetX = 0.0f;
                        photoLogoFrameLayout.offsetY = 0.0f;
                        photoLogoFrameLayout.setTranslationX(0.0f);
                        photoLogoFrameLayout.setTranslationY(photoLogoFrameLayout.offsetY);
                    }
                }
            }
            if (videoLogoFrameLayout != null) {
                videoLogoFrameLayout.removeAllViews();
                // The video logo is placed only when com.google.firebase.b_2.B() is true;
                // otherwise the frame stays empty after removeAllViews.
                if (com.google.firebase.b_2.B()) {
                    if (WatermarkSettings.getOfficialLogoTag().equals("RLG_TagEmpty")) {
                        if (defaultLogoView == null) {
                            defaultLogoView = new OfficalLGDefaultView(n());
                        }
                        videoLogoFrameLayout.addView(defaultLogoView);
                    } else {
                        if (videoOfficialLogoView != null) {
                            videoLogoFrameLayout.addView(videoOfficialLogoView);
                        }
                    }
                    int rotation = 360 - this.rotation;
                    videoLogoFrameLayout.setRotation(rotation);
                    if (rotation == 90) {
                        videoLogoFrameLayout.applyDegree90();
                    } else if (rotation == 270) {
                        videoLogoFrameLayout.applyDegree270();
                    } else {
                        videoLogoFrameLayout.offsetX = 0.0f;
                        videoLogoFrameLayout.offsetY = 0.0f;
                        videoLogoFrameLayout.setTranslationX(0.0f);
                        videoLogoFrameLayout.setTranslationY(videoLogoFrameLayout.offsetY);
                    }
                }
                videoLogoFrameLayout.invalidate();
            }
            // While the live-shot badge is showing, it is turned with the device rotation. The
            // container is then refilled with the watermark frame, the logo frame and the badge,
            // in that order, so the badge is the last child and draws on top.
            if (liveShotImage != null && liveShotImage.getVisibility() == View.VISIBLE) {
                liveShotImage.setRotation(360 - rotation);
                watermarkContainer.removeAllViews();
                if (photoFrameLayout != null) {
                    watermarkContainer.addView(photoFrameLayout);
                }
                if (photoLogoFrameLayout != null) {
                    watermarkContainer.addView(photoLogoFrameLayout);
                }
                watermarkContainer.addView(liveShotImage);
            }
            // setWMData runs after the views have been re-parented and turned, so they refresh
            // their contents in place.
            if (photoWaterMarkView != null) {
                photoWaterMarkView.setWMData();
            }
            if (videoWaterMarkView != null) {
                videoWaterMarkView.setWMData();
            }
        }
    }

    /**
     * Applies a mode change in order. First it rebinds the camera stack, starting it since byHand
     * is false; then it redraws the bar, flash, overlays and live-shot badge. Flash must follow
     * the rebind because applyFlashMode checks which camera view is set. An exception is logged
     * and skips the remaining steps.
     */
    public final void resetCaptureMode() {
        try {
            rebindCamera(false);
            updateBottomBar();
            applyFlashMode();
            updateRotation();
            updateLiveShot();
        } catch (Exception et) {
            et.printStackTrace();
        }
    }

    /**
     * Restarts whichever camera stack is bound and returns the watermark and logo frames to their
     * base offsets. It then reopens the capture gate without changing the stored album path, stops
     * any recording timer, and reapplies the flash and live-shot state. Tasks 2 and 3 are posted
     * 500 and 1200 later.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.open();
        } else if (previewView != null) {
            CameraController.instance.startCamera();
        }
        // The photo frames come from initViews and are used without a null check; the video frames
        // exist only in video mode, so they are checked.
        photoFrameLayout.resetPosition();
        photoLogoFrameLayout.offsetX = 0.0f;
        photoLogoFrameLayout.offsetY = 0.0f;
        if (videoFrameLayout != null) {
            videoFrameLayout.resetPosition();
        }
        if (videoLogoFrameLayout != null) {
            videoLogoFrameLayout.offsetX = 0.0f;
            videoLogoFrameLayout.offsetY = 0.0f;
        }
        onCaptureFinished(null);
        appCompatDelegate.postDelayed(new UiUpdateTask(this, 2), 500);
        setRecordingState(true);
        applyFlashMode();
        updateLiveShot();
        appCompatDelegate.postDelayed(new UiUpdateTask(this, 3), 1200);
    }

    /**
     * Closes the CameraView while the fragment is paused and stops the recording timer. The
     * CameraX path is not touched here.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.close();
        }
        setRecordingState(true);
    }

    /**
     * Destroys any CameraView still bound; onPause has already closed it.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (cameraView != null) {
            cameraView.destroy();
        }
    }

    /**
     * Single dispatcher for every view wired in initViews, chosen by view id. needPermission is
     * re-evaluated only while it is still true, so once it turns false later clicks keep it false
     * unless initViews runs again.
     */
    @Override
    public final void onClick(View v) {
        if (needPermission) {
            needPermission = com.google.firebase.b_2.H(l());
        }
        if (v.getId() == R.id.fragment_camera_cameraFrameLayout) {
            CameraActivity hostActivity = (CameraActivity) l();
            hostActivity.onWatermarkClicked(hostActivity.switchWMItem);
        } else if (v.getId() == R.id.fragment_camera_wmlgFrameLayout) {
            OfficalLogoActivity.launch(l(), true);
        } else if (v.getId() == R.id.include_camera_bottom_albumLinear) {
            Activity activity = l();
            activity.startActivity(new Intent(activity, PreviewActivity.class));
        } else if (v.getId() == R.id.include_camera_bottom_recordButton) {
            // The record button goes through requestPermissions, which leads on to startCapture
            // and takeShot.
            requestPermissions();
        } else if (v.getId() == R.id.include_camera_bottom_editText) {
            // While needPermission is true, com.google.firebase.b_2.m is called with
            // PermissionHandler code 3 instead of opening the editor; the PingTu branch below does
            // the same with a PingTuLauncher.
            if (!needPermission) {
                PictureVideoEditActivity.start2(l());
            } else {
                com.google.firebase.b_2.m(l(), new PermissionHandler(this, 3));
            }
        } else if (v.getId() == R.id.include_camera_bottom_pingtuText) {
            if (!needPermission) {
                Context context = l();
                context.startActivity(new Intent(context, PingTuActivity.class));
            } else {
                com.google.firebase.b_2.m(l(), new PingTuLauncher(this));
            }
        } else if (v.getId() == R.id.include_camera_bottom_pictureText) {
            // Only a real mode change triggers the rebind.
            if (captureMode != 0) {
                captureMode = 0;
                resetCaptureMode();
            }
        } else if (v.getId() == R.id.include_camera_bottom_videoText) {
            CameraController instance = CameraController.instance;
            // When wide mode is available, lensFacing is 0 and the device supports it, a tap on
            // the video label toggles wideMode between 0 and 1. It saves the value under
            // KEY_CAMERA_WIDEMODE and restarts the CameraX camera instead of entering video mode.
            if (instance.wideModeAvailable && instance.lensFacing == 0 && instance.supportsWideMode()) {
                if (instance.wideMode == 0) {
                    instance.wideMode = 1;
                } else {
                    instance.wideMode = 0;
                }
                PreferenceStore.instance.putInt(instance.wideMode, "KEY_CAMERA_WIDEMODE");
                instance.startCamera();
            } else if (captureMode != 1) {
                captureMode = 1;
                resetCaptureMode();
                ((CameraActivity) l()).onVideoModeSelected();
            }
        } else {
            if (v.getId() == R.id.include_camera_bottom_watermarkLinear) {
                // Opening the watermark panel hides the preview watermark frames first.
                setPreviewHidden(true);
                CameraActivity hostActivity = (CameraActivity) l();
                hostActivity.watermarkGroupContainer.setVisibility(View.VISIBLE);
                hostActivity.watermarkFragment.onPanelShown();
            } else if (v.getId() == R.id.include_camera_bottom_locationLinear) {
                ((CameraActivity) l()).showLocation();
            } else if (v.getId() == R.id.fragment_camera_newCreateBtn) {
                ((CameraActivity) l()).setEditMode(true);
            } else if (v.getId() == R.id.include_camera_bottom_advertLinear) {
                Context context = l();
                context.startActivity(new Intent(context, RemoveAdvertActivity.class));
            }
        }
    }

}
