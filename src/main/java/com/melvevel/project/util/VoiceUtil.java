/*
 * Mutes or unmutes the system audio stream around camera shutter sounds, keeping one static flag
 * that records whether the ringer was in normal mode at the last resumeTipsVoice call.
 * resumeTipsVoice mutes the stream when SetCameraUtil.isTakeCameraVoice is false and unmutes it
 * when true; pauseTipsVoice unmutes only when the flag is set.
 */
package com.melvevel.project.util;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import com.melvevel.project.ui.util.SetCameraUtil;

public class VoiceUtil {

    private static boolean isCloseVoixe;

    /**
     * 是否静音模式
     */
    private static boolean isSilentMode(Activity mActivity) {
        // Vibrate counts as silent, since any mode other than normal returns true.
        return ((AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE)).getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }

    /**
     * 关闭拍照提示音
     */
    public static void resumeTipsVoice(Activity mActivity) {

        try {

            isCloseVoixe = false;

            if (VoiceUtil.isSilentMode(mActivity))
                return;

            isCloseVoixe = true;

            if (SetCameraUtil.isTakeCameraVoice()) {

                pauseTipsVoice(mActivity);

            } else {

                ((AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE)).setStreamMute(AudioManager.STREAM_SYSTEM, true);
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * 恢复拍照提示音
     */
    public static void pauseTipsVoice(Activity mActivity) {

        try {

            if (!isCloseVoixe) return;

            ((AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE)).setStreamMute(AudioManager.STREAM_SYSTEM, false);
        } catch (Exception ignored) {
        }
    }

}
