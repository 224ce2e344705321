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
        // Whole seconds rounded up, so the display runs from N down to 1: 3000 ms left (the first
        // tick) and 2500 ms both give 3.
        int secondsLeft = ( int ) ( ( millisUntilFinished + 999 ) / 1000 );

        TextView text = owner.delayText;
        if ( text != null )
        {
            text.setText( String.valueOf( secondsLeft ) );
        }
    }
}
