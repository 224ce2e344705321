package app.camera.ui;

import app.torrifen.CommonUtils;
import app.task.StringCallback;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;

import common.BooleanCallback;

/**
 * Camera-fragment callback whose mode picks how a permission result is handled. As a
 * StringCallback it hands a recorded video path to the fragment for saving.
 */
public final class PermissionHandler implements StringCallback, BooleanCallback
{
    public final CameraFragment owner;
    public final int mode;

    public PermissionHandler( CameraFragment fragment, int which )
    {
        mode = which;
        owner = fragment;
    }

    @Override
    public void onResult( String videoPath )
    {
        owner.saveVideo( videoPath );
    }

    @Override
    public void onPermissionResult( boolean granted )
    {
        // Mode 3 opens the picture/video edit screen whether or not permission was granted. Every
        // other mode starts capture only when granted and otherwise shows a toast.
        switch ( mode )
        {
            case 3:
                PictureVideoEditActivity.start( owner.l() );
                return;
            default:
                if ( granted )
                    owner.startCapture();
                else
                    CommonUtils.showLongToast( BaseApplication.getResString( R.string.open_required_permissions ) );
        }
    }
}
