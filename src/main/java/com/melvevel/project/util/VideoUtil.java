/*
 * Reads facts about a local video file through Android media APIs: frame rate from MediaExtractor
 * track formats, size and rotation from MediaMetadataRetriever, one frame as a Bitmap, and
 * duration from a prepared MediaPlayer. Each method creates its own media object and releases it
 * in a finally block, and exceptions become a fallback value of 24, false, null or 0.
 */
package com.melvevel.project.util;

import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

import com.melvevel.project.data.info.VideoBean;

import java.io.IOException;

public class VideoUtil {

    /**
     * 获取视频帧率
     */
    public static int getVideoFrameRate(String videoPath) {
        MediaExtractor mediaExtractor = null;
        // Returned unchanged when no video track states a frame rate or the file cannot be read.
        int frameRate = 24;
        try {

            mediaExtractor = new MediaExtractor();
            try {
                mediaExtractor.setDataSource(videoPath);
                int numTracks = mediaExtractor.getTrackCount();
                // Every video track is checked, so with several of them the last one that carries
                // a frame rate wins.
                for (int i = 0; i < numTracks; ++i) {
                    MediaFormat format = mediaExtractor.getTrackFormat(i);
                    if (format.getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                        if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                            frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Release runs even after an IOException; the outer catch handles any other
                // exception and still returns the default.
                mediaExtractor.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return frameRate;

    }

    /**
     * 获取视频的宽高
     */
    public static boolean getLocalVideoWidthHeight(VideoBean showMovie) {

        // Returns false when width or height metadata is missing or any value fails to parse.
        // Width and height are assigned before rotation is parsed, so a missing rotation leaves
        // them set on the bean while false is returned.
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            String width, height, rotation;
            try {
                mmr.setDataSource(showMovie.path);
                width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            } finally {
                // The retriever is released before parsing, since all three strings have already
                // been read.
                mmr.release();
            }

            if (width == null || height == null)
                return false;

            showMovie.width = Integer.parseInt(width);
            showMovie.height = Integer.parseInt(height);
            showMovie.degree = Integer.parseInt(rotation);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取本地视频的第一帧
     */
    public static Bitmap getLocalVideoFirstFrame(String frontPicUri) {

        return getLocalVideoOneFrame(frontPicUri, 0);

    }

    /**
     * 获取视频的任意帧
     */
    public static Bitmap getLocalVideoOneFrame(String path, long second) {

        Bitmap bitmap;
        try {

            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {

                mmr.setDataSource(path);

                // getFrameAtTime takes microseconds, so the argument is multiplied by 1000 and
                // 1500 seeks to 1.5 seconds; 0 instead lets the retriever pick a frame itself.
                if (second == 0)
                    bitmap = mmr.getFrameAtTime();
                else
                    bitmap = mmr.getFrameAtTime(second * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
            } finally {
                mmr.release();
            }

        } catch (Exception e) {

            // Failures in setDataSource or frame extraction give null, so callers must check for
            // it.
            bitmap = null;

        }
        return bitmap;
    }


    /**
     * 获取视频的时间长
     */
    public static long getVideoDuration(String pathName) {

        // prepare runs synchronously and blocks until the file is parsed; getDuration then reports
        // milliseconds.
        try {

            long time = 0;
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(pathName);
                player.prepare();
                time = player.getDuration();
                player.stop();
            } finally {
                player.release();
            }

            return time;
        } catch (Exception e) {

            e.printStackTrace();
        }
        return 0;
    }
}
