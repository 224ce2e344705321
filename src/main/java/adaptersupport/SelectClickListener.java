package adaptersupport;

import android.view.View;

import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.ui.pictureedit.adapter.SelectVideoAdapter;

import app.pictureedit.callbacks.SelectVideoFragment;

/**
 * Tap on a row of the video picker (one video can be chosen): kind 0, the select circle, toggles
 * the row's video; kind 1, the thumbnail, chooses it. The picker's count shows 0/1 or 1/1.
 */
public final class SelectClickListener implements View.OnClickListener {
    public final SelectVideoAdapter adapter;
    public final int position;
    public final int kind;

    public SelectClickListener(SelectVideoAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PictureBean bean = adapter.items.get(position);
        boolean same = adapter.selectedBean != null && bean.albumPath.equals(adapter.selectedBean.albumPath);
        if (kind == 0 && same) {
            adapter.selectedBean = null;
        } else {
            adapter.selectedBean = bean;
        }
        adapter.notifyDataSetChanged();
        SelectVideoFragment fragment = adapter.listener;
        if (fragment != null && fragment.numText != null) {
            fragment.numText.setText((adapter.selectedBean == null ? 0 : 1) + "/1");
        }
    }
}
