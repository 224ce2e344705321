package adaptersupport;

import android.text.TextUtils;
import android.view.View;

import com.melvevel.project.ui.pictureedit.PingTuActivity;
import com.melvevel.project.ui.pictureedit.adapter.PingTuAdapter;

import app.editpicture.PTDataEditFragment;
import headview.ClickEditListener;
import viewlistener.ClickViewListener;

/**
 * Edits of the collage list: a tap on the header opens the header-data editor of the page's theme
 * (as tapping the chosen theme again does), and removing the grid's last picture refreshes the list
 * (the add-picture view comes back); the add-picture view opens the picker.
 */
public final class PingTuEditListener implements ClickEditListener, ClickViewListener {
    public final PingTuAdapter adapter;

    public PingTuEditListener(PingTuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClickEdit() {
        PingTuActivity activity = (PingTuActivity) adapter.context;
        String ptTag = adapter.pageTag;
        if (TextUtils.isEmpty(ptTag) || "Empty".equals(ptTag)) {
            return;
        }
        PTDataEditFragment editFragment = activity.editFragment;
        editFragment.editData = org.chromium.support_lib_boundary.util.b_2.n(ptTag);
        if (editFragment.editData != null) {
            editFragment.refreshViews();
            activity.editFrame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickView(int viewId) {
        PingTuActivity activity = (PingTuActivity) adapter.context;
        activity.selectPictureFrame.setVisibility(View.VISIBLE);
        activity.selectPictureFragment.restoreSelection(null, null, null);
    }

    public void onPictureRemoved() {
        adapter.notifyDataSetChanged();
    }
}
