/*
 * Runs one deferred step on the fast edit activity, chosen by kind: 0 reselects the current
 * watermark tag in the watermark fragment, and every other kind reruns the camera fragment's
 * preview layout.
 */
package app.pictureedit.support;

import app.picture.select.PictureEditFragment;

import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;

public final class EditRunnable implements Runnable {

	public final int kind;
	public final PictureFastEditActivity activity;

	public EditRunnable(PictureFastEditActivity activity, int tag) {
		this.kind=tag;
		this.activity=activity;
	}
	
	@Override
	public final void run() {
		PictureEditFragment fragment;
		// Kinds 1, 2 and any other value all end in the same layout call.
		switch (kind){
			case 0:
				activity.waterMarkFragment.applyWaterMark(activity.watermarkTag);
				break;
			case 1:
				activity.cameraFragment.adjustPreviewLayout();
				break;
			case 2:
				fragment = activity.cameraFragment;
				int i = fragment.position;
				fragment.adjustPreviewLayout();
				break;
			default:
				fragment = activity.cameraFragment;
				int j = fragment.position;
				fragment.adjustPreviewLayout();
				break;
		}


	}
}
