/*
 * Shows one picked video inside the edit screen and keeps the watermark overlay sized and placed
 * over it. Setting picture and calling refreshVideo reads the file's size, rotation and duration
 * into videoBean, starts playback and then calls adjustVideoLayout. adjustVideoLayout copies the
 * video container's size to the watermark container and translates the watermark to its alignment.
 * clearVideo empties picture and runs the same refresh to hide the player, then resets the host
 * activity's video info text and add button. saveAlbumPath records a saved file in preferences and
 * in the album table before posting a message to messageHandler.
 */
package app.pictureedit.support;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.WatermarkPosition;

import app.ui.base.BaseInflateFragment;
import database2.DatabaseHolder;
import app.handler.CountdownCallback;
import app.prefs.PreferenceStore;

import com.melvevel.project.R;
import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.data.info.VideoBean;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;

import edit.WatermarkSettings;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class VideoEditFragment extends BaseInflateFragment implements View.OnClickListener {
	public View deleteLayout;
	public VideoView videoView;
	/**
	 * Source of the video path; when null, refreshVideo hides the player and clears videoBean.
	 */
	public PictureBean picture;

	public PictureVideoEditActivity editActivity;
	public VideoBean videoBean;

	/**
	 * Display size after rotation: for 90 or 270 degrees these hold the file's height and width
	 * swapped.
	 */
	public int videoWidth;
	public int videoHeight;

	/**
	 * Set to 100 by saveAlbumPath just before it posts its message.
	 */
	public int progressValue;

	public final CountdownCallback messageHandler = new CountdownCallback(5, this);

	@Override
	public final int layoutResId() {
		return R.layout.fragment_editvideo;
	}

	@Override
	public final void initViews(View rootView) {
		deleteLayout = rootView.findViewById(R.id.fragment_editvideo_layoutdeleteRel);
		deleteLayout.setOnClickListener(this);
		videoView = (VideoView) rootView.findViewById(R.id.fragment_editvideo_videoView);
	}

	@Override
	public final void onClick(View view) {
		if (view.getId() == R.id.fragment_editvideo_layoutdeleteRel) {
			clearVideo();
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Pauses rather than stops, so the loaded video is kept.
		videoView.pause();
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// stopPlayback releases the player, unlike the pause in onPause.
		videoView.stopPlayback();
	}

	public final void clearVideo() {
		picture = null;
		if (videoView != null) {
			// Playback is stopped only while playing; a paused player is left for the refresh
			// below to hide.
			if (videoView.isPlaying()) {
				videoView.pause();
				videoView.stopPlayback();
			}
		}
		// With picture null, refreshVideo takes its hiding branch and still reruns
		// adjustVideoLayout.
		refreshVideo();
		if (editActivity != null) {
			editActivity.videoInfoText.setText("");
			editActivity.addVideoView.setVisibility(View.VISIBLE);
		}
	}

	public final void saveAlbumPath(String albumPath) {
		// The preference is written even when albumPath is null or the database is unavailable.
		PreferenceStore.instance.putString("key_album_imgpath", albumPath);

		DbManager dbManager = DatabaseHolder.db;
		if ((dbManager != null) && (albumPath != null)) {
			ALbumBean albumBean = new ALbumBean();
			albumBean.type = 1;
			// The current time in milliseconds serves as the row id.
			albumBean.albumkId = System.currentTimeMillis();
			albumBean.albumPath = albumPath;
			try {
				dbManager.saveOrUpdate(albumBean);
			} catch (DbException e) {
				// A failed save is only printed; progressValue and the message below are still set
				// and sent.
				e.printStackTrace();
			}
		}
		progressValue = 100;

		// The message carries the path in obj with what set to 1 for messageHandler to act on.
		Message message = new Message();
		message.obj = albumPath;
		message.what = 1;
		messageHandler.sendMessage(message);
	}

	public final void refreshVideo() {
		// Nothing is done until initViews has found both views.
		if ((deleteLayout == null) || (videoView == null)) {
			return;
		}
		if (picture == null) {
			videoBean = null;
			deleteLayout.setVisibility(View.GONE);
			videoView.setVisibility(View.INVISIBLE);
		} else {
			deleteLayout.setVisibility(View.VISIBLE);
			videoView.setVisibility(View.VISIBLE);
			videoBean = new VideoBean();
			videoBean.path = picture.albumPath;
			MediaMetadataRetriever retriever = null;
			try {
				// A failure stops reading at that point; fields not yet assigned keep their
				// initial values in the new VideoBean.
				retriever = new MediaMetadataRetriever();
				retriever.setDataSource(videoBean.path);
				String width = retriever.extractMetadata(18);
				String height = retriever.extractMetadata(19);
				String rotation = retriever.extractMetadata(24);
				retriever.release();
				// Size and rotation are applied only when both size strings are present.
				if ((width != null) && (height != null)) {
					videoBean.width = Integer.parseInt(width);
					videoBean.height = Integer.parseInt(height);
					videoBean.degree = Integer.parseInt(rotation);
				}
			} catch (Exception e) {
				e.printStackTrace();
				if (retriever != null) {
					try {
						retriever.release();
					} catch (Exception releaseError) {
						releaseError.printStackTrace();
					}
				}
			}
			VideoBean durationBean = videoBean;
			String path = videoBean.path;
			long duration = 0;
			// Duration comes from preparing a separate MediaPlayer synchronously; any failure
			// gives 0.
			MediaPlayer player = null;
			try {
				player = new MediaPlayer();
				player.setDataSource(path);
				player.prepare();
				duration = player.getDuration();
				player.stop();
				player.release();
			} catch (Exception e) {
				e.printStackTrace();
				if (player != null) {
					player.release();
				}
				duration = 0L;
			}
			durationBean.duration = duration;
			int degree = videoBean.degree;
			videoWidth = videoBean.width;
			videoHeight = videoBean.height;
			// Example: a 1920x1080 file with degree 90 gives videoWidth 1080 and videoHeight 1920.
			if ((degree == 270) || (degree == 90)) {
				videoWidth = videoBean.height;
				videoHeight = videoBean.width;
			}
			videoView.setVideoPath(videoBean.path);
			videoView.requestFocus();
			videoView.resume();
			videoView.start();
			videoView.setOnPreparedListener(new VideoPreparedListener());
			videoView.setOnCompletionListener(new CompletionListener(0));
		}
		// Runs on both branches, so the watermark is repositioned whether a video was shown or
		// hidden.
		adjustVideoLayout();
	}

	// Sizes the watermark frame to the video frame and moves the watermark to its alignment.
	public final void adjustVideoLayout() {
		// When l() returns null, nothing is laid out.
		PictureVideoEditActivity activity = (PictureVideoEditActivity) l();
		if (activity == null) {
			return;
		}
		View videoContainer = activity.videoContainer;
		View watermarkContainer = activity.watermarkContainer;
		View watermarkView = activity.watermarkView;
		// Scale is reset and the pivot set to the bottom-left corner before any translation.
		watermarkView.setScaleY(1.0F);
		watermarkView.setScaleX(1.0F);
		watermarkView.setPivotX(0.0F);
		watermarkView.setPivotY(watermarkView.getHeight());
		int watermarkWidth = watermarkView.getWidth();
		int watermarkHeight = watermarkView.getHeight();
		int containerWidth = videoContainer.getWidth();
		int containerHeight = videoContainer.getHeight();
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) watermarkContainer.getLayoutParams();
		layoutParams.width = containerWidth;
		layoutParams.height = containerHeight;
		watermarkContainer.setLayoutParams(layoutParams);
		// Translation is cleared first so each call places the watermark from the same origin; a
		// position other than 1 to 4 leaves it there.
		watermarkView.setTranslationX(0.0F);
		watermarkView.setTranslationY(0.0F);
		String waterMarkType = activity.watermarkTag;
		int offsetX;
		if (WatermarkSettings.isCenterAligned(waterMarkType)) {
			// Example: container width 1080 and watermark width 400 give offsetX 340.
			offsetX = (layoutParams.width - watermarkWidth) / 2;
			watermarkView.setTranslationX(offsetX);
			return;
		} else {
			int position = WatermarkPosition.get(waterMarkType);
			if (position == 1) {
				watermarkView.setTranslationX(layoutParams.width - watermarkWidth);
				return;
			} else {
				if (position == 2) {
					// Negative Y moves the watermark up by the free height; container height 1920
					// and watermark height 200 give -1720.
					watermarkView.setTranslationY(-(layoutParams.height - watermarkHeight));
					return;
				}
				if (position == 3) {
					watermarkView.setTranslationX(layoutParams.width - watermarkWidth);
					watermarkView.setTranslationY(-(layoutParams.height - watermarkHeight));
					return;
				} else {
					if (position == 4) {
						// Position 4 centers on both axes: with the sizes above, 340 across and
						// -860 up.
						watermarkView.setTranslationX((layoutParams.width - watermarkWidth) / 2);
						watermarkView.setTranslationY(-(layoutParams.height - watermarkHeight) / 2);
					}
				}
			}
		}
	}
}
