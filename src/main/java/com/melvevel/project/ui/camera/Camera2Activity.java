package com.melvevel.project.ui.camera;

import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.SurfaceView;

import androidx.core.content.ContextCompat;

import com.melvevel.project.R;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;

import app.camera.control.ZoomObserver;

import org.opencv.android.a_2;

public class Camera2Activity extends BaseActivity {
    public SurfaceView surfaceView;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_camera2;
    }

    @Override
    public final void initView() {
        surfaceView=findViewById(R.id.surfaceView);
        CameraManager  cameraManager= (CameraManager) getSystemService(CAMERA_SERVICE);
        ZoomObserver zoomObserver= ZoomObserver.INSTANCE;
        // The manager is shared through the ZoomObserver singleton and read back from there below.
        zoomObserver.cameraManager = cameraManager;
        try {
            String[] cameraIdList = cameraManager.getCameraIdList();
            // Only the first back-facing camera is opened, and only while the
            // CAMERA permission is granted.
            for (String cameraId : cameraIdList) {
                CameraCharacteristics cameraCharacteristics =
                        ((CameraManager) zoomObserver.cameraManager).getCameraCharacteristics(cameraId);
                int facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);  //获取摄像头方向
                if (facing == CameraCharacteristics.LENS_FACING_BACK&& ContextCompat.checkSelfPermission(this, "android.permission.CAMERA")
                        == PackageManager.PERMISSION_GRANTED)
                {
                    try {
                        ((CameraManager) zoomObserver.cameraManager).openCamera(cameraId, new a_2(4,surfaceView), null);
                    } catch (CameraAccessException cameraAccessException) {
                        // Wrapped as unchecked, so it escapes the outer catch, which only handles
                        // failures from listing or querying cameras.
                        throw new RuntimeException(cameraAccessException);
                    }
                    break;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

    }

    @Override
    public final boolean useEventBus() {
        return false;
    }

    @Override
    public final void handleEvent(EventContent m) {

    }
}
