package app.camera2;

import android.content.Context;
import android.content.Intent;

import app.torrifen.CommonUtils;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.ui.pictureedit.PingTuActivity;
import com.melvevel.project.ui.view.CameraFrameLayout;

import app.prefs.BooleanCallback;

import listener.WaterMarkMoveListener;

/**
 * Camera-fragment callback whose mode picks its job: 0 handles the permission result of the
 * shutter, 1 mirrors the dragged photo watermark onto the video frame, 2 opens the collage screen
 * after the storage request.
 */
public final class CameraCallback implements BooleanCallback, WaterMarkMoveListener
{
    public final CameraFragment fragment;
    public final int mode;

    public CameraCallback( CameraFragment fragment, int which )
    {
        mode = which;
        this.fragment = fragment;
    }

    @Override
    public void onWaterMarkMove( float x, float y )
    {
        // The video frame follows the photo frame, so both overlays stay at the same place.
        CameraFrameLayout frame = fragment.videoCameraFrame;
        if ( frame != null )
        {
            frame.positionX = x;
            frame.positionY = y;
            frame.setTranslationX( x );
            frame.setTranslationY( y );
            frame.savePosition();
        }
    }

    @Override
    public void onUpdated( boolean granted )
    {
        // Mode 2 opens the collage screen whatever the value of granted. Every other mode starts
        // capture only when granted and otherwise shows a toast.
        switch ( mode )
        {
            case 2:
                Context context = fragment.getActivity();
                context.startActivity( new Intent( context, PingTuActivity.class ) );
                return;
            default:
                if ( granted )
                    fragment.startCountdown();
                else
                    CommonUtils.showLongToast( BaseApplication.getString2( R.string.open_required_permissions ) );
        }
    }
}
