/*
 * Runs one deferred step on the video edit activity, chosen by kind. Kind 0 reselects the current
 * watermark, and kind 1 lays out whichever media is shown: the picture fragment for mediaType 0,
 * the video fragment for 1, and nothing for other types. The remaining kinds always lay out the
 * picture fragment.
 */
package app.pictureedit.support;

import app.picture.select.PictureEditFragment;

import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;

public final class VideoEditTask implements Runnable {
	public final PictureVideoEditActivity activity;

	public final int kind;

	public VideoEditTask(PictureVideoEditActivity activity, int tag) {
		this.kind=tag;
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		PictureEditFragment fragment;
		switch (kind) {
			case 0:
				activity.waterMarkFragment.selectWatermark(activity.watermarkTag);
				break;
			case 1: {
				int mediaType = activity.mediaType;
				if (mediaType == 0) {
					fragment = activity.pictureFragment;
					int position = fragment.position;
					fragment.adjustPreviewLayout();
				} else if (mediaType == 1) {
					activity.videoFragment.adjustVideoLayout();
				}
				break;
			}
			case 2:
				fragment = activity.pictureFragment;
				int i = fragment.position;
				fragment.adjustPreviewLayout();
				break;
			default:
				fragment = activity.pictureFragment;
				int j = fragment.position;
				fragment.adjustPreviewLayout();
				break;
		}


    }

}
