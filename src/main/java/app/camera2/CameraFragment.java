/*
 * Drives the camera screen: it owns the shutter and mode controls, switches between a CameraX
 * PreviewView for photos and a CameraView for video, and places watermark and logo overlays over
 * whichever preview is live. Clicks arrive in onClick, which sends the shutter through
 * requestPermissionsAndStart, startCountdown and takePictureOrStopVideo. A finished capture ends
 * in saveAlbumRecord or onMediaSaved, which re-enables the shutter. Mode and rotation changes go
 * through refreshCameraUi, which rebinds the camera first and then reapplies controls, flash,
 * overlay rotation and the on-site image. Fields such as captureMode, recording and canCapture are
 * shared across these steps, and the photo path also shares CameraXController.SHARED.
 */
package app.camera2;

import app.camera.helper.CameraHelper;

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

import androidx.camera.core.CameraControl;
import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.adapter.UiUpdateRunnable;
import app.camera.control.CameraSize;
import app.camera.control.CameraXController;
import app.camera.control.ScaleListener;
import app.camera.control.TouchGestureListener;
import app.camera.control.TouchListener;
import app.camera.control.VideoRecorder;
import app.media.MediaHelper;
import app.prefs.BooleanConsumer;
import app.prefs.PreferenceStore;
import app.ui.dispatch.MultiTypeCallback;
import app.watermark2.AppUtils;

import permission.rx.RequestEachTransformer;
import permission.rx.RxPermissionsHost;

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

import edit.WatermarkSettings;

import database2.DatabaseHolder;

import io.reactivex.Observable;

import java.io.File;

import app.listener.ContentEditListener;

import listener.Callback;

import app.ui.base.BaseInflateFragment;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * Serves as the watermark views' click callback and as the click listener for every control wired in initViews. The
 * fields are public, and CameraCallback exposes its fragment, so code holding that callback can
 * reach them, as updateWaterMarkPosition does.
 */
public class CameraFragment extends BaseInflateFragment implements Callback, View.OnClickListener {
    /**
     * Watermark shown in cameraFrame over the photo preview; applyRotation re-parents it there on
     * each call. secondWaterMarkView plays the same role for videoCameraFrame inside the
     * CameraView.
     */
    public BaseWaterMarkView waterMarkView;
    public BaseWaterMarkView secondWaterMarkView;
    /**
     * Logo placed into wmlgFrame by applyRotation. secondOfficialLogoView goes into
     * videoWmlgFrame, except when the logo tag is RLG_TagEmpty.
     */
    public BaseOfficalLGView officialLogoView;
    public BaseOfficalLGView secondOfficialLogoView;
    /**
     * Self-timer choice read by startCountdown: 0 fires at once, 2 waits 5 s, 3 waits 10 s, and
     * any other value waits 3 s. Video mode ignores it.
     */
    public int timerMode;
    /**
     * 0 is photo mode with the CameraX PreviewView, 1 is video mode with CameraView; only the
     * picture and video tabs in onClick change it.
     */
    public int captureMode;
    /**
     * True from the start of a video until it stops; changed only through setRecordingState.
     */
    public boolean recording;
    /**
     * Loaded from and saved under KEY_CAMERA_FLASHTYPE; applyFlashMode maps 0, 1 and 2 onto
     * whichever backend is live.
     */
    public int flashMode;
    public Vibrator vibrator;
    /**
     * Device rotation in degrees; applyRotation turns every overlay by 360 minus this value.
     */
    public int rotation;
    /**
     * Zero, or the negative amount by which the preview overflows the screen, as computed by
     * adjustPreviewSize.
     */
    public int bottomMargin;
    public String watermarkType;
    public boolean watermarkHidden;
    /**
     * Landscape shooting (key_horizontal_screen): set by the activity on resume; the orientation
     * listener then keeps the rotation at 270.
     */
    public boolean selected;
    /**
     * Original bottom bar height, captured the first time adjustPreviewSize runs. Later calls
     * scale from it instead of from an already enlarged height, so the 1.2 factor never compounds.
     */
    public int bottomBarHeight;
    /**
     * Seconds recorded so far. setRecordingState(true) resets it to 0, and saveAlbumRecord derives
     * the logged duration from it.
     */
    public int recordSeconds;
    public RelativeLayout rel2;
    public RelativeLayout surfaceLayout;
    public CameraFocus focusView;
    public RelativeLayout cameraContainer;
    public RelativeLayout watermarkContainer;
    public Button recordButton;
    public LinearLayout titleLayout;
    public LinearLayout leftLayout;
    public LinearLayout rightLayout;
    public View videoTimeLayout;
    public TextView videoTimeText;
    public TextView bottomVideoTimeText;
    public ImageView bottomAlbumImage;
    public ImageView emptyBottomView;
    public RelativeLayout bottomLayout;
    public Button newCreateButton;
    public ImageView newCreateEmptyImage;
    public TextView delayText;
    public RelativeLayout coverLayout;
    public TextView pictureText;
    public TextView videoText;
    public CameraFrameLayout cameraFrame;
    public WMLGFrameLayout wmlgFrame;
    public TextView watwermarkTipsText;
    public ImageView shootImage;
    public ImageView videoShootImage;
    public WMLGFrameLayout videoWmlgFrame;
    public OfficalLGDefaultView videoOfficialLogoView;
    public CameraFrameLayout videoCameraFrame;
    /**
     * Only one backend is built at a time: photo mode creates previewView and video mode inflates
     * cameraView. Many methods branch on whether cameraView is non-null.
     */
    public PreviewView previewView;
    public CameraView cameraView;
    /**
     * Created once in initViews and reused; startVideoCamera attaches each newly inflated
     * CameraView to it.
     */
    public VideoRecorder videoRecorder;
    /**
     * Cleared by startCountdown to block repeated shutter taps, and set back to true only by
     * onMediaSaved.
     */
    public boolean canCapture = true;
    /**
     * Refreshed from the storage-permission check in initViews, and in onClick while it is still true. When false, the
     * shutter skips the permission request and the edit screens open directly.
     */
    public boolean permissionGranted = true;
    /**
     * Kept as a single instance so that setRecordingState removes from the handler exactly the callback it
     * posted there.
     */
    public final CameraRunnable hideRunnable = new CameraRunnable(this, 1);

    // Places the watermark frame for the given rotation; retries until the frame and its parent are laid out.
    public static void updateWaterMarkPosition(final CameraFragment cameraFragment, final int paramInt1, final int paramInt2) {
        // Without a frame there is nothing to place, and no retry is scheduled.
        if (cameraFragment.cameraFrame == null) {
            return;
        }
        final View view = (View) cameraFragment.cameraFrame.getParent();
        // Width or height reads 0 until the first layout pass. In that case the fallback at the
        // end of the method reposts the call rather than computing offsets from zeros.
        if ((cameraFragment.cameraFrame.getWidth() != 0) && (cameraFragment.cameraFrame.getHeight() != 0)
                && (view != null) && (view.getWidth() != 0) && (view.getHeight() != 0)) {
            final CameraFrameLayout videoCameraFrame = cameraFragment.cameraFrame;
            final String watermarkType;
            View localView;
            int i;
            // At 90 degrees the frame is rotated about its centre, so its visible box is H wide
            // and W tall. The (H - W) / 2 terms shift that box back onto the layout edges.
            // Example: with W 400 and H 300, index 1 gives (300 - 400) / 2 = -50 on both axes.
            if (paramInt1 == 90) {
                watermarkType = cameraFragment.watermarkType;
                // The static last position is cleared so this computed placement replaces any
                // earlier drag.
                CameraFrameLayout.lastPositionX = 0.0F;
                CameraFrameLayout.lastPositionY = 0.0F;
                // The index that getPositionType returns for the type selects one of five placements, 0 to
                // 4. Any other value leaves positionX and positionY as they were.
                i = WatermarkSettings.getPositionType(watermarkType);
                localView = (View) videoCameraFrame.getParent();
                if (i == 0) {
                    videoCameraFrame.positionX = ((videoCameraFrame.getHeight() - videoCameraFrame.getWidth()) / 2);
                    videoCameraFrame.positionY = (videoCameraFrame.getBottomOffset(watermarkType) + ((videoCameraFrame.getWidth() - videoCameraFrame.getHeight()) / 2 + (videoCameraFrame.getHeight() - localView.getHeight())));
                } else if (i == 1) {
                    videoCameraFrame.positionX = ((videoCameraFrame.getHeight() - videoCameraFrame.getWidth()) / 2);
                    videoCameraFrame.positionY = ((videoCameraFrame.getHeight() - videoCameraFrame.getWidth()) / 2);
                } else if (i == 2) {
                    videoCameraFrame.positionX = ((videoCameraFrame.getHeight() - videoCameraFrame.getWidth()) / 2 + (localView.getWidth() - videoCameraFrame.getHeight()));
                    videoCameraFrame.positionY = ((videoCameraFrame.getWidth() - videoCameraFrame.getHeight()) / 2 + (videoCameraFrame.getHeight() - localView.getHeight()));
                } else if (i == 3) {
                    videoCameraFrame.positionX = ((videoCameraFrame.getHeight() - videoCameraFrame.getWidth()) / 2 + (localView.getWidth() - videoCameraFrame.getHeight()));
                    videoCameraFrame.positionY = ((videoCameraFrame.getHeight() - videoCameraFrame.getWidth()) / 2);
                } else if (i == 4) {
                    // Index 4 halves the offsets used for index 3, which puts the frame midway
                    // between the two edges.
                    videoCameraFrame.positionX = (((videoCameraFrame.getHeight() - videoCameraFrame.getWidth()) / 2 + (localView.getWidth() - videoCameraFrame.getHeight())) / 2);
                    videoCameraFrame.positionY = ((videoCameraFrame.getHeight() - videoCameraFrame.getWidth()) / 2 / 2);
                }
                videoCameraFrame.setTranslationX(videoCameraFrame.positionX);
                videoCameraFrame.setTranslationY(videoCameraFrame.positionY);
                // Copies the same offsets onto the video-side frame of the fragment held by the
                // move listener, so both overlays stay aligned. The cast relies on the listener
                // being the CameraCallback set in initViews.
                if (videoCameraFrame.waterMarkMoveListener != null) {
                    final float f = videoCameraFrame.positionX;
                    final float i2 = videoCameraFrame.positionY;
                    CameraFrameLayout frame = ((CameraCallback) videoCameraFrame.waterMarkMoveListener).fragment.videoCameraFrame;
                    if (frame != null) {
                        frame.positionX = f;
                        frame.positionY = i2;
                        frame.setTranslationX(f);
                        frame.setTranslationY(i2);
                        frame.savePosition();
                    }
                }
            } else {
                // The 270 case mirrors the 90 case. The same half-difference corrects for the
                // swapped box, but the parent-size terms move the frame toward the opposite edges.
                if (paramInt1 == 270) {
                    watermarkType = cameraFragment.watermarkType;
                    CameraFrameLayout.lastPositionX = 0.0F;
                    CameraFrameLayout.lastPositionY = 0.0F;
                    i = WatermarkSettings.getPositionType(watermarkType);
                    localView = (View) videoCameraFrame.getParent();
                    if (i == 0) {
                        videoCameraFrame.positionX = ((videoCameraFrame.getWidth() - videoCameraFrame.getHeight()) / 2 + (localView.getWidth() - videoCameraFrame.getWidth()));
                        videoCameraFrame.positionY = ((videoCameraFrame.getHeight() - videoCameraFrame.getWidth()) / 2 - videoCameraFrame.getBottomOffset(watermarkType));
                    } else if (i == 1) {
                        videoCameraFrame.positionX = ((videoCameraFrame.getWidth() - videoCameraFrame.getHeight()) / 2 + (localView.getWidth() - videoCameraFrame.getWidth()));
                        videoCameraFrame.positionY = ((videoCameraFrame.getHeight() - videoCameraFrame.getWidth()) / 2 + (videoCameraFrame.getWidth() - localView.getHeight()));
                    } else if (i == 2) {
                        videoCameraFrame.positionX = ((videoCameraFrame.getHeight() - videoCameraFrame.getWidth()) / 2);
                        videoCameraFrame.positionY = ((videoCameraFrame.getHeight() - videoCameraFrame.getWidth()) / 2);
                    } else if (i == 3) {
                        videoCameraFrame.positionX = ((videoCameraFrame.getHeight() - videoCameraFrame.getWidth()) / 2);
                        videoCameraFrame.positionY = ((videoCameraFrame.getHeight() - videoCameraFrame.getWidth()) / 2 + (videoCameraFrame.getWidth() - localView.getHeight()));
                    } else if (i == 4) {
                        videoCameraFrame.positionX = ((videoCameraFrame.getHeight() - videoCameraFrame.getWidth()) / 2 / 2);
                        videoCameraFrame.positionY = (((videoCameraFrame.getHeight() - videoCameraFrame.getWidth()) / 2 + (videoCameraFrame.getWidth() - localView.getHeight())) / 2);
                    }
                    videoCameraFrame.setTranslationX(videoCameraFrame.positionX);
                    videoCameraFrame.setTranslationY(videoCameraFrame.positionY);
                    if (videoCameraFrame.waterMarkMoveListener != null) {
                        float f = videoCameraFrame.positionX;
                        float f2 = videoCameraFrame.positionY;
                        CameraFrameLayout frame = ((CameraCallback) videoCameraFrame.waterMarkMoveListener).fragment.videoCameraFrame;
                        if (frame != null) {
                            frame.positionX = f;
                            frame.positionY = f2;
                            frame.setTranslationX(f);
                            frame.setTranslationY(f2);
                            frame.savePosition();
                        }
                    }
                } else {
                    // Any other rotation, including 0 and 360, uses plain offsets against the
                    // parent. Example for index 3: with a parent 1080 wide and 1440 tall and a
                    // frame 400 by 300, X is 680 and Y is 300 - 1440 = -1140.
                    CameraFrameLayout.lastPositionX = 0.0F;
                    CameraFrameLayout.lastPositionY = 0.0F;
                    watermarkType = cameraFragment.watermarkType;
                    i = WatermarkSettings.getPositionType(watermarkType);
                    localView = (View) videoCameraFrame.getParent();
                    if (i == 0) {
                        videoCameraFrame.positionX = 0.0F;
                        videoCameraFrame.positionY = 0.0F;
                    } else if (i == 1) {
                        videoCameraFrame.positionX = (localView.getWidth() - videoCameraFrame.getWidth());
                        videoCameraFrame.positionY = 0.0F;
                    } else if (i == 2) {
                        videoCameraFrame.positionX = 0.0F;
                        videoCameraFrame.positionY = (videoCameraFrame.getHeight() - localView.getHeight());
                    } else if (i == 3) {
                        videoCameraFrame.positionX = (localView.getWidth() - videoCameraFrame.getWidth());
                        videoCameraFrame.positionY = (videoCameraFrame.getHeight() - localView.getHeight());
                    } else if (i == 4) {
                        // Centre case: half of each index 3 offset. For the example above, X is
                        // 340 and Y is -570.
                        videoCameraFrame.positionX = ((localView.getWidth() - videoCameraFrame.getWidth()) / 2);
                        videoCameraFrame.positionY = ((videoCameraFrame.getHeight() - localView.getHeight()) / 2);
                    }
                    videoCameraFrame.setTranslationX(videoCameraFrame.positionX);
                    videoCameraFrame.setTranslationY(videoCameraFrame.positionY);
                    if (videoCameraFrame.waterMarkMoveListener != null) {
                        float f1 = videoCameraFrame.positionX;
                        float f = videoCameraFrame.positionY;
                        CameraFrameLayout frame = ((CameraCallback) videoCameraFrame.waterMarkMoveListener).fragment.videoCameraFrame;
                        if (frame != null) {
                            frame.positionX = f1;
                            frame.positionY = f;
                            frame.setTranslationX(f1);
                            frame.setTranslationY(f);
                            frame.savePosition();
                        }
                    }
                }
            }
            // Persists the photo frame offset; the mirrored video frame has already saved its own
            // copy.
            cameraFragment.cameraFrame.savePosition();
            return;
        }
        // Retries 16 ms later, about one frame, while paramInt2 is below 5. After that the frame
        // keeps its previous position.
        if (paramInt2 < 5) {
            cameraFragment.cameraFrame.postDelayed(new UiUpdateRunnable(cameraFragment, paramInt1, paramInt2, 1), 16L);
        }
    }

    /**
     * Closes the video camera if one exists, then clears the recording flag and removes
     * hideRunnable from the handler.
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
     * Reopens whichever backend is active, restores the saved watermark positions and zeroes the
     * logo offsets. It then re-enables capture, ends any recording state, reapplies flash and
     * updates the on-site image. Two delayed CameraRunnable tasks, codes 2 and 3, run at 500 ms
     * and 1200 ms.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.open();
        } else {
            // CameraX starts here only when the photo preview exists; initViews binds it without
            // starting it.
            if (previewView != null) {
                CameraXController.SHARED.bindCamera();
            }
        }
        cameraFrame.restorePosition();
        // Moving may have been switched off in the settings screen meanwhile.
        cameraFrame.refreshMoveEnabled();
        WMLGFrameLayout wmlgFrame = this.wmlgFrame;
        wmlgFrame.positionX = 0.0F;
        wmlgFrame.positionY = 0.0F;
        if (videoCameraFrame != null) {
            videoCameraFrame.restorePosition();
        }
        if (videoWmlgFrame != null) {
            videoWmlgFrame.positionX = 0.0F;
            videoWmlgFrame.positionY = 0.0F;
        }
        // Passing null re-enables the shutter without overwriting the stored album path.
        onMediaSaved(null);
        appCompatDelegate.postDelayed(new CameraRunnable(this, 2), 500L);
        // A recording that was under way when the camera closed is treated as ended.
        setRecordingState(true);
        applyFlashMode();
        updateShootImage();
        appCompatDelegate.postDelayed(new CameraRunnable(this, 3), 1200L);
    }

    @Override
    public final int layoutResId() {
        return R.layout.fragment_camera;
    }

    /**
     * Looks up every view and wires click handling. It then restores the saved flash mode and
     * watermark position and binds the camera without starting it; onResume starts the preview later.
     */
    @Override
    public final void initViews(View view) {
        this.rel2 = (RelativeLayout) view.findViewById(R.id.fragment_camera_rootRel);
        this.surfaceLayout = (RelativeLayout) view.findViewById(R.id.fragment_camera_surfaceviewRel);
        this.focusView = (CameraFocus) view.findViewById(R.id.fragment_camera_cameraFocus);
        this.cameraContainer = (RelativeLayout) view.findViewById(R.id.fragment_camera_cameraContainRel);

        this.watermarkContainer = (RelativeLayout) view.findViewById(R.id.fragment_camera_watermarkContainRel);
        //底部拍照布局-------------------------------------------------------------------------------------------------------------------
        this.recordButton = (Button) view.findViewById(R.id.include_camera_bottom_recordButton);
        this.recordButton.setOnClickListener(this);
        this.titleLayout = (LinearLayout) view.findViewById(R.id.include_camera_bottom_titleLinear);
        this.leftLayout = (LinearLayout) view.findViewById(R.id.include_camera_bottom_leftLinear);
        this.rightLayout = (LinearLayout) view.findViewById(R.id.include_camera_bottom_rightinear);
        this.videoTimeLayout = view.findViewById(R.id.fragment_camera_videoTimeRel);
        ImageView videoTimeImage = (ImageView) view.findViewById(R.id.fragment_camera_videoTimeImg);
        this.videoTimeText = (TextView) view.findViewById(R.id.fragment_camera_videoTimeText);

        this.bottomVideoTimeText = (TextView) view.findViewById(R.id.include_camera_bottom_videoTimeText);
        this.bottomAlbumImage = (ImageView) view.findViewById(R.id.include_camera_bottom_album);
        this.emptyBottomView = (ImageView) view.findViewById(R.id.fragment_camera_bottomEmpty);
        this.bottomLayout = (RelativeLayout) view.findViewById(R.id.fragment_camera_bottomRel);
        this.newCreateButton = (Button) view.findViewById(R.id.fragment_camera_newCreateBtn);
        this.newCreateButton.setOnClickListener(this);
        this.newCreateEmptyImage = (ImageView) view.findViewById(R.id.fragment_camera_newCreateBtnEmpty);
        this.delayText = (TextView) view.findViewById(R.id.fragment_camera_delayText);
        this.coverLayout = (RelativeLayout) view.findViewById(R.id.fragment_camera_coverWhiteRel);
        //水印-照片-视频
        ((TextView) view.findViewById(R.id.include_camera_bottom_editText)).setOnClickListener(this);
        this.pictureText = (TextView) view.findViewById(R.id.include_camera_bottom_pictureText);
        this.pictureText.setOnClickListener(this);
        this.videoText = (TextView) view.findViewById(R.id.include_camera_bottom_videoText);
        this.videoText.setOnClickListener(this);

        ((TextView) view.findViewById(R.id.include_camera_bottom_pingtuText)).setOnClickListener(this);
        this.cameraFrame = (CameraFrameLayout) view.findViewById(R.id.fragment_camera_cameraFrameLayout);
        this.cameraFrame.setOnClickListener(this);
        this.wmlgFrame = (WMLGFrameLayout) view.findViewById(R.id.fragment_camera_wmlgFrameLayout);
        this.wmlgFrame.setOnClickListener(this);
        this.watwermarkTipsText = (TextView) view.findViewById(R.id.fragment_camera_wmtipsText);
        this.shootImage = (ImageView) view.findViewById(R.id.fragment_camera_xianchangpaizhaoImg);
        view.findViewById(R.id.include_camera_bottom_watermarkLinear).setOnClickListener(this);
        view.findViewById(R.id.include_camera_bottom_locationLinear).setOnClickListener(this);
        view.findViewById(R.id.include_camera_bottom_albumLinear).setOnClickListener(this);

        //去广告
        view.findViewById(R.id.include_camera_bottom_advertLinear).setOnClickListener(this);

        // The current field value, 0 on a fresh fragment, is the fallback when nothing is stored.
        flashMode = PreferenceStore.instance.prefs.getInt("KEY_CAMERA_FLASHTYPE", flashMode);
        permissionGranted = com.google.firebase.b_2.H(getActivity());
        delayText.setVisibility(View.GONE);

        // Used by takePictureOrStopVideo for a 35 ms pulse when recording starts or stops.
        vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
        // This CameraCallback, with code 1, is what updateWaterMarkPosition casts the listener to
        // when it mirrors offsets onto the video frame.
        cameraFrame.setWaterMarkMoveListener(new CameraCallback(this, 1));
        // The static last position outlives this fragment instance, so a recreated frame reappears
        // where it was left.
        float savedX = CameraFrameLayout.lastPositionX;
        float savedY = CameraFrameLayout.lastPositionY;
        cameraFrame.positionX = savedX;
        cameraFrame.positionY = savedY;
        cameraFrame.setTranslationX(savedX);
        cameraFrame.setTranslationY(savedY);
        cameraFrame.savePosition();
        //VideoRecorder
        videoRecorder = new VideoRecorder();
        // Passing true stops startPreviewCamera from calling bindCamera. captureMode is still 0
        // here, so the photo path runs.
        bindCamera(true);
        String tips = PreferenceStore.instance.getString("key_whatemark_movetips");
        // The tip shows only once: a non-empty value stored under the key suppresses it on later
        // launches. The first time, a CameraRunnable with code 4 is posted to run after 5 seconds.
        if (TextUtils.isEmpty(tips)) {
            PreferenceStore.instance.putString("key_whatemark_movetips", "key_whatemark_movetips");
            watwermarkTipsText.setVisibility(View.VISIBLE);
            watwermarkTipsText.postDelayed(new CameraRunnable(this, 4), 5000L);
        } else {
            watwermarkTipsText.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the shutter to startCountdown. It asks first for storage, camera and location
     * permissions only when the API level is below 30 and permissionGranted is true. In that case
     * the result goes to a BooleanConsumer wrapping CameraCallback code 0.
     */
    public final void requestPermissionsAndStart() {
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            startCountdown();
            return;
        } else if (!permissionGranted) {
            startCountdown();
            return;
        } else {
            FragmentActivity activity = getActivity();
            CameraCallback callback = new CameraCallback(this, 0);
            RxPermissionsHost rxPermissions = new RxPermissionsHost(activity);
            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
                    "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
            Observable.just(RxPermissionsHost.lock).compose(new RequestEachTransformer(rxPermissions, permissions))
                    .subscribe(new BooleanConsumer(callback, 0));
        }
    }

    /**
     * Gates the shutter, then either captures at once or starts a CountdownTimer that ticks every
     * second. Example: timerMode 2 gives new CountdownTimer(this, 5000, 1000).
     */
    public final void startCountdown() {
        //不要快速点击
        if (!canCapture) {
            return;
        }
        // Cleared before anything else, so a second tap during a countdown or capture is ignored
        // until onMediaSaved runs.
        canCapture = false;
        try {
            // Video mode never uses the timer; the shutter starts or stops recording immediately.
            if ((timerMode == 0) || (captureMode == 1)) {
                takePictureOrStopVideo();
                return;
            }
            delayText.setVisibility(View.VISIBLE);
            int i;
            if (timerMode == 2) {
                i = 5;
            } else {
                if (timerMode == 3) {
                    i = 10;
                } else {
                    i = 3;
                }
            }
            new CountdownTimer(this, i * 1000, 1000L).start();
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    /**
     * Performs the shutter action. In video mode it toggles recording. Otherwise it shows the
     * cover, raises the per-type counter, optionally plays the shutter sound and takes a CameraX
     * picture whose result goes to CaptureCallback. Nothing happens at all when delayText is null.
     */
    public final void takePictureOrStopVideo() {
        //把ui给隐藏掉
        if (delayText != null) {
            delayText.setVisibility(View.GONE);
            String str2;
            if (captureMode == 1) {
                vibrator.vibrate(35L);
                boolean bool = recording;
                if (bool) {
                    // The path is read before stopVideo, so it still names the file of the
                    // recording being closed.
                    final String path = videoRecorder.videoPath;
                    videoRecorder.cameraView.stopVideo();
                    if (!TextUtils.isEmpty(path)) {
                        // Without custom file names the video goes straight into the album record.
                        // Otherwise the activity's file-name view receives the path, and
                        // CaptureCallback handles the outcome.
                        if (!AppUtils.isCustomFilenameEnabled()) {
                            saveAlbumRecord(path);
                        } else {
                            //重命名
                            ((CameraActivity) getActivity()).customFileNameView.show(path, new CaptureCallback(this));
                        }
                    }
                    setRecordingState(true);
                } else {
                    // A second start is skipped while CameraView is still taking video. A file is
                    // requested only when the preview is GL_SURFACE, and each start gets a fresh
                    // path from CameraHelper.
                    if (!videoRecorder.cameraView.isTakingVideo()) {
                        if (videoRecorder.cameraView.getPreview() == Preview.GL_SURFACE) {
                            videoRecorder.videoPath = CameraHelper.createVideoFilePath();
                            videoRecorder.cameraView.takeVideoSnapshot(new File(videoRecorder.videoPath));
                        }
                    }
                    setRecordingState(false);
                }
                // Runs after the flag changes, so the button face and hidden bars match the new
                // recording state.
                updateControlsForMode();
                return;
            }
            if (coverLayout != null) {
                coverLayout.setVisibility(View.VISIBLE);
            }
            // A CameraRunnable with code 0 is posted 500 ms after the cover appears.
            appCompatDelegate.postDelayed(new CameraRunnable(this, 0), 500L);
            // For count watermarks the stored number rises by one per photo; for example, a stored
            // "7" becomes "8". A value that does not parse as an integer throws, the exception is
            // swallowed and the count stays unchanged.
            if (WatermarkSettings.isCountVisible(this.watermarkType)) {
                try {
                    String count = "" + (Integer.parseInt(WatermarkSettings.getCountValue(this.watermarkType)) + 1);
                    str2 = "key_wmwmcount_content" + this.watermarkType;

                    PreferenceStore.instance.putString(str2, count);
                } catch (Exception localException2) {
                }
            }
            CameraXController instance = CameraXController.SHARED;
            //拍照回调
            CaptureCallback cameraCallback1 = new CaptureCallback(this);
            // No picture is taken when CameraX has no capture object, for example after bindCamera
            // switched to video and set preview to null.
            if (instance.preview != null) {
                if (AppUtils.isTakeCameraVoiceEnabled()) {
                    Context _context = instance.context;

                    // The SoundPool is created and loaded only once and kept in
                    // MultiTypeCallback.instance; later shots reuse it.
                    if (MultiTypeCallback.instance == null) {
                        MultiTypeCallback soundHolder = new MultiTypeCallback(24);
                        SoundPool pool = new SoundPool.Builder().build();
                        soundHolder.target = pool;
                        pool.load(_context, R.raw.tcvoice, 1);
                        AudioManager am1 = (AudioManager) BaseApplication.instance.getSystemService(Context.AUDIO_SERVICE);
                        int maxVolume = am1.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        int volume = am1.getStreamVolume(AudioManager.STREAM_MUSIC);
                        MultiTypeCallback.instance = soundHolder;
                    }
                    SoundPool soundPool = (SoundPool) MultiTypeCallback.instance.target;
                    if (soundPool != null) {
                        // Sample ID 1 is the first sound loaded into this pool, the shutter sound
                        // above. It plays at full volume on both channels, priority 0, no loop and
                        // normal rate.
                        soundPool.play(1, 1.0F, 1.0F, 0, 0, 1.0F);
                    }
                }
                instance.preview.takePicture(ContextCompat.getMainExecutor(instance.context),
                        new ContentEditListener(24, instance, cameraCallback1));
            }
        }
    }

    /**
     * Tears down the video backend and drops the video-side overlay views, so methods that
     * null-check them skip video work afterwards. It does nothing when no CameraView exists.
     */
    public final void releaseCameraView() {
        if (cameraView != null) {
            cameraView.close();
            cameraView.destroy();
            cameraView = null;
            if (videoCameraFrame != null) {
                videoCameraFrame.removeAllViews();
            }
            videoCameraFrame = null;
            videoShootImage = null;
            if (videoWmlgFrame != null) {
                videoWmlgFrame.removeAllViews();
            }
            videoWmlgFrame = null;
            videoOfficialLogoView = null;
        }
    }

    /**
     * Resets every bar to its default visibility first, then hides the side, title and settings
     * bars while recording. Each call therefore reflects the current captureMode and recording
     * flag without depending on what an earlier call left visible.
     */
    public final void updateControlsForMode() {

        CameraActivity activity = (CameraActivity) getActivity();
        activity.topSetView.setVisibility(View.VISIBLE);
        activity.setRel.setVisibility(View.VISIBLE);
        leftLayout.setVisibility(View.VISIBLE);
        rightLayout.setVisibility(View.VISIBLE);
        titleLayout.setVisibility(View.VISIBLE);
        bottomVideoTimeText.setVisibility(View.GONE);
        videoTimeLayout.setVisibility(View.GONE);
        // Tab colours: in video mode the video tab turns red, and in photo mode the picture tab
        // turns blue.
        if (captureMode == 1) {
            pictureText.setTextColor(getResources().getColor(R.color.black));
            videoText.setTextColor(getResources().getColor(R.color.red));
            boolean bool = recording;
            View view;
            if (bool) {
                view = recordButton;
                view.setBackgroundResource(R.drawable.btn_takevideo_end);
                leftLayout.setVisibility(View.GONE);
                rightLayout.setVisibility(View.GONE);
                titleLayout.setVisibility(View.GONE);
                bottomVideoTimeText.setVisibility(View.VISIBLE);
                videoTimeLayout.setVisibility(View.VISIBLE);
                activity.topSetView.setVisibility(View.GONE);
                activity.setRel.setVisibility(View.GONE);
                activity.cameraSetTwoView.setVisibility(View.GONE);
            } else {
                view = recordButton;
                view.setBackgroundResource(R.drawable.btn_takevideo_start);
            }
        } else {
            recordButton.setBackgroundResource(R.drawable.btn_takepicture);
            pictureText.setTextColor(getResources().getColor(R.color.blue));
            videoText.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Saves flashMode and applies it to CameraView when one exists, else to CameraX. Mode 0 sets
     * Flash.OFF, or turns the torch off and calls setFlashMode(2). Mode 1 sets TORCH, or turns the torch off
     * and calls setFlashMode(1). Mode 2 sets TORCH, or turns the torch on and leaves the capture flash mode as it
     * was. Other values are only saved.
     */
    public final void applyFlashMode() {
        try {
            //保存闪光灯状态
            PreferenceStore.instance.putInt(flashMode, "KEY_CAMERA_FLASHTYPE");
            CameraXController instance;
            CameraControl cameraControl;
            ImageCapture cameraController;
            switch (flashMode) {
                case 1:
                    if (cameraView != null) {
                        cameraView.setFlash(Flash.TORCH);
                    } else if (previewView != null) {
                        instance = CameraXController.SHARED;
                        cameraControl = instance.cameraControl;
                        if (cameraControl != null) {
                            cameraControl.enableTorch(false);
                        }
                        cameraController = instance.preview;
                        if (cameraController != null) {
                            cameraController.setFlashMode(1);
                        }
                    }
                    break;
                case 2:
                    if (cameraView != null) {
                        cameraView.setFlash(Flash.TORCH);
                    } else if (previewView != null) {
                        instance = CameraXController.SHARED;
                        cameraControl = instance.cameraControl;
                        if (cameraControl != null) {
                            cameraControl.enableTorch(true);
                        }
                    }
                    break;
                case 0:
                    if (cameraView != null) {
                        cameraView.setFlash(Flash.OFF);
                    } else if (previewView != null) {
                        instance = CameraXController.SHARED;
                        cameraControl = instance.cameraControl;
                        if (cameraControl != null) {
                            cameraControl.enableTorch(false);
                        }
                        cameraController = instance.preview;
                        if (cameraController != null) {
                            cameraController.setFlashMode(2);
                        }
                    }
                    break;
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    /**
     * true ends recording: the counter returns to 0, the flag clears and hideRunnable is removed
     * from the handler. false marks recording and posts hideRunnable once.
     */
    public final void setRecordingState(boolean paramBoolean) {
        CameraRunnable cameraRunnable = hideRunnable;
        if (paramBoolean) {
            recordSeconds = 0;
            recording = false;
            appCompatDelegate.removeCallbacks(cameraRunnable);
            return;
        }
        recording = true;
        appCompatDelegate.post(cameraRunnable);
    }

    /**
     * Shows the on-site image only for types that WatermarkSettings reports as on-site. Over the
     * video preview it uses a faint image at 0.1 alpha, and over the photo preview a stronger one
     * at 0.7. Both are scaled by the stored on-site scale.
     */
    public final void updateShootImage() {
        if (WatermarkSettings.isOnSitePhotoShown(watermarkType)) {
            shootImage.setVisibility(View.VISIBLE);
            if (cameraView != null) {
                shootImage.setImageResource(R.drawable.xiangchangpaishe);
                shootImage.setAlpha(0.1F);
            } else {
                shootImage.setImageResource(R.drawable.back_xianchangpaizhao);
                shootImage.setAlpha(0.7F);
            }
            float f = WatermarkSettings.getXcpzSize();
            shootImage.setScaleX(f);
            shootImage.setScaleY(f);
            if (videoShootImage != null) {
                videoShootImage.setVisibility(View.VISIBLE);
            }
        } else {
            shootImage.setVisibility(View.GONE);
            if (videoShootImage != null) {
                videoShootImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each frame's size and place in the layout, so its stored
     * offsets remain valid while hidden.
     */
    public final void setWaterMarkHidden(boolean paramBoolean) {
        watermarkHidden = paramBoolean;
        if (!paramBoolean) {
            if (cameraFrame != null) {
                cameraFrame.setVisibility(View.VISIBLE);
            }
            if (videoCameraFrame != null) {
                videoCameraFrame.setVisibility(View.VISIBLE);
            }
        } else {
            if (cameraFrame != null) {
                cameraFrame.setVisibility(View.INVISIBLE);
            }
            if (videoCameraFrame != null) {
                videoCameraFrame.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Sizes the preview to the screen width at 3:4 or 9:16, then splits the leftover height
     * between the bottom bar, an empty spacer capped at 180 px and the spacer under the new-create
     * button. Example: width 1080 at ratio 0 gives a height of 1440. On a 2200 px screen 760 px
     * remain; with a 400 px bar that is at least 1.5 times the bar, so the bar grows to 480 and
     * the spacer gets 280, capped to 180.
     */
    public final void adjustPreviewSize() {
        if (rel2 == null) return;
        int screenHeight = rel2.getHeight();
        int screenH = 0;
        // rel2 reports 0 before layout, so the height from b_2.k() is used instead.
        if (screenHeight == 0) screenHeight = com.google.firebase.b_2.k();
        int screenW = com.google.firebase.b_2.q();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surfaceLayout.getLayoutParams();
        params.width = screenW;
        RelativeLayout.LayoutParams emptyBottomParams = (RelativeLayout.LayoutParams) emptyBottomView.getLayoutParams();
        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();

        if (CameraXController.SHARED.ratioMode == 0) {
            // Ratio 3:4
            params.height = (int) (screenW / 0.75);
        } else {
            // Ratio 9:16
            params.height = (int) (screenW / 0.5625);
        }
        if (this.bottomBarHeight == 0) {
            this.bottomBarHeight = bottomParams.height;
        }
        int remainHeight = screenHeight - params.height;
        boolean hasMenuKey = ViewConfiguration.get(BaseApplication.instance).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // Only devices with neither a menu key nor a back key are checked for an on-screen
        // navigation bar height.
        boolean isCheck = (!hasMenuKey) & (!hasBackKey);
        if (isCheck) {
            // height of the on-screen navigation bar
            Resources res = BaseApplication.instance.getResources();
            int resourcesId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourcesId > 0) {
                screenH = res.getDimensionPixelSize(resourcesId);
            }
        }

        // A non-zero screenH only skips this step. When it is 0, the height hidden by system bars
        // is measured as the real display height minus the usable height and taken off the
        // remaining space; a reflection failure counts as 0.
        if (screenH == 0) {
            WindowManager wm = (WindowManager) BaseApplication.instance.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            final DisplayMetrics metrics = new DisplayMetrics();
            int hiddenHeight;
            try {
                Class.forName("android.view.Display").getMethod(
                        "getRealMetrics", DisplayMetrics.class).invoke(display,
                        metrics);
                hiddenHeight = metrics.heightPixels - wm.getDefaultDisplay().getHeight();
            } catch (Exception e) {
                e.printStackTrace();
                hiddenHeight = 0;
            }
            remainHeight -= hiddenHeight;
        }
        // Clamped so that a preview taller than the screen cannot produce negative heights below.
        if (remainHeight < 0) remainHeight = 0;
        if (remainHeight >= bottomBarHeight * 1.5f) {
            bottomParams.height = (int) (bottomBarHeight * 1.2f);
        } else {
            bottomParams.height = bottomBarHeight;
        }
        if (remainHeight > 0) {
            if (remainHeight > bottomParams.height) {
                emptyBottomParams.height = remainHeight - bottomParams.height;
            } else {
                emptyBottomParams.height = 0;
            }
        } else {
            emptyBottomParams.height = 0;
        }
        RelativeLayout.LayoutParams newCreateLayoutParams = (RelativeLayout.LayoutParams) newCreateEmptyImage.getLayoutParams();
        // When there is no spare room, the new-create spacer takes the part of the bar that
        // overlaps the preview. Example: with 300 px remaining and a 400 px bar, the spacer is
        // 100.
        if (emptyBottomParams.height == 0) {
            newCreateLayoutParams.height = bottomParams.height - remainHeight;
        } else {
            newCreateLayoutParams.height = 0;
        }
        newCreateEmptyImage.setLayoutParams(newCreateLayoutParams);
        if (emptyBottomParams.height > 180) {
            emptyBottomParams.height = 180;
        }
        emptyBottomView.setLayoutParams(emptyBottomParams);
        surfaceLayout.setLayoutParams(params);
        RelativeLayout.LayoutParams cameraLayout = (RelativeLayout.LayoutParams) cameraContainer.getLayoutParams();
        cameraLayout.width = params.width;
        cameraLayout.height = params.height;
        // A preview taller than the screen gets a negative bottom margin equal to the overflow,
        // also stored in bottomMargin. For example, a 1920 px preview on an 1800 px screen gives
        // -120.
        if (params.height > screenHeight) {
            cameraLayout.bottomMargin = (bottomMargin = screenHeight - params.height);
        } else {
            cameraLayout.bottomMargin = (bottomMargin = 0);
        }
        cameraContainer.setLayoutParams(cameraLayout);
    }

    /**
     * Records a finished video in the album database with type 1 and the current time in
     * milliseconds as its id. It then logs the clip, re-enables capture and stores the path as the
     * latest album path. A null path or a missing database skips only the insert.
     */
    public final void saveAlbumRecord(String paramString) {
        DbManager dbManager = DatabaseHolder.db;
        if ((dbManager != null) && (paramString != null)) {
            ALbumBean localALbumBean = new ALbumBean();
            localALbumBean.type = 1;
            localALbumBean.albumkId = System.currentTimeMillis();
            localALbumBean.albumPath = paramString;
            try {
                dbManager.saveOrUpdate(localALbumBean);
            } catch (DbException localDbException) {
                localDbException.printStackTrace();
            }
        }
        // Once recordSeconds exceeds 2, the logged duration is one second less than it, so 5
        // seconds logs 4000 ms; shorter clips log 1000 ms. Nothing is logged without a CameraView.
        if (cameraView != null) {
            long l = 1000L;
            if (recordSeconds > 2) {
                l = (recordSeconds - 1) * 1000;
            }
            MediaHelper.logEvent(cameraView.getWidth(), cameraView.getHeight(), l, paramString);
        }
        onMediaSaved(paramString);
    }

    /**
     * Forwards to the activity's handler with its current watermark tag, just as a tap on
     * cameraFrame does in onClick.
     */
    @Override
    public final void onWatermarkClick() {
        CameraActivity activity = (CameraActivity) getActivity();
        activity.onWatermarkTagClicked(activity.watermarkTag);
    }

    /**
     * Switches to the backend that matches captureMode. Video mode first unbinds CameraX and
     * clears its provider, camera and capture object, so photo code that checks preview sees null.
     * Photo mode releases CameraView first. Only the photo path uses paramBoolean.
     */
    public final void bindCamera(boolean paramBoolean) {
        try {
            if (captureMode == 1) {
                CameraXController instance = CameraXController.SHARED;
                ProcessCameraProvider provider = instance.cameraProvider;
                if (provider != null) {
                    try {
                        provider.unbindAll();
                        instance.cameraProvider = null;
                        instance.camera = null;
                        instance.preview = null;
                    } catch (Exception e) {
                        Log.e("MyCameraX", "\u5173\u95ed\u76f8\u673a\u5931\u8d25", e);
                    }
                }
                startVideoCamera();
            } else {
                releaseCameraView();
                startPreviewCamera(paramBoolean);
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    /**
     * Builds a fresh full-size PreviewView, wires pinch and tap gestures through the b0_2 holder
     * and registers this fragment as the cameraFragment of CameraXController.SHARED. The camera starts
     * here only when paramBoolean is false; initViews passes true and onResume starts it later.
     */
    public final void startPreviewCamera(boolean paramBoolean) {
        cameraContainer.removeAllViews();
        Context context = requireContext();
        this.previewView = new PreviewView(context);
        this.previewView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        cameraContainer.addView(this.previewView);
        Context gestureContext = requireContext();
        PreviewView preview = this.previewView;
        com.google.android.gms.internal.consent_sdk.b0_2 gestures = new com.google.android.gms.internal.consent_sdk.b0_2(29,
                false);
        if (preview != null) {
            ScaleListener scaleListener = new ScaleListener();
            gestures.b = new ScaleGestureDetector(gestureContext, scaleListener);
            TouchGestureListener gestureListener = new TouchGestureListener(gestures, preview);
            gestures.c = new GestureDetector(gestureContext, gestureListener);
            preview.setOnTouchListener(new TouchListener(gestures));
        }
        gestures.d = new CaptureCallback(this);
        CameraXController instance = CameraXController.SHARED;
        Context controllerContext = requireContext();
        PreviewView currentPreview = this.previewView;
        // Context, listener and the new PreviewView are assigned before any bindCamera call,
        // whether that call comes below or from onResume.
        instance.context = controllerContext;
        instance.cameraFragment = this;
        instance.previewView = currentPreview;
        if (!paramBoolean) {
            instance.bindCamera();
        }
    }

    /**
     * Replaces the container content with a CameraView inflated from view_recordvideo, whose own
     * layout supplies the video overlay frames. It hands the view to videoRecorder as frame
     * processor and listener, opens it, and sets the picture and preview stream sizes from the
     * screen width.
     */
    public final void startVideoCamera() {
        if (getActivity() instanceof CameraActivity) {
            ((CameraActivity) getActivity()).cameraSetTwoView.setVisibility(View.GONE);
        }
        cameraContainer.removeAllViews();
        cameraView = (CameraView) LayoutInflater.from(requireContext()).inflate(R.layout.view_recordvideo, null);
        videoCameraFrame = (CameraFrameLayout) cameraView.findViewById(R.id.view_recordvideo_frame);
        videoWmlgFrame = (WMLGFrameLayout) cameraView.findViewById(R.id.fragment_recordvideo_wmlgFrameLayout);
        videoShootImage = (ImageView) cameraView.findViewById(R.id.view_recordvideo_xianchangpaizhaoImg);
        // Full width and wrap-content height, so the CameraView's own size decides how tall the
        // video preview is.
        cameraView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        cameraContainer.addView(cameraView);
        VideoRecorder recorder = this.videoRecorder;
        recorder.cameraView = cameraView;
        // The recorder must hold the view before it is registered as a frame processor and
        // listener below.
        recorder.cameraView.setPreviewFrameRateExact(true);
        recorder.cameraView.addFrameProcessor(recorder);
        cameraView.open();
        cameraView.addCameraListener(this.videoRecorder);
        cameraView.setPlaySounds(false);
        VideoRecorder sizeRecorder = this.videoRecorder;
        int screenW = com.google.firebase.b_2.q();
        sizeRecorder.cameraView.setPictureSize(new CameraSize(screenW, 0));
        sizeRecorder.cameraView.setPreviewStreamSize(new CameraSize(screenW, 1));
        // When the shared CameraX state has cameraId 1, facing is toggled once from CameraView's
        // default.
        if (CameraXController.SHARED.cameraId == 1) {
            cameraView.toggleFacing();
        }
        cameraView.setOnTouchListener(new CameraTouchListener(this));
    }

    /**
     * Final step of every capture: it re-enables the shutter, stores a non-empty path under
     * key_album_imgpath and posts CameraRunnable 7 to the handler. A null or empty path leaves the stored
     * path as it was.
     */
    public final void onMediaSaved(String paramString) {
        canCapture = true;
        if (!TextUtils.isEmpty(paramString)) {
            PreferenceStore.instance.putString("key_album_imgpath", paramString);
        }
        appCompatDelegate.post(new CameraRunnable(this, 7));
    }

    /**
     * Reloads data into both watermark views and sets the new-create icon for switch types. It
     * then posts CameraRunnable 5 to cameraFrame so that it runs on a later pass of the UI thread.
     */
    public final void refreshWaterMarks() {
        if (waterMarkView != null) {
            waterMarkView.setWMData();
        }
        if (secondWaterMarkView != null) {
            secondWaterMarkView.setWMData();
        }
        if ((newCreateButton != null) && (newCreateButton.getVisibility() == View.VISIBLE)) {
            boolean bool = WatermarkSettings.hasSwitchItems(watermarkType);
            if (!bool) {
                newCreateButton.setBackgroundResource(R.drawable.icon_add_frame);
            } else {
                newCreateButton.setBackgroundResource(R.drawable.icon_switch);
            }
        }
        if (cameraFrame == null) {
            return;
        }
        cameraFrame.post(new CameraRunnable(this, 5));
    }

    /**
     * Turns each overlay by 360 minus rotation, re-parents the watermark and logo views into their
     * frames and rebuilds the on-site layer order. Example: rotation 90 gives 270, which calls
     * alignRotation270, while rotation 0 gives 360, which takes the reset branch. Nothing runs
     * while rotation is nonzero and the type is LonLat.
     */
    public final void applyRotation() {
        if (rotation == 0 || !"LonLat".equals(this.watermarkType)) {
            if ((videoShootImage != null) && (videoShootImage.getVisibility() == View.VISIBLE)) {
                videoShootImage.setRotation(360 - rotation);
            }
            int i;
            if (cameraFrame != null) {
                // With no watermark view, the frame is hidden rather than shown empty.
                if (waterMarkView == null) {
                    cameraFrame.setVisibility(View.INVISIBLE);
                } else {
                    if (watermarkHidden) {
                        cameraFrame.setVisibility(View.INVISIBLE);
                    } else {
                        cameraFrame.setVisibility(View.VISIBLE);
                    }
                    i = 360 - rotation;
                    // Cleared before addView so the watermark view is this frame's only child.
                    cameraFrame.removeAllViews();
                    cameraFrame.addView(waterMarkView);
                    cameraFrame.setRotation(i);
                    if (cameraFrame != null) {
                        // CameraRunnable 6 is posted so that it runs after the new rotation has
                        // been applied to the frame.
                        cameraFrame.post(new CameraRunnable(this, 6));
                    }
                    if (videoCameraFrame != null) {
                        if (secondWaterMarkView == null) {
                            videoCameraFrame.setVisibility(View.INVISIBLE);
                        } else {
                            if (watermarkHidden) {
                                videoCameraFrame.setVisibility(View.INVISIBLE);
                            } else {
                                videoCameraFrame.setVisibility(View.VISIBLE);
                            }
                            videoCameraFrame.removeAllViews();
                            videoCameraFrame.addView(secondWaterMarkView);
                            videoCameraFrame.setRotation(i);
                            videoCameraFrame.invalidate();
                        }
                    }
                    cameraFrame.invalidate();
                    surfaceLayout.invalidate();
                }
            }
            if (wmlgFrame != null) {
                wmlgFrame.removeAllViews();
                if (officialLogoView != null) {
                    i = 360 - rotation;
                    wmlgFrame.addView(officialLogoView);
                    wmlgFrame.invalidate();
                    wmlgFrame.setRotation(i);
                    WMLGFrameLayout localWMLGFrameLayout = wmlgFrame;
                    if (i == 90) {
                        localWMLGFrameLayout.alignRotation90();
                    } else if (i == 270) {
                        localWMLGFrameLayout.alignRotation270();
                    } else {
                        localWMLGFrameLayout.positionX = 0.0F;
                        localWMLGFrameLayout.positionY = 0.0F;
                        localWMLGFrameLayout.setTranslationX(0.0F);
                        localWMLGFrameLayout.setTranslationY(localWMLGFrameLayout.positionY);
                    }
                }
            }
            if (videoWmlgFrame != null) {
                videoWmlgFrame.removeAllViews();
                if (AppUtils.isShowLogoWatermark()) {
                    // For the empty logo tag, a default logo view is created once and reused.
                    // Otherwise the second logo view is added when present, and with logo
                    // watermarks turned off the frame stays empty.
                    if (WatermarkSettings.getSelectedTag().equals("RLG_TagEmpty")) {
                        if (videoOfficialLogoView == null) {
                            videoOfficialLogoView = new OfficalLGDefaultView(requireContext());
                        }
                        videoWmlgFrame.addView(videoOfficialLogoView);
                    } else if (secondOfficialLogoView != null) {
                        videoWmlgFrame.addView(secondOfficialLogoView);
                    }
                    i = 360 - rotation;
                    videoWmlgFrame.setRotation(i);
                    WMLGFrameLayout localWMLGFrameLayout = videoWmlgFrame;
                    if (i == 90) {
                        localWMLGFrameLayout.alignRotation90();
                    } else if (i == 270) {
                        localWMLGFrameLayout.alignRotation270();
                    } else {
                        localWMLGFrameLayout.positionX = 0.0F;
                        localWMLGFrameLayout.positionY = 0.0F;
                        localWMLGFrameLayout.setTranslationX(0.0F);
                        localWMLGFrameLayout.setTranslationY(localWMLGFrameLayout.positionY);
                    }
                }
                videoWmlgFrame.invalidate();
            }
            if ((shootImage != null) && (shootImage.getVisibility() == View.VISIBLE)) {
                shootImage.setRotation(360 - rotation);
                // Rebuilt in this order so that shootImage is the last child and draws above the
                // watermark and logo frames.
                watermarkContainer.removeAllViews();
                if (cameraFrame != null) {
                    watermarkContainer.addView(cameraFrame);
                }
                if (wmlgFrame != null) {
                    watermarkContainer.addView(wmlgFrame);
                }
                watermarkContainer.addView(shootImage);
            }
            // Data is reloaded after re-parenting, so the views refresh in their new frames.
            if (waterMarkView != null) {
                waterMarkView.setWMData();
            }
            if (secondWaterMarkView != null) {
                secondWaterMarkView.setWMData();
            }
        }
    }

    /**
     * Order matters here: bindCamera decides whether cameraView or previewView exists, and the
     * later steps branch on that. Passing false also starts CameraX in photo mode.
     */
    public final void refreshCameraUi() {
        try {
            bindCamera(false);
            updateControlsForMode();
            applyFlashMode();
            applyRotation();
            updateShootImage();
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    public final void onClick(View v) {

        // Rechecked only while true; once it turns false, it stays false for later clicks.
        if (permissionGranted) {
            permissionGranted = com.google.firebase.b_2.H(getActivity());
        }
        if (v.getId() == R.id.fragment_camera_cameraFrameLayout) {
            CameraActivity cameraActivity = (CameraActivity) getActivity();
            cameraActivity.onWatermarkTagClicked(cameraActivity.watermarkTag);
        } else if (v.getId() == R.id.fragment_camera_wmlgFrameLayout) {
            OfficalLogoActivity.launch(getActivity(), true);
        } else if (v.getId() == R.id.include_camera_bottom_albumLinear) {
            Activity activity = getActivity();
            activity.startActivity(new Intent(activity, PreviewActivity.class));
        } else if (v.getId() == R.id.include_camera_bottom_recordButton) {
            requestPermissionsAndStart();
        } else if (v.getId() == R.id.include_camera_bottom_editText) {
            // Without the permission flag the editor opens directly; otherwise the storage request runs first
            // with a CaptureCallback.
            if (!permissionGranted) {
                PictureVideoEditActivity.start2(getActivity());
                return;
            }
            com.google.firebase.b_2.m(getActivity(), new CaptureCallback(this));
        } else if (v.getId() == R.id.include_camera_bottom_pingtuText) {
            if (!permissionGranted) {
                Context context = getActivity();
                context.startActivity(new Intent(context, PingTuActivity.class));
                return;
            }
            com.google.firebase.b_2.m(getActivity(), new CameraCallback(this, 2));
        } else if (v.getId() == R.id.include_camera_bottom_pictureText) {
            // Tapping the tab that is already active does nothing; only a real change rebinds the
            // camera.
            if (captureMode != 0) {
                captureMode = 0;
                refreshCameraUi();
            }
        } else if (v.getId() == R.id.include_camera_bottom_videoText) {
            CameraXController instance = CameraXController.SHARED;
            // With user zoom active on cameraId 0 and a wide camera available, this tab toggles
            // and saves wideMode and restarts CameraX instead of switching to video.
            if ((instance.hasUserZoom) && (instance.cameraId == 0) && (instance.minZoom < 1.0f)) {
                if (instance.wideMode == 0) {
                    instance.wideMode = 1;

                } else {
                    instance.wideMode = 0;
                }
                PreferenceStore.instance.putInt(instance.wideMode, "KEY_CAMERA_WIDEMODE");
                instance.bindCamera();
            } else if (captureMode != 1) {
                captureMode = 1;
                refreshCameraUi();
                ((CameraActivity) getActivity()).refreshTopBar();
            }
        } else if (v.getId() == R.id.include_camera_bottom_watermarkLinear) {
            // Watermark frames stay hidden while the activity shows its watermark picker.
            setWaterMarkHidden(true);
            CameraActivity activity = (CameraActivity) getActivity();
            activity.watermarkGroupContainer.setVisibility(View.VISIBLE);
            activity.watermarkFragment.selectTabForTag();
        } else if (v.getId() == R.id.include_camera_bottom_locationLinear) {
            ((CameraActivity) getActivity()).showLocationPanel();
        } else if (v.getId() == R.id.fragment_camera_newCreateBtn) {
            ((CameraActivity) getActivity()).setSwitchItemVisible(true);
        } else if (v.getId() == R.id.include_camera_bottom_advertLinear) {
            Context context = getActivity();
            context.startActivity(new Intent(context, RemoveAdvertActivity.class));
        }
    }

    /**
     * Destroys any CameraView. Unlike releaseCameraView, it keeps the field
     * and the video overlay views.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (cameraView != null) {
            cameraView.destroy();
        }
    }
}
