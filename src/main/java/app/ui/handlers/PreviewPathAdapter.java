/*
 * Serves two lists chosen by the final mode field. The no-argument constructor (mode 0) shows
 * album items as preview images, and needs setItems and setActivity before rows bind; host and
 * activity must then be a PreviewActivity. The two-argument constructor (mode 1) lists folder
 * names for SetSaveWorkPathActivity and marks the row matching the saved path. folderNames starts
 * empty and has no setter, so callers add to it directly. Each mode-dependent method switches on
 * mode, and any value other than 0 takes the folder path.
 */
package app.ui.handlers;


import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.j3_2;
import com.melvevel.project.R;
import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.preview.PreviewActivity;
import com.melvevel.project.ui.set.SetSaveWorkPathActivity;

import app.listeners.SavePathClickListener;
import app.listeners.ItemViewHolder;
import listener.ItemShowListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PreviewPathAdapter extends RecyclerView.Adapter {
    /**
     * Context for inflating rows and for Glide; cast to PreviewActivity in mode 0 and to
     * SetSaveWorkPathActivity in mode 1.
     */
    public BaseActivity host;
    public final int mode;
    /**
     * Mode 0 rows; null until setItems, which getItemCount treats as zero rows.
     */
    public ArrayList<ALbumBean> items;
    /** Mode 1: folder names. */
    public ArrayList<String> folderNames;
    public ItemShowListener itemShowListener;
    /**
     * Read by the click and touch listeners in mode 0, and for currentPath and savedPath in mode
     * 1.
     */
    public BaseActivity activity;

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                List list = items;
                return list == null ? 0 : list.size();
            default:
                // No null check here; the mode 1 constructor always creates folderNames.
                return folderNames.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (mode) {
            case 0: {
                PreviewViewHolder previewViewHolder = (PreviewViewHolder) viewHolder;
                ALbumBean aLbumBean = (ALbumBean) items.get(position);
                ImageView imageView = previewViewHolder.videoPlay;
                ImageView previewImage = previewViewHolder.image;
                // Holders are reused, so the play and empty icons are hidden on every bind before
                // this item decides which to show.
                imageView.setVisibility(View.GONE);
                previewViewHolder.emptyImage.setVisibility(View.GONE);
                ProgressBar view = previewViewHolder.progress;
                // An item with no path yet shows only the progress bar and gets no new listeners.
                if (TextUtils.isEmpty(aLbumBean.albumPath)) {
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                view.setVisibility(View.GONE);
                // When j3_2.N returns false for the path, the empty placeholder shows and the bean
                // is passed to b_2.f; no image or listener is set.
                if (!j3_2.N(aLbumBean.albumPath)) {
                    previewViewHolder.emptyImage.setVisibility(View.VISIBLE);
                    org.chromium.support_lib_boundary.util.b_2.f(aLbumBean);
                    return;
                }
                com.bumptech.glide.Glide.with((PreviewActivity) host).load(new File(aLbumBean.albumPath)).into(previewImage);
                // Any type other than 0 gets the play overlay.
                if (aLbumBean.type != 0) {
                    imageView.setVisibility(View.VISIBLE);
                }
                // The click goes through ActionClickListener kind 0 and the touch through
                // MultiTouchListener; both end in showItem(position).
                previewImage.setOnClickListener(new ActionClickListener(position, this, 0));
                previewImage.setOnTouchListener(new MultiTouchListener(this, position));
                return;
            }
            default: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                String path = folderNames.get(position);
                itemViewHolder.titleText.setText(path);
                SetSaveWorkPathActivity setSaveWorkPathActivity = (SetSaveWorkPathActivity) activity;
                // A row is marked when the current directory joined to its name by a slash equals
                // the saved path; for example, currentPath /a and name b give /a/b.
                if ((setSaveWorkPathActivity.currentPath + "/" + path).equals(setSaveWorkPathActivity.savedPath)) {
                    itemViewHolder.iconView.setImageResource(R.drawable.icon_circle_select_blue);
                } else {
                    itemViewHolder.iconView.setImageResource(R.drawable.icon_unselect);
                }
                // Both listeners receive the folder name: kind 0 for the whole row, 1 for the
                // selection area.
                itemViewHolder.itemLayout.setOnClickListener(new SavePathClickListener(this, path, 0));
                itemViewHolder.selectedLayout.setOnClickListener(new SavePathClickListener(this, path, 1));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored; the layout depends only on mode.
        switch (mode) {
            case 0: {
                View inflate = LayoutInflater.from((PreviewActivity) host).inflate(R.layout.item_preview, viewGroup, false);
                PreviewViewHolder previewViewHolder = new PreviewViewHolder(inflate);
                previewViewHolder.image = (ImageView) inflate.findViewById(R.id.item_preview_img);
                previewViewHolder.videoPlay = (ImageView) inflate.findViewById(R.id.item_preview_videoPlay);
                previewViewHolder.emptyImage = (ImageView) inflate.findViewById(R.id.item_preview_emptyImg);
                previewViewHolder.progress = (ProgressBar) inflate.findViewById(R.id.item_preview_progress);
                return previewViewHolder;
            }
            default: {
                View inflate2 = LayoutInflater.from((SetSaveWorkPathActivity) host).inflate(R.layout.item_workpathitem, viewGroup, false);
                ItemViewHolder itemViewHolder = new ItemViewHolder(inflate2);
                itemViewHolder.itemLayout = (RelativeLayout) inflate2.findViewById(R.id.item_workpathitem_rootRel);
                itemViewHolder.titleText = (TextView) inflate2.findViewById(R.id.item_workpathitem_filePath);
                itemViewHolder.selectedLayout = (RelativeLayout) inflate2.findViewById(R.id.item_workpathitem_selectRel);
                itemViewHolder.iconView = (ImageView) inflate2.findViewById(R.id.item_workpathitem_selectImg);
                return itemViewHolder;
            }
        }
    }

    /**
     * Mode 0; items and activity stay null until the setters run.
     */
    public PreviewPathAdapter() {
        super();
        mode = 0;
    }

    /**
     * The first argument becomes activity, the second becomes host.
     */
    public PreviewPathAdapter(SetSaveWorkPathActivity setSaveWorkPathActivity, SetSaveWorkPathActivity setSaveWorkPathActivity1) {
        super();
        mode = 1;
        activity = setSaveWorkPathActivity;
        host = setSaveWorkPathActivity1;
        folderNames = new ArrayList<>();
    }

    public final void setItemShowListener(ItemShowListener listener) {
        this.itemShowListener = listener;
    }

    public final void setItems(ArrayList<ALbumBean> items) {
        this.items = items;
    }

    /**
     * Sets host and activity to the same object, which mode 0 binding and its listeners cast to
     * PreviewActivity.
     */
    public final void setActivity(BaseActivity activity) {
        this.activity = activity;
        this.host = activity;
    }
}
