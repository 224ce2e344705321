/*
 * Runs a camera screen with two capture modes chosen by takeIndex: photos come from a shared
 * MyCamera instance drawn onto a GLSurfaceView that this fragment renders, and video comes from a
 * CameraView inflated on demand. openCamera tears down the inactive mode and builds the active one
 * inside cameraContainRel, and lifecycle, flash and lens methods test which view field is non-null
 * to know the mode. The chosen watermark is shown as two separate view instances, one in each
 * mode's frame layout, and rotated against the device angle. A record-button tap passes a
 * permission check and an optional countdown, then either merges a photo with the watermark or
 * starts or stops recording. isEnableTake blocks repeat taps until a capture finishes.
 */
package com.melvevel.project.ui.camera.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.CountDownTimer;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.constant.Constant;
import com.melvevel.project.db.util.DBALbumUtil;
import com.melvevel.project.http.ExecutorThread;
import com.melvevel.project.http.oss.UploadPictureUtil;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.pictureedit.PingTuActivity;
import com.melvevel.project.ui.preview.PreviewActivity;
import com.melvevel.project.ui.util.CameraTakeUtil;
import com.melvevel.project.ui.util.SetCameraUtil;
import com.melvevel.project.ui.view.CameraFocus;
import com.melvevel.project.ui.view.CameraFrameLayout;
import com.melvevel.project.ui.watermark.util.WMCountUtil;
import com.melvevel.project.ui.watermark.util.WMCurrentTypeUtil;
import com.melvevel.project.ui.watermark.util.WMCurrentViewUtil;
import com.melvevel.project.ui.watermark.util.WMViewSizeUtil;
import com.melvevel.project.ui.watermark.util.WMXianChangPaiZhaoUtil;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.util.AlbumNotifyUtil;
import com.melvevel.project.util.CountryUtil;
import com.melvevel.project.util.PermissionRXUtil;
import app.prefs.PreferenceStore;
import com.melvevel.project.util.ScreenUtil;
import com.melvevel.project.util.TimeUtil;
import com.melvevel.project.util.ToastUtil;
import com.melvevel.project.util.camera.CameraGLMatrix;
import com.melvevel.project.util.camera.CameraGLSurfaceView;
import com.melvevel.project.util.camera.MyCamera;
import com.melvevel.project.util.camera.OpenGlTextureID;
import com.melvevel.project.util.camera.VideoViewUtil;
import com.umeng.analytics.MobclickAgent;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class SurfaceFragment extends BaseFragment implements Camera.PreviewCallback, GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    /**
     * Preference key that marks the drag hint as already shown; its own text is stored as the
     * value, so any non-empty value counts as shown.
     */
    public static final String KEY_WHATEMARK_MOVETIPS = "key_whatemark_movetips";
    /**
     * Preference key for the saved flash mode, read into flashType when the views are built.
     */
    public static final String KEY_CAMERA_FLASHTYPE = "KEY_CAMERA_FLASHTYPE";
    /**
     * Preference key holding the path of the last saved photo or video, used to draw the album
     * thumbnail.
     */
    public static final String KEY_ALBUM_IMGPATH = "key_album_imgpath";
    /******视图***/
    //混合视图
    @BindView(R.id.fragment_camera_cameraContainRel)
    RelativeLayout cameraContainRel;
    /**
     * Hint about dragging the watermark, shown once by showWMTips.
     */
    @BindView(R.id.fragment_camera_wmtipsText)
    TextView tipsText;
    //水印
    @BindView(R.id.fragment_camera_watermarkContainRel)
    public RelativeLayout watermarkContainRel;
    /**
     * Preview container whose width and height notifySurfaceUI sets from the screen width and the
     * camera ratio.
     */
    @BindView(R.id.fragment_camera_surfaceviewRel)
    RelativeLayout mSufaceViewRel;
    @BindView(R.id.fragment_camera_cameraFocus)
    CameraFocus cameraFocus;

    //白色背景
    @BindView(R.id.fragment_camera_coverWhiteRel)
    RelativeLayout coverWhiteRel;
    //底部视图
    @BindView(R.id.fragment_camera_bottomRel)
    RelativeLayout camerabottomRel;
    /**
     * Spacer whose height notifySurfaceUI sets from the space left below the preview, capped at
     * 130.
     */
    @BindView(R.id.fragment_camera_bottomEmpty)
    ImageView bottomEmpty;
    //新建/切换工程按钮
    @BindView(R.id.fragment_camera_newCreateBtn)
    Button newCreateBtn;
    //相册
    @BindView(R.id.include_camera_bottom_album)
    ImageView albumImg;
    @BindView(R.id.include_camera_bottom_editText)
    TextView editText;
    @BindView(R.id.include_camera_bottom_pingtuText)
    TextView pingtuText;
    @BindView(R.id.include_camera_bottom_leftLinear)
    LinearLayout leftRecordLinear;
    @BindView(R.id.include_camera_bottom_rightinear)
    LinearLayout rightRecordLinear;
    @BindView(R.id.include_camera_bottom_titleLinear)
    LinearLayout titleLinear;
    @BindView(R.id.include_camera_bottom_pictureText)
    TextView pictureText;
    @BindView(R.id.include_camera_bottom_videoText)
    TextView videoText;
    @BindView(R.id.include_camera_bottom_videoTimeText)
    TextView videoTimeText;
    @BindView(R.id.fragment_camera_videoTimeRel)
    View videoTimeRel;
    @BindView(R.id.fragment_camera_videoTimeText)
    TextView videoTimeText2;
    @BindView(R.id.fragment_camera_videoTimeImg)
    ImageView videoTimeImg;


    /**
     * Non-null only in video mode; closeVideo sets it back to null, and that null is how other
     * methods tell that photo mode is active.
     */
    private CameraView mVideoView;
    /**
     * Video-mode watermark frame, found inside the inflated CameraView; drags on the photo frame
     * are mirrored onto it.
     */
    private CameraFrameLayout videoCameraFrameLayout;
    private VideoViewUtil mVideoViewUtil;
    /**
     * Logo images for 0, 90 and 270 degree layouts; only the one matching the current angle is
     * shown while the logo setting is on.
     */
    private ImageView videoLogo;
    private ImageView videoLogo90, videoLogo270;
    ImageView videoXCPZImg;


    @BindView(R.id.fragment_camera_delayText)
    TextView delayText;
    /**
     * 现场拍照
     */
    @BindView(R.id.fragment_camera_xianchangpaizhaoImg)
    ImageView xianchangpaizhaoImg;
    @BindView(R.id.fragment_camera_cameraFrameLayout)
    CameraFrameLayout mCameraFrameLayout;
    /**
     * 拍照录像
     */
    @BindView(R.id.include_camera_bottom_recordButton)
    Button recordButton;
    /**
     * Seconds counter for the current recording, advanced once per tick of recordTimeRunnable and
     * reset to 0 by initRecordVideoTime(true).
     */
    private int recordTime;
    public boolean isRecordIngVideo;
    /**
     * Ticks once a second while isRecordIngVideo is true, updating both timer labels and
     * re-posting itself. From recordTime 0 the third tick sees recordTime 2 and re-enables the
     * button, so a stop tap is accepted about two seconds into a recording.
     */
    Runnable recordTimeRunnable = new Runnable() {
        @Override
        public void run() {
            if (recordTime > 1) {//录制超过1s后才能再次点击
                isEnableTake = true;
            }
            if (videoTimeText != null) {
                String hourTime = TimeUtil.getHourTime(recordTime);
                videoTimeText.setText(hourTime);
                videoTimeText2.setText(hourTime);
                // The counter only advances while the timer label is still set, so it stays put
                // once the bound views are gone.
                recordTime++;
            }
            // Setting isRecordIngVideo to false and removing the callback in initRecordVideoTime
            // ends this loop.
            if (isRecordIngVideo) {
                mHandler.postDelayed(recordTimeRunnable, 1000);
            }
        }
    };
    /******视图***/


    /**
     * 定时器
     ***/
    public CountDownTimer downTimer;

    /***
     * use
     ***/
    public boolean isEnableTake = true;//防止多次点击
    /**
     * isShowWMPage hides both watermark frames while the watermark picker is open.
     * isLacksPermissions starts true, so the first click always asks PermissionRXUtil again.
     */
    private boolean isShowWMPage, isLacksPermissions = true;

    /**
     * Two instances built from the same tag, one for each frame layout, because a view can only
     * sit in one parent.
     */
    public BaseWaterMarkView currentCameraWMView, currentVideoWMView;

    public int takeIndex;//0-拍照；1-录像
    public int flashType;//闪光灯模式
    public int delayType;//0-关闭；1-3s；2-5s；3-10s
    public String mWaterMarkTag;
    /**
     * Bottom bar height taken from the layout the first time notifySurfaceUI runs. It is kept so
     * the 1.5 times enlargement is always computed from the layout value and is not compounded on
     * later calls.
     */
    private int originCamerabottomHeight;
    /**
     * Bottom margin set by notifySurfaceUI (zero, or negative when the preview is taller than the
     * screen) and passed to mergePicture with each photo.
     */
    public int waterMarkBottomMargin;
    public int angle;//角度

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_camera;
    }

    /**
     * Loads the saved flash mode and permission state, links watermark drags from the photo frame
     * to the video frame, and opens the camera with isToggleSurface true. In photo mode the camera
     * itself is then opened by onResume, and preview starts when the GL surface is created.
     */
    @Override
    protected void initViewUI() {
        /**
         * 闪光灯
         */
        flashType = PreferenceStore.instance.prefs.getInt(KEY_CAMERA_FLASHTYPE, flashType);

        isLacksPermissions = PermissionRXUtil.lacksPermissions(getActivity());

        delayText.setVisibility(View.GONE);
        mVibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);//手机震动


        //设置拖动
        //拍照
        mCameraFrameLayout.setWaterMarkMoveListener(new CameraFrameLayout.WaterMarkMoveListener() {
            @Override
            public void move(float x, float y) {
                // The video frame exists only in video mode, so drags are copied only while it is
                // set.
                if (videoCameraFrameLayout != null) {
                    videoCameraFrameLayout.moveWM(x, y);
                }
            }
        });
        // Places the photo watermark at the default origin kept by CameraFrameLayout.
        mCameraFrameLayout.moveWM(CameraFrameLayout.originX, CameraFrameLayout.originY);


        mVideoViewUtil = new VideoViewUtil();


        //打开默认状态摄像机
        openCamera(true);
        showWMTips();
    }

    /**
     * Shows or hides the on-site photo overlay for the current watermark tag. Its image and
     * opacity depend on the mode: 0.1 alpha over video and 0.7 alpha over photos. Callers run it
     * after openCamera, so mVideoView already reflects the new mode.
     */
    public void initXiangchangPaiZhao() {
        ////现场拍照
        if (WMXianChangPaiZhaoUtil.isShow(mWaterMarkTag)) {
            xianchangpaizhaoImg.setVisibility(View.VISIBLE);

            if (mVideoView != null) {//录像
                xianchangpaizhaoImg.setImageResource(R.drawable.xiangchangpaishe);
                xianchangpaizhaoImg.setAlpha(0.1f);
            } else {
                xianchangpaizhaoImg.setImageResource(R.drawable.back_xianchangpaizhao);
                xianchangpaizhaoImg.setAlpha(0.7f);
            }

            /////
            float xcpzViewSize = WMViewSizeUtil.getXCPZViewSize();
            xianchangpaizhaoImg.setScaleX(xcpzViewSize);
            xianchangpaizhaoImg.setScaleY(xcpzViewSize);
            /////
            if (videoXCPZImg != null) {
                videoXCPZImg.setVisibility(View.VISIBLE);
            }
        } else {
            xianchangpaizhaoImg.setVisibility(View.GONE);

            if (videoXCPZImg != null) {
                videoXCPZImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reopens the camera for whichever mode is active, then refreshes layout, thumbnail, logos and
     * flash. It also resets the recording timer, so the screen always comes back in the
     * not-recording state.
     */
    @Override
    public void onResume() {
        super.onResume();
        /**摄像头**/
        if (mVideoView != null) {
            mVideoView.open();
        } else if (mCameraGLSurfaceView != null) {
            MyCamera.instance().openCamera(getActivity());
            cameraPreview();
            mCameraGLSurfaceView.autoFocus(-1f, -1f);
        }

        /**更新vIew**/
        mCameraFrameLayout.init();

        /**  刷新缩略图 **/
        setAlbumImgShow(null);

        /**更新UI**/
        notifySurfaceUI();

        /**录像 logo**/
        initRecordVideoLogo();

        initRecordVideoTime(true);

        /**
         * 闪光灯
         */
        initCameraFlash();

        ////现场拍照
        initXiangchangPaiZhao();


        // After 1200 ms, video mode focuses on the view center. The bounds check skips focusing
        // while the view still reports zero size.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mVideoView != null) {//录像
                    final int x = mVideoView.getWidth() / 2;
                    final int y = mVideoView.getHeight() / 2;
                    if (x > 0 && y > 0 && x <= mVideoView.getWidth() && y <= mVideoView.getHeight()) {
                        mVideoView.startAutoFocus(x, y);
                    }
                }
            }
        }, 1200);
    }

    /**
     * Releases the camera for the active mode and stops the recording timer, so recording never
     * appears to continue across a pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        /**摄像头**/
        if (mVideoView != null) {
            mVideoView.close();
        } else if (mCameraGLSurfaceView != null) {
            MyCamera.instance().closeCamera();
        }

        /**录像**/
        initRecordVideoTime(true);
    }

    /**
     * Frees the video view if the fragment is destroyed while in video mode; photo mode's camera
     * was already closed in onPause.
     */
    @Override
    public void  onDestroy(){
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.destroy();
        }
    }
    /**
     * Shows the drag hint only the first time: an empty stored value means it has not been shown,
     * so the key is written and the hint is hidden after 5000 ms.
     */
    public void showWMTips() {
        if (TextUtils.isEmpty(PreferenceStore.instance.getString(KEY_WHATEMARK_MOVETIPS))) {
            PreferenceStore.instance.putString(KEY_WHATEMARK_MOVETIPS, KEY_WHATEMARK_MOVETIPS);
            tipsText.setVisibility(View.VISIBLE);
            tipsText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed hide checks the field, which may be unset by the time 5 seconds
                    // pass.
                    if (tipsText != null) {
                        tipsText.setVisibility(View.GONE);
                    }
                }
            }, 5000);
        } else {
            tipsText.setVisibility(View.GONE);
        }
    }

    /**
     * 相机定位
     **/
    public void setLocationData(String location) {
        // Sends the location text to both watermark instances so photo and video stay in sync.
        if (currentCameraWMView != null) {
            currentCameraWMView.setWMLocation(location);
        }
        if (currentVideoWMView != null) {
            currentVideoWMView.setWMLocation(location);
        }
    }

    /**
     * Refreshes both watermark instances and, while the project button is visible, its icon, since
     * the project state may have changed.
     */
    public void setData() {
        if (currentCameraWMView != null) {
            currentCameraWMView.setWMData();
        }
        if (currentVideoWMView != null) {
            currentVideoWMView.setWMData();
        }

        //更新
        if (newCreateBtn != null && newCreateBtn.getVisibility() == View.VISIBLE) {
            setswitchProjectBtn();
        }
    }

    /**
     * Reapplies the theme to both watermark instances.
     */
    public void setTheme() {
        if (currentCameraWMView != null) {
            currentCameraWMView.setWMTheme();
        }
        if (currentVideoWMView != null) {
            currentVideoWMView.setWMTheme();
        }
    }

    /**
     * Chooses the add icon when the watermark tag has no project and the switch icon when it does.
     */
    public void setswitchProjectBtn() {
        if (!WMCurrentTypeUtil.isHasProject(mWaterMarkTag)) {//无工程
            newCreateBtn.setBackgroundResource(R.drawable.icon_add_frame);
        } else {//有工程
            newCreateBtn.setBackgroundResource(R.drawable.icon_switch);
        }
    }


    /**
     * Sets the current watermark tag and rebuilds everything that depends on it: overlay, project
     * button and both watermark views. An empty tag clears both views, and setFrameAngle then
     * hides the frames.
     */
    public void addWaterMarkView(String watermarkTag) {
        mWaterMarkTag = watermarkTag;

        //修改现场拍照
        initXiangchangPaiZhao();

        if (WMCurrentTypeUtil.isShowNewCreatBtn(mWaterMarkTag)) {
            newCreateBtn.setVisibility(View.VISIBLE);
            setswitchProjectBtn();
        } else {
            newCreateBtn.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(mWaterMarkTag)) {
            currentCameraWMView = null;
            currentVideoWMView = null;
        } else {
            currentCameraWMView = WMCurrentViewUtil.getWMCurrentView(getActivity(), mWaterMarkTag);
            currentVideoWMView = WMCurrentViewUtil.getWMCurrentView(getActivity(), mWaterMarkTag);
        }
        // setFrameAngle puts the new views into the frame layouts; until then they are not
        // attached.
        setFrameAngle();
    }

    /**
     * 设置缩略图展示
     */
    public void setAlbumImgShow(final String path) {
        // Always re-enables the record button, which makes this the normal end of a photo capture.
        // A non-empty path is stored first; a null path only redraws from the stored value.
        isEnableTake = true;
        if (!TextUtils.isEmpty(path)) {
            PreferenceStore.instance.putString(KEY_ALBUM_IMGPATH, path);
        }
        // The redraw is posted to the handler, so it runs on that handler's thread after the
        // current work. It is skipped if the fragment has lost its activity or views by then.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    if (albumImg != null && coverWhiteRel != null) {
                        // Also hides the white flash cover shown during photo capture.
                        coverWhiteRel.setVisibility(View.GONE);
                        String stringValue = PreferenceStore.instance.getString(KEY_ALBUM_IMGPATH);
                        if (!TextUtils.isEmpty(stringValue)) {
                            Glide.with(getContext()).load(stringValue).into(albumImg);
                        } else {
                            albumImg.setImageResource(R.drawable.circle_gray);
                        }
                    }
                }
            }
        });
    }

    /*********************
     * 摄像头
     **************************/
    private SurfaceTexture mSurfaceTexture;
    /**
     * OpenGL helper that draws the camera texture; rebuilt with each new texture in
     * onSurfaceCreated.
     */
    private CameraGLMatrix mCameraGLMatrix;
    /**
     * Non-null only in photo mode; closePicture sets it to null.
     */
    private CameraGLSurfaceView mCameraGLSurfaceView;
    /**
     * 震动
     **/
    private Vibrator mVibrator;
    /**
     * 渲染
     **/
    private int mTextureID = -1;
    /**
     * Model-view-projection, projection and view matrices written by onSurfaceChanged and
     * onDrawFrame.
     */
    private final float[] mMVPMatrix = new float[16];
    private final float[] mProjMatrix = new float[16];
    private final float[] mVMatrix = new float[16];

    /**
     * 打开摄像头（拍照或录像）
     *
     * @param isToggleSurface 为 true 时拍照模式不立即打开相机预览
     */
    private void openCamera(boolean isToggleSurface) {
        // closePicture or closeVideo runs before the other mode opens, so the two modes never hold
        // the camera at the same time.
        if (takeIndex == 1) {//录像
            closePicture();
            openVideo();
        } else {//拍照
            closeVideo();
            openPicture(isToggleSurface);
        }
    }

    /**
     * 录像计时
     *
     * @param isReset 是否重置计时
     */
    private void initRecordVideoTime(boolean isReset) {
        // Reset stops the loop by clearing the flag and removing pending ticks; the other branch
        // marks recording as active and posts the first tick at once, which shows 0.
        if (isReset) {
            recordTime = 0;
            isRecordIngVideo = false;
            mHandler.removeCallbacks(recordTimeRunnable);
        } else {
            isRecordIngVideo = true;
            mHandler.post(recordTimeRunnable);
        }
    }

    /**
     * Changes the preview ratio on the shared camera and restarts the active mode so the new ratio
     * applies. notifySurfaceUI then resizes the preview to match.
     */
    public void switchRadio() {
        MyCamera.instance().switchRadio();
        //重置
        if (takeIndex == 1) {//录像
            closeVideo();
            openVideo();
        } else {//拍照
            MyCamera.instance().closeCamera();
            MyCamera.instance().openCamera(getActivity());
            cameraPreview();
        }

        notifySurfaceUI();
    }

    /**
     * Switches between front and back camera in the active mode; photo mode must restart preview
     * and refocus after MyCamera switches.
     */
    public void switchCamera() {
        if (mVideoView != null) {//录像
            mVideoView.toggleFacing();
        } else if (mCameraGLSurfaceView != null) {//拍照
            MyCamera.instance().switchCamera(getActivity());
            cameraPreview();
            mCameraGLSurfaceView.autoFocus(-1f, -1f);
        }
    }

    /**
     * Applies flashType to the active mode: 0 turns light off, 1 uses torch in video and
     * turnLightOn in photos, 2 uses torch in video and turnLightTouch in photos. Other values
     * change nothing.
     */
    public void initCameraFlash() {
        PreferenceStore.instance.putInt(flashType, KEY_CAMERA_FLASHTYPE);
        switch (flashType) {
            case 0:
                if (mVideoView != null) {//录像
                    mVideoView.setFlash(Flash.OFF);
                } else if (mCameraGLSurfaceView != null) {//拍照
                    MyCamera.instance().turnLightOff();
                }
                break;
            case 1:
                if (mVideoView != null) {//录像
                    mVideoView.setFlash(Flash.TORCH);
                } else if (mCameraGLSurfaceView != null) {//拍照
                    MyCamera.instance().turnLightOn();
                }
                break;
            case 2:
                if (mVideoView != null) {//录像
                    mVideoView.setFlash(Flash.TORCH);
                } else if (mCameraGLSurfaceView != null) {//拍照
                    MyCamera.instance().turnLightTouch();
                }
                break;
            default:
                break;
        }
    }

    private void initRecordVideoLogo() {
        // Works only in video mode, when all three logo views were found. It only turns one logo
        // on; setFrameAngle hides the others before showing one.
        if (videoLogo != null && videoLogo90 != null && videoLogo270 != null) {
            if (!SetCameraUtil.isShowWaterMark()) {
                videoLogo.setVisibility(View.GONE);
                videoLogo90.setVisibility(View.GONE);
                videoLogo270.setVisibility(View.GONE);
            } else {
                // Rotation is 360 minus the angle: device angle 270 gives 90 and shows the 270
                // logo, angle 90 gives 270 and shows the 90 logo, and angle 0 gives 360, which
                // falls to the upright logo.
                int diffValue = 360 - angle;
                if (diffValue == 90) {
                    videoLogo270.setVisibility(View.VISIBLE);
                } else if (diffValue == 270) {
                    videoLogo90.setVisibility(View.VISIBLE);
                } else {
                    videoLogo.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Single handler for all bottom-bar and frame taps; each action runs only once permissions are
     * confirmed.
     */
    @OnClick({R.id.fragment_camera_newCreateBtn, R.id.include_camera_bottom_albumLinear, R.id.include_camera_bottom_recordButton,
            R.id.include_camera_bottom_locationLinear,
            R.id.include_camera_bottom_watermarkLinear, R.id.fragment_camera_cameraFrameLayout,
            R.id.include_camera_bottom_pictureText, R.id.include_camera_bottom_videoText,
            R.id.include_camera_bottom_editText, R.id.include_camera_bottom_pingtuText})
    public void onClick(final View view) {
        // Checks again only while the last check found permissions missing; once found granted,
        // later clicks skip the check.
        if (isLacksPermissions) {
            isLacksPermissions = PermissionRXUtil.lacksPermissions(getActivity());
        }
        if (!isLacksPermissions) {
            acceptClick(view);
        } else {
            // Permissions are missing, so they are requested, and the click is replayed only if
            // they are accepted; otherwise a long toast asks the user to grant them.
            PermissionRXUtil.checkPermission(getActivity(), new PermissionRXUtil.CallBack() {
                @Override
                public void onCallBack(boolean isAccept) {
                    if (isAccept) {
                        acceptClick(view);
                    } else {
                        ToastUtil.showLongToast(BaseApplication.getString2(R.string.open_required_permissions));
                    }
                }
            });
        }
    }

    /**
     * Routes a permitted click by view id. Several cases cast the activity to CameraActivity, so
     * the fragment must be hosted by one.
     */
    private void acceptClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_camera_newCreateBtn://切换工程
                ((CameraActivity) getActivity()).showSwitchWMItemPage(true);
                break;
            case R.id.include_camera_bottom_pictureText://拍照
                // Tapping the current mode's tab returns early and does not tear down and reopen
                // the camera.
                if (takeIndex == 0) {
                    return;
                }
                takeIndex = 0;
                switchPictureVideo();
                break;
            case R.id.include_camera_bottom_videoText://录像
                if (takeIndex == 1) {
                    return;
                }
                takeIndex = 1;
                switchPictureVideo();
                break;
            case R.id.include_camera_bottom_locationLinear://位置图标
                ((CameraActivity) getActivity()).showLocationPage();
                break;
            case R.id.include_camera_bottom_watermarkLinear://水印
                // The frames are hidden before the watermark page opens so they do not show above
                // it.
                isShowWMPage(true);
                ((CameraActivity) getActivity()).showWaterMarkFragment(true);
                break;
            case R.id.include_camera_bottom_albumLinear://相册预览
                PreviewActivity.jump(getActivity());
                break;
            case R.id.include_camera_bottom_editText://图片编辑
                PictureVideoEditActivity.jump(getActivity());
                break;
            case R.id.include_camera_bottom_pingtuText://拼图
                PingTuActivity.jump(getActivity());
                break;
            case R.id.fragment_camera_cameraFrameLayout:
                ((CameraActivity) getActivity()).clickCurrentWaterMarkItem();
                break;
            case R.id.include_camera_bottom_recordButton://拍照
                clickBottomTakeBtn();
                break;
        }
    }

    /**
     * Records whether the watermark picker is showing and hides the frames with INVISIBLE, which
     * keeps their layout space, while it is open. setFrameAngle honours the same flag when it
     * rebuilds the frames.
     */
    public void isShowWMPage(boolean isShowWMPage) {
        this.isShowWMPage = isShowWMPage;
        if (isShowWMPage == false) {
            if (mCameraFrameLayout != null) {
                mCameraFrameLayout.setVisibility(View.VISIBLE);
            }
            if (videoCameraFrameLayout != null) {
                videoCameraFrameLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (mCameraFrameLayout != null) {
                mCameraFrameLayout.setVisibility(View.INVISIBLE);
            }
            if (videoCameraFrameLayout != null) {
                videoCameraFrameLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Entry point for the record button. isEnableTake is cleared here and set again only when a
     * capture or its failure finishes, so extra taps in between are dropped. Video always starts
     * at once; only photos use the timer.
     */
    public void clickBottomTakeBtn() {
        if (!isEnableTake) {
            return;
        }
        isEnableTake = false;

        if (delayType == 0 || takeIndex == 1) {//不延时间或者是视频录像
            clickTakeBtn();
        } else {
            delayTakeBtn();
        }
    }

    /**
     * Counts down before a photo: delayType 2 waits 5 s, 3 waits 10 s, and any other value,
     * normally 1, waits 3 s.
     */
    private void delayTakeBtn() {
        delayText.setVisibility(View.VISIBLE);

        int delayTime;
        if (delayType == 2) {//5s
            delayTime = 5;
        } else if (delayType == 3) {//10s
            delayTime = 10;
        } else {//3s
            delayTime = 3;
        }

        downTimer = new CountDownTimer(delayTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adds 1 to the whole seconds left, so with 2999 ms left it shows 3 and with 999
                // ms it shows 1.
                final int showTime = (int) (millisUntilFinished / 1000) + 1;
                if (delayText != null) {
                    delayText.setText("" + showTime);
                }
            }

            @Override
            public void onFinish() {
                clickTakeBtn();
            }
        }.start();
    }

    /**
     * Carries out a capture in the current mode. It returns without doing anything if the delay
     * label is no longer bound, which can happen when the countdown ends after the views are gone.
     */
    private void clickTakeBtn() {
        if (delayText == null) {
            return;
        }
        delayText.setVisibility(View.GONE);

        if (takeIndex == 1) {//录像
            // Video taps vibrate for 35 ms, then toggle between stopping and starting a recording.
            mVibrator.vibrate(35);
            if (isRecordIngVideo) {
                // The path is read before stopVideoRecording runs, so the steps below always use
                // this recording's path.
                final String videoPath = mVideoViewUtil.videoPath;
                mVideoViewUtil.stopVideoRecording();

                if (!TextUtils.isEmpty(videoPath)) {
                    // With custom file names on, the album database, media notification and
                    // thumbnail are skipped, but the upload still runs.
                    if (!SetCameraUtil.isCustomFileName()) {
                        DBALbumUtil.saveVideoPath(videoPath);
                        if (mVideoView != null) {
                            AlbumNotifyUtil.notifyAlbum(getVideoDuration(), videoPath, mVideoView.getWidth(), mVideoView.getHeight());
                        }
                        setAlbumImgShow(videoPath);
                    }
                    UploadPictureUtil.uploadVideo(videoPath, null);
                }

                // Stopping resets the timer and re-enables the button at once, unlike starting,
                // where the timer loop enables it after about two seconds.
                initRecordVideoTime(true);
                isEnableTake = true;
            } else {
                // Starting calls the helper's captureVideoSnapshot, then marks recording as active
                // and starts the one-second timer.
                mVideoViewUtil.captureVideoSnapshot(null);
                initRecordVideoTime(false);
            }
            // Redraws the bottom bar for the new recording state.
            initCameraBottom();
        } else {//拍照
            // Photo path: a white cover flashes for 500 ms, the use of the watermark tag is
            // counted, and MyCamera delivers the bitmap to the callback.
            showCoverWhiteRel();
            WMCountUtil.takeCamera(mWaterMarkTag);

            MyCamera.instance().takePicture(new MyCamera.TakePictureListener() {
                @Override
                public void callBack(Bitmap bitmap) {
                    if (bitmap == null) {
                        // A null bitmap means the photo failed, so the button is re-enabled here
                        // because no save callback will follow.
                        isEnableTake = true;
                    } else {
                        // Tag and listener are set on the shared helper before mergePicture runs,
                        // so the merge uses this capture's watermark. The listener updates the
                        // thumbnail, which re-enables the button.
                        CameraTakeUtil.instance().setWaterMarkTag(mWaterMarkTag);
                        CameraTakeUtil.instance().setSavePictureListener(new CameraTakeUtil.MergePictureListener() {
                            @Override
                            public void callBack(String imgPath, boolean isTakePicture) {
                                if (isTakePicture) {
                                    setAlbumImgShow(imgPath);
                                }
                            }
                        });
                        CameraTakeUtil.instance().mergePicture(bitmap, angle, waterMarkBottomMargin, watermarkContainRel);
                    }
                }
            });
        }
        /**统计**/
        umengStatistics();
    }

    /**
     * 录制时长（毫秒）
     */
    private long getVideoDuration() {
        // Estimates duration in milliseconds from the tick counter, which has already moved one
        // past the last shown second: recordTime 5 gives 4000 ms, and values up to 2 give 1000 ms.
        if (recordTime > 2) {
            return (recordTime - 1) * 1000;
        } else {
            return 1000;
        }
    }

    /**
     * Covers the preview in white for 500 ms as capture feedback; setAlbumImgShow also hides it if
     * the save finishes sooner.
     */
    private void showCoverWhiteRel() {
        if (coverWhiteRel != null) {
            coverWhiteRel.setVisibility(View.VISIBLE);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (coverWhiteRel != null) {
                    coverWhiteRel.setVisibility(View.GONE);
                }
            }
        }, 500);
    }

    /**
     * Sends analytics events on a background executor so the capture path does not wait for them:
     * mode, mirror, logo and original-save settings, camera id, ratio and watermark tag, with
     * "empty" when there is no tag.
     */
    private void umengStatistics() {
        ExecutorThread.instance().executeThread(new Runnable() {
            @Override
            public void run() {//统计
                MobclickAgent.onEvent(getContext(), "take_camera_click", "" + takeIndex);
                MobclickAgent.onEvent(getContext(), "take_camera_mirror", "" + SetCameraUtil.isMirroPicture());
                MobclickAgent.onEvent(getContext(), "take_camera_showLogo", "" + SetCameraUtil.isShowWaterMark());
                MobclickAgent.onEvent(getContext(), "take_camera_saveOriginPicture", "" + SetCameraUtil.isSaveOriginpicture());
                MobclickAgent.onEvent(getContext(), "take_Camera_cameraId", "" + MyCamera.instance().cameraId);
                MobclickAgent.onEvent(getContext(), "take_Camera_ratio", "" + MyCamera.instance().ratio);
                if (TextUtils.isEmpty(mWaterMarkTag)) {
                    MobclickAgent.onEvent(getContext(), "take_Camera_watermarkTag", "empty");
                } else {
                    MobclickAgent.onEvent(getContext(), "take_Camera_watermarkTag", mWaterMarkTag);
                }
            }
        });
    }

    /**
     * Switches between photo and video after the tab changed takeIndex. The camera must be rebuilt
     * first, because flash, frame placement and overlay all check the new view fields.
     */
    private void switchPictureVideo() {
        /**打开方式**/
        openCamera(false);
        /**底部视图**/
        initCameraBottom();
        /**
         * 闪光灯
         */
        initCameraFlash();
        /**框处理**/
        setFrameAngle();
        /**
         * cameraActivity处理
         */
        if (getActivity() instanceof CameraActivity) {
            ((CameraActivity) getActivity()).initView();
        }
        ////现场拍照
        initXiangchangPaiZhao();
    }

    /**
     * Re-lays out the watermark only when the angle actually changed, so repeated orientation
     * events with the same angle cost nothing.
     */
    public void setOrientation(int angle) {
        if (this.angle != angle) {
            this.angle = angle;
            setFrameAngle();
        }
    }

    /**
     * Places both watermark views for the current angle and rebuilds the watermark layer. The
     * LonLat tag is laid out only at angle 0; at any other angle the method returns before any
     * change.
     */
    public void setFrameAngle() {
        if (angle != 0 && ("LonLat".equals(mWaterMarkTag))) {//经纬度水印只在0度时处理
            return;
        }
        if (xianchangpaizhaoImg != null && xianchangpaizhaoImg.getVisibility() == View.VISIBLE) {
            // Overlays counter-rotate by 360 minus the angle, so they stay upright as the device
            // turns.
            xianchangpaizhaoImg.setRotation(360 - angle);
        }
        if (videoXCPZImg != null && videoXCPZImg.getVisibility() == View.VISIBLE) {
            videoXCPZImg.setRotation(360 - angle);
        }

        if (mCameraFrameLayout != null) {

            // With no watermark selected, the photo frame is hidden and nothing else in this block
            // runs, including the video frame update.
            if (currentCameraWMView == null) {
                mCameraFrameLayout.setVisibility(View.INVISIBLE);
            } else {
                if (isShowWMPage) {
                    mCameraFrameLayout.setVisibility(View.INVISIBLE);
                } else {
                    mCameraFrameLayout.setVisibility(View.VISIBLE);
                }
                // Angle 0 gives 360, a full turn, so the frame looks unrotated and the else branch
                // places it with initLocation.
                int diffValue = 360 - angle;
                //校准
                mCameraFrameLayout.removeAllViews();
                mCameraFrameLayout.addView(currentCameraWMView);

                mCameraFrameLayout.setRotation(diffValue);

                if (diffValue == 90) {
                    mCameraFrameLayout.initLocation90(mWaterMarkTag);
                } else if (diffValue == 270) {
                    mCameraFrameLayout.initLocation270(mWaterMarkTag);
                } else {
                    mCameraFrameLayout.initLocation(mWaterMarkTag);
                }

                //判断是否显示现场拍照
                watermarkContainRel.removeAllViews();
                watermarkContainRel.addView(mCameraFrameLayout);
                if (xianchangpaizhaoImg.getVisibility() == View.VISIBLE) {
                    watermarkContainRel.addView(xianchangpaizhaoImg);
                }

                if (videoCameraFrameLayout != null) {
                    if (currentVideoWMView == null) {
                        videoCameraFrameLayout.setVisibility(View.INVISIBLE);
                    } else {
                        if (isShowWMPage) {
                            videoCameraFrameLayout.setVisibility(View.INVISIBLE);
                        } else {
                            videoCameraFrameLayout.setVisibility(View.VISIBLE);
                        }

                        videoCameraFrameLayout.removeAllViews();
                        videoCameraFrameLayout.addView(currentVideoWMView);

                        videoCameraFrameLayout.setRotation(diffValue);


                        // All three video logos are hidden first, then at most one is shown for
                        // the angle, using the same mapping as initRecordVideoLogo.
                        videoLogo.setVisibility(View.GONE);
                        videoLogo90.setVisibility(View.GONE);
                        videoLogo270.setVisibility(View.GONE);
                        if (SetCameraUtil.isShowWaterMark()) {
                            if (diffValue == 90) {
                                videoLogo270.setVisibility(View.VISIBLE);
                            } else if (diffValue == 270) {
                                videoLogo90.setVisibility(View.VISIBLE);
                            } else {
                                videoLogo.setVisibility(View.VISIBLE);
                            }
                        }
                        videoCameraFrameLayout.invalidate();
                    }
                }
                mCameraFrameLayout.invalidate();
                mSufaceViewRel.invalidate();
            }
        }

        // Refresh each watermark's data once it has been re-laid out.
        if (currentCameraWMView != null) {
            currentCameraWMView.setWMData();
        }
        if (currentVideoWMView != null) {
            currentVideoWMView.setWMData();
        }
    }

    /**
     * 底部 切换录像或者拍照
     */
    public void initCameraBottom() {
        // Shows the bottom bar for the current mode and recording state. Everything is first set
        // to the idle layout, then recording hides the side controls and top settings and shows
        // both timers. The activity is cast without a check, so it must be a CameraActivity.
        CameraActivity cameraActivity = (CameraActivity) getActivity();
        cameraActivity.topSet.setVisibility(View.VISIBLE);
        cameraActivity.setRel.setVisibility(View.VISIBLE);
        leftRecordLinear.setVisibility(View.VISIBLE);
        rightRecordLinear.setVisibility(View.VISIBLE);
        titleLinear.setVisibility(View.VISIBLE);
        videoTimeText.setVisibility(View.GONE);
        videoTimeRel.setVisibility(View.GONE);

        if (takeIndex == 1) {//录像
            pictureText.setTextColor(getResources().getColor(R.color.black));
            videoText.setTextColor(getResources().getColor(R.color.red));
            if (isRecordIngVideo) {
                recordButton.setBackgroundResource(R.drawable.btn_takevideo_end);
                leftRecordLinear.setVisibility(View.GONE);
                rightRecordLinear.setVisibility(View.GONE);
                titleLinear.setVisibility(View.GONE);
                videoTimeText.setVisibility(View.VISIBLE);
                videoTimeRel.setVisibility(View.VISIBLE);
                cameraActivity.topSet.setVisibility(View.GONE);
                cameraActivity.setRel.setVisibility(View.GONE);
                cameraActivity.cameraSetTwoView.setVisibility(View.GONE);
            } else {
                recordButton.setBackgroundResource(R.drawable.btn_takevideo_start);
            }
        } else {//拍照
            recordButton.setBackgroundResource(R.drawable.btn_takepicture);
            pictureText.setTextColor(getResources().getColor(R.color.blue));
            videoText.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Sizes the preview, the spacer and the bottom bar from the screen. Example, with the preview
     * at 1440 on a 2340 high screen and a 300 high bar: 900 is left, which is at least 540 (300
     * times 1.8), so the bar grows to 450; the spacer would be (900 - 450) / 2 = 225 and is capped
     * to 130.
     */
    public void notifySurfaceUI() {
        /**更新UI**/
        //宽度为屏幕宽度
        int screenWidth = ScreenUtil.getWidth();

        //更新宽高
        RelativeLayout.LayoutParams surfaceParams = (RelativeLayout.LayoutParams) mSufaceViewRel.getLayoutParams();
        surfaceParams.width = screenWidth;
        RelativeLayout.LayoutParams empryParams = (RelativeLayout.LayoutParams) bottomEmpty.getLayoutParams();
        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) camerabottomRel.getLayoutParams();
        // Ratio 0 means 4:3 and any other value 16:9; height is the screen width divided by the
        // matching constant.
        if (MyCamera.instance().ratio == 0) {//4:3
            surfaceParams.height = (int) (screenWidth / Constant.RATIO_4_3);
        } else {//16:9
            surfaceParams.height = (int) (screenWidth / Constant.RATIO_16_9);
        }
        if (originCamerabottomHeight == 0) {
            originCamerabottomHeight = bottomParams.height;
        }

        //计算剩余空间高度
        int leaveHeight = ScreenUtil.getHeight() - surfaceParams.height;
        // When the navigation bar height reads 0, the virtual bar height is subtracted from the
        // space left.
        if (ScreenUtil.getNavigationBarHeight() == 0) {//减去虚拟按键高度
            leaveHeight = leaveHeight - ScreenUtil.getVirtualBarHeight();
        }
        //更新底部布局视图
        float fillRatio = 1.8f;
        if (leaveHeight >= originCamerabottomHeight * fillRatio) {//增加底部布局高度差
            float bottomHeight = originCamerabottomHeight * 1.5f;
            bottomParams.height = (int) bottomHeight;
        } else {
            bottomParams.height = originCamerabottomHeight;
        }

        //更新填充布局视图
        if (leaveHeight > 0 && leaveHeight > bottomParams.height) {
            empryParams.height = (leaveHeight - bottomParams.height) / 2;
        } else {
            empryParams.height = 0;
        }
        if (empryParams.height > 130) {//限制填充空间高度
            empryParams.height = 130;
        }


        bottomEmpty.setLayoutParams(empryParams);
        mSufaceViewRel.setLayoutParams(surfaceParams);

        //混合层
        RelativeLayout.LayoutParams containParams = (RelativeLayout.LayoutParams) cameraContainRel.getLayoutParams();
        containParams.width = surfaceParams.width;
        containParams.height = surfaceParams.height;
        if (surfaceParams.height > ScreenUtil.getHeight()) {
            waterMarkBottomMargin = containParams.bottomMargin = ScreenUtil.getHeight() - surfaceParams.height;
        } else {
            waterMarkBottomMargin = containParams.bottomMargin = 0;
        }
        cameraContainRel.setLayoutParams(containParams);
    }

    /**
     * Passes this fragment to startDetect (its onPreviewFrame does nothing) and starts preview
     * into whatever texture mSurfaceTexture holds now.
     */
    public void cameraPreview() {
        MyCamera.instance().startDetect(this);
        MyCamera.instance().startPreview(mSurfaceTexture);
    }

    /**
     * Runs on the GL thread when a new surface exists: it makes a fresh texture and
     * SurfaceTexture, moves the camera preview onto it, and only then releases the old one, so
     * preview never targets a released texture.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);

        SurfaceTexture oldSurfaceTexture = mSurfaceTexture;
        // 创建纹理
        mTextureID = OpenGlTextureID.getTextureID();
        // 创建surfaceTexture
        mSurfaceTexture = new SurfaceTexture(mTextureID);
        // 设置新数据到来的监听
        mSurfaceTexture.setOnFrameAvailableListener(this);

        mCameraGLMatrix = new CameraGLMatrix(mTextureID);

        /**surfaceview**/
        cameraPreview();

        if (oldSurfaceTexture != null) {
            oldSurfaceTexture.release();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // The viewport covers the whole surface, and the projection is a frustum from -1 to 1 on
        // both axes with near plane 3 and far plane 7.
        GLES20.glViewport(0, 0, width, height);
        Matrix.frustumM(mProjMatrix, 0, -1, 1, -1, 1, 3, 7);
    }

    /**
     * Runs for every frame because the view uses continuous render mode. It draws the texture with
     * its current transform, then calls updateTexImage last, so each call draws the frame latched
     * by the previous call.
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        // 要使用接受到的surfacetexture的数据中的纹理矩阵来改变纹理坐标
        float[] surMatrix = new float[16];
        mSurfaceTexture.getTransformMatrix(surMatrix);
        mCameraGLMatrix.draw(surMatrix);

        // 设置观察矩阵与投影矩阵
        Matrix.setLookAtM(mVMatrix, 0, 0, 0, -3, 0f, 0f, 0f, 0f, 1.0f, 0.0f);
        Matrix.multiplyMM(mMVPMatrix, 0, mProjMatrix, 0, mVMatrix, 0);

        mSurfaceTexture.updateTexImage();
    }

    /**
     * Empty: continuous render mode already redraws, so no frame-ready signal is needed.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {

    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {

    }

    @Override
    public void handleMessage(Message msg) {

    }

    /**
     * Hides the activity's second settings panel when the preview is touched or video opens; it is
     * skipped when the host is not a CameraActivity.
     */
    private void goneCameraSetTwoView() {
        if (getActivity() instanceof CameraActivity) {
            ((CameraActivity) getActivity()).cameraSetTwoView.setVisibility(View.GONE);
        }
    }

    /********拍照*******/
    private void openPicture(boolean isToggleSurface) {
        // Builds a new GL preview for photo mode in place of whatever was in the container. With
        // isToggleSurface false, the camera opens right away and preview plus autofocus are posted
        // 100 ms later; with true, onResume and onSurfaceCreated start them.
        cameraContainRel.removeAllViews();

        mCameraGLSurfaceView = new CameraGLSurfaceView(getContext());
        mCameraGLSurfaceView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // OpenGL ES 2.0 context, with this fragment as renderer.
        mCameraGLSurfaceView.setEGLContextClientVersion(2);
        mCameraGLSurfaceView.setRenderer(this);
        mCameraGLSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        mCameraGLSurfaceView.setViewClickListener(new CameraGLSurfaceView.ViewClickListener() {
            @Override
            public void clickSurfaceView(MotionEvent event) {
                // A tap on the photo preview moves the focus indicator to the touch point and
                // closes the settings panel.
                cameraFocus.setSurfaceXY(event.getX(), event.getY());

                goneCameraSetTwoView();
            }
        });
        cameraContainRel.addView(mCameraGLSurfaceView);

        if (!isToggleSurface) {
            MyCamera.instance().openCamera(getActivity());
            mCameraGLSurfaceView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    cameraPreview();
                    mCameraGLSurfaceView.autoFocus(-1f, -1f);
                }
            }, 100);
        }
    }


    /**
     * Closes the shared camera and drops the GL view reference; openPicture or openVideo later
     * clears it from the container.
     */
    private void closePicture() {
        MyCamera.instance().closeCamera();
        mCameraGLSurfaceView = null;
    }


    /*********录像************/
    private void openVideo() {
        // Inflates a new CameraView for video mode, finds its frame, logos and overlay, picks logo
        // images by language, and starts it with the helper as listener and sounds off. Facing is
        // toggled when MyCamera's cameraId is 1, so video opens on the same lens as photos.
        goneCameraSetTwoView();
        cameraContainRel.removeAllViews();
        mVideoView = (CameraView) LayoutInflater.from(getContext()).inflate(R.layout.view_recordvideo, null);
        videoCameraFrameLayout = mVideoView.findViewById(R.id.view_recordvideo_frame);
        videoLogo = mVideoView.findViewById(R.id.view_recordvideo_logo0);
        videoLogo90 = mVideoView.findViewById(R.id.view_recordvideo_logo90);
        videoLogo270 = mVideoView.findViewById(R.id.view_recordvideo_logo270);
        videoXCPZImg = mVideoView.findViewById(R.id.view_recordvideo_xianchangpaizhaoImg);
        if (CountryUtil.isChinaLanguage()) {
            videoLogo.setImageResource(R.drawable.icon_wm_logo_realtime);
            videoLogo90.setImageResource(R.drawable.icon_wm_logo_realtime);
            videoLogo270.setImageResource(R.drawable.icon_wm_logo_realtime);
        } else {
            videoLogo.setImageResource(R.drawable.icon_wm_logo_en);
            videoLogo90.setImageResource(R.drawable.icon_wm_logo_en);
            videoLogo270.setImageResource(R.drawable.icon_wm_logo_en);
        }
        //设置录像 logo 显示
        initRecordVideoLogo();
        mVideoView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        cameraContainRel.addView(mVideoView);

        mVideoViewUtil.setCameraView(mVideoView);

        mVideoView.open();
        mVideoView.addCameraListener(mVideoViewUtil);
        mVideoView.setPlaySounds(false);


        //设置比例
        mVideoViewUtil.setCameraRatio();

        //与拍照摄像头朝向保持一致
        if (MyCamera.instance().cameraId == 1) {
            mVideoView.toggleFacing();
        }

        //点击相机
        mVideoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger up, the touch point is converted to a corner-based system for the
                // current angle: at 0 degrees y is measured from the bottom, at 90 both axes are
                // flipped, at 270 raw values are used. Example, a 1920 high view at 0 degrees, tap
                // (100, 1800): this gives (100, 120), inside the limits, so the watermark item
                // opens.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float x = event.getX();
                    float y = event.getY();
                    float x_Cg = x;
                    float y_Cg = mVideoView.getHeight() - y;
                    if (angle == 90) {
                        x_Cg = mVideoView.getWidth() - x;
                        y_Cg = mVideoView.getHeight() - y;
                    } else if (angle == 270) {
                        x_Cg = x;
                        y_Cg = y;
                    }
                    if (x_Cg < 500 && y_Cg < 350) {
                        ((CameraActivity) getActivity()).clickCurrentWaterMarkItem();
                    }

                    // Autofocus is started only for points inside the view. Returning false leaves
                    // the touch free for other handlers.
                    if (x > 0 && y > 0 && x <= mVideoView.getWidth() && y <= mVideoView.getHeight()) {
                        mVideoView.startAutoFocus(x, y);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Does nothing outside video mode. Otherwise it closes and destroys the CameraView, empties
     * its frame, and nulls every video-only reference, after which other methods treat the
     * fragment as being in photo mode.
     */
    private void closeVideo() {
        if (mVideoView != null) {
            mVideoView.close();
            mVideoView.destroy();
            mVideoView = null;
            videoCameraFrameLayout.removeAllViews();
            videoCameraFrameLayout = null;
            videoXCPZImg = null;

            videoLogo = null;
            videoLogo90 = null;
            videoLogo270 = null;
        }
    }
}
