package app.camera2;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown before a timed shot: the delay text shows the remaining seconds and the shot fires on
 * finish.
 */
public final class CountdownTimer extends CountDownTimer
{
    public CountdownTimer( CameraFragment fragment, long millisInFuture, long countDownInterval )
    {
        super( millisInFuture, countDownInterval );
        owner = fragment;
    }

    public final CameraFragment owner;

    @Override
    public final void onFinish()
    {
        owner.takePictureOrStopVideo();
    }

    @Override
    public final void onTick( long millisUntilFinished )
    {
        // Adds 1 so the display runs from N down to 1, not N-1 down to 0. For example, 2500 ms
        // left gives 2 + 1 = 3.
        int secondsLeft = ( int ) ( millisUntilFinished / 1000 ) + 1;

        TextView text = owner.delayText;
        if ( text != null )
        {
            text.setText( String.valueOf( secondsLeft ) );
        }
    }
}
