package app.camera2;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.melvevel.project.R;
import com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView;

import app.prefs.PreferenceStore;

import edit.WatermarkSettings;

/**
 * One Runnable per UI chore, chosen by mode: 0 hides the white cover, 1 ticks the recording clock,
 * 2 adjusts the preview size, 3 focuses at the centre, 4 hides the watermark tip, 5 re-applies the
 * watermark's alpha and saved position, 6 re-places the watermark for the current rotation, any
 * other value refreshes the album thumbnail and logos.
 */
public final class CameraRunnable implements Runnable
{
    public final CameraFragment owner;
    public final int mode;

    public CameraRunnable( CameraFragment fragment, int which )
    {
        mode = which;
        owner = fragment;
    }

    public final void run()
    {
        switch ( mode )
        {
            case 0:
                View whiteLayout = owner.coverLayout;
                if ( whiteLayout != null )
                    whiteLayout.setVisibility( View.GONE );
                return;
            case 1:
                CameraFragment fragment = owner;
                int elapsed = fragment.recordSeconds;

                // Capture becomes ready only once more than one second has been counted.
                if ( elapsed > 1 )
                    fragment.canCapture = true;

                if ( fragment.bottomVideoTimeText != null )
                {
                    String timeStr;

                    // Under an hour the clock reads mm:ss, above it hh:mm:ss, padding single
                    // digits with a zero. For example, 725 s gives 12 min 5 s, shown as "12:05",
                    // and 4215 s gives 1 h, 615 s left, 10 min 15 s, shown as "01:10:15".
                    if ( elapsed < 10 )
                        timeStr = "00:0" + elapsed;
                    else if ( elapsed < 60 )
                        timeStr = "00:" + elapsed;
                    else if ( elapsed < 3600 )
                    {
                        int minutes = elapsed / 60;
                        int secondsRemainder = elapsed - minutes * 60;

                        if ( minutes < 10 )
                        {
                            if ( secondsRemainder < 10 )
                                timeStr = "0" + minutes + ":0" + secondsRemainder;
                            else
                                timeStr = "0" + minutes + ":" + secondsRemainder;
                        }
                        else if ( secondsRemainder < 10 )
                            timeStr = minutes + ":0" + secondsRemainder;
                        else
                            timeStr = minutes + ":" + secondsRemainder;
                    }
                    else
                    {
                        int hours = elapsed / 3600;
                        int remainingAfterHours = elapsed - hours * 3600;
                        int minutes = remainingAfterHours / 60;
                        int seconds = remainingAfterHours - minutes * 60;

                        if ( hours < 10 )
                        {
                            if ( minutes < 10 )
                            {
                                if ( seconds < 10 )
                                    timeStr = "0" + hours + ":0" + minutes + ":0" + seconds;
                                else
                                    timeStr = "0" + hours + ":0" + minutes + ":" + seconds;
                            }
                            else if ( seconds < 10 )
                                timeStr = "0" + hours + ":" + minutes + ":0" + seconds;
                            else
                                timeStr = "0" + hours + ":" + minutes + ":" + seconds;
                        }
                        else if ( minutes < 10 )
                        {
                            if ( seconds < 10 )
                                timeStr = hours + ":0" + minutes + ":0" + seconds;
                            else
                                timeStr = hours + ":0" + minutes + ":" + seconds;
                        }
                        else if ( seconds < 10 )
                            timeStr = hours + ":" + minutes + ":0" + seconds;
                        else
                            timeStr = hours + ":" + minutes + ":" + seconds;
                    }

                    fragment.bottomVideoTimeText.setText( timeStr );
                    fragment.videoTimeText.setText( timeStr );

                    // The counter advances only while the time text view exists, so the shown
                    // value is the count before this tick.
                    fragment.recordSeconds = elapsed + 1;
                }

                // Reposts itself every second while recording; clearing recordingVideo ends the
                // loop after the current tick.
                if ( fragment.recording )
                    fragment.appCompatDelegate.postDelayed( this, 1000L );
                return;
            case 2:
                owner.adjustPreviewSize();
                return;
            case 3:
                CameraFragment view = owner;
                View cameraView = view.cameraView;
                if ( cameraView != null )
                {
                    // Focuses at the view centre. Before layout the size is 0, the halves are 0,
                    // and focus is skipped.
                    int halfWidth = cameraView.getWidth() / 2;
                    int halfHeight = view.cameraView.getHeight() / 2;
                    if ( halfWidth > 0 && halfHeight > 0 && halfWidth <= view.cameraView.getWidth() && halfHeight <= view.cameraView.getHeight() )
                        view.cameraView.startAutoFocus( halfWidth, halfHeight );
                }
                return;
            case 4:
                View markTipsText = owner.watwermarkTipsText;
                if ( markTipsText != null )
                    markTipsText.setVisibility( View.GONE );
                return;
            case 5:
                CameraFragment frameOwner = owner;
                if ( frameOwner.cameraFrame != null )
                {
                    float alpha = WatermarkSettings.getTransparency( frameOwner.watermarkType );
                    frameOwner.cameraFrame.setAlpha( alpha );
                    frameOwner.cameraFrame.restorePosition();
                    if ( frameOwner.videoCameraFrame != null )
                    {
                        frameOwner.videoCameraFrame.setAlpha( alpha );
                        frameOwner.videoCameraFrame.restorePosition();
                    }
                }
                return;
            case 6:
                // Runs after the frame took its new rotation, so its size is the rotated one.
                CameraFragment.updateWaterMarkPosition( owner, 360 - owner.rotation, 0 );
                return;
            default:
                CameraFragment cameraFragment = owner;

                // Nothing is refreshed, including the logos, unless the activity, the album image and
                // coverWhiteLayout are all non-null.
                if ( cameraFragment.getActivity() != null && cameraFragment.bottomAlbumImage != null )
                {
                    View coverLayout = cameraFragment.coverLayout;
                    if ( coverLayout != null )
                    {
                        coverLayout.setVisibility( View.GONE );

                        String lastThumbPath = PreferenceStore.instance.getString( "key_album_imgpath" );
                        // A missing or empty saved path shows the grey circle placeholder instead.
                        if ( !TextUtils.isEmpty( lastThumbPath ) )
                        {
                            Glide.with( cameraFragment.requireContext() ).load( lastThumbPath ).into( cameraFragment.bottomAlbumImage );
                        }
                        else
                        {
                            cameraFragment.bottomAlbumImage.setImageResource( R.drawable.circle_gray );
                        }

                        BaseOfficalLGView photoOfficialView = cameraFragment.officialLogoView;
                        if ( photoOfficialView != null )
                            photoOfficialView.refresh();

                        BaseOfficalLGView videoOfficialView = cameraFragment.videoOfficialLogoView;
                        if ( videoOfficialView != null )
                            videoOfficialView.refresh();
                    }
                }
        }
    }
}
