/*
 * Posted by PictureEditFragment.notifyPaths (kind 24) once the pictures are saved: the quick-edit
 * screen hides its progress view and shows the newest album picture; the picture/video edit
 * screen shows the saved pictures in its preview list.
 */
package tasks;

import com.melvevel.project.ui.pictureedit.PictureFastEditActivity;
import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;

import android.app.Activity;
import android.view.View;

import app.picture.select.PictureEditFragment;

import java.util.ArrayList;

public final class PictureListAction implements Runnable {
    public final int kind;
    public final PictureEditFragment fragment;
    public final ArrayList paths;
    public final boolean flag;

    public PictureListAction(int kind, PictureEditFragment fragment, ArrayList paths, boolean flag) {
        this.kind = kind;
        this.fragment = fragment;
        this.paths = paths;
        this.flag = flag;
    }

    @Override
    public void run() {
        Activity host = fragment.getActivity();
        if (host instanceof PictureFastEditActivity) {
            PictureFastEditActivity activity = (PictureFastEditActivity) host;
            activity.progressRel.setVisibility(View.GONE);
            activity.refreshAlbumImage();
        } else if (host instanceof PictureVideoEditActivity) {
            ((PictureVideoEditActivity) host).showPreviewList(paths);
        }
    }
}
