/*
 * Completion listener that restarts a finished player and turns looping on, so playback keeps
 * repeating; every kind value takes the same path, and a null player is ignored.
 */
package app.pictureedit.callbacks;

import android.media.MediaPlayer;

/** Listener to restart playback on completion. */
public final class CompletionRestartListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public CompletionRestartListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (kind) {
            case 0:
                if (mp != null) {
                    // Looping is switched on right after the restart, so later ends repeat without
                    // calling this listener again.
                    mp.start();
                    mp.setLooping(true);
                }
                break;
            case 1:
                if (mp != null) {
                    mp.start();
                    mp.setLooping(true);
                }
                break;
            default:
                if (mp != null) {
                    mp.start();
                    mp.setLooping(true);
                }
                break;
        }
    }
}
