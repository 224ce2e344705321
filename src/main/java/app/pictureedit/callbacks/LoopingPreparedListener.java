package app.pictureedit.callbacks;

import android.media.MediaPlayer;

/** Listener that enables looping once the video is prepared. */
public final class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mp) {
        // With looping on, playback wraps at the end instead of stopping.
        mp.setLooping(true);
    }
}
