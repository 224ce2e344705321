package app.camera2;

import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;

import app.prefs.BooleanCallback;

import task.StringCallback;

/**
 * Holds the camera fragment for the capture chain (DispatchTask reads fragment), the preview tap
 * (focus ring) and the video rename, and opens the edit screen after the storage request.
 */
public final class CaptureCallback implements BooleanCallback, StringCallback
{
    public final CameraFragment fragment;

    public CaptureCallback( CameraFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void onPathSelected( String videoPath )
    {
        fragment.saveAlbumRecord( videoPath );
    }

    @Override
    public void onUpdated( boolean granted )
    {
        // Opens the picture/video edit screen whether or not permission was granted.
        PictureVideoEditActivity.start2( fragment.getActivity() );
    }
}
