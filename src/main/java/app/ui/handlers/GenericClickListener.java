/*
 * Handles taps for five kinds of rows, picked by kind: album items in the big image view, album
 * items in the selection grid, two history lists that fill a text field, and theme entries of
 * PingTuActivity. source is cast to the adapter that kind expects. data is the row's bean, except
 * in kind 1, where it is the row's SelectViewHolder. A kind above 4 or below 0 does nothing,
 * because the switch has no default.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.data.db.WMContentHistoryBean;
import com.melvevel.project.data.db.WMCustomFileHistoryBean;
import com.melvevel.project.data.info.PTThemeDataBean;
import com.melvevel.project.ui.pictureedit.PingTuActivity;
import com.melvevel.project.ui.pictureedit.adapter.PingTuAdapter;
import com.melvevel.project.ui.preview.VideoViewActivity;
import com.melvevel.project.ui.preview.adapter.ImageBigAdapter;
import com.melvevel.project.ui.preview.adapter.ImageSelectAdapter;
import com.melvevel.project.ui.view.CustomFileNameView;
import com.melvevel.project.ui.view.EditCustomContentView;



import app.editpicture.PTDataEditFragment;

import photo.edit.ImageBrowseFragment;
import photo.edit.PictureSelectFragment;

import app.task.EditItemAdapter;



/**
 * kind picks the branch, and source and data are cast per kind.
 */
public final class GenericClickListener implements View.OnClickListener {
    /**
     * Branch selector; only 0 to 4 do anything.
     */
    public final int kind;
    /**
     * Bean for the tapped row in kinds 0, 2, 3 and 4; the row's SelectViewHolder in kind 1.
     */
    public final Object data;
    public final int position;
    public final Object source;

    public GenericClickListener(Object source, Object data, int position, int kind) {
        this.kind = kind;
        this.source = source;
        this.data = data;
        this.position = position;
    }

    /**
     * Stores the same fields as the other constructor; only the parameter order and the declared
     * type of source differ.
     */
    public GenericClickListener(RecyclerView.Adapter adapter, int position, Object data, int kind) {
        this.kind = kind;
        this.source = adapter;
        this.position = position;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object source = this.source;
        Object data = this.data;
        int position = this.position;
        switch (kind) {
            case 0:
                ALbumBean aLbumBean = (ALbumBean) data;
                ImageBigAdapter imageBigAdapter = (ImageBigAdapter) source;
                // Type 1 items start VideoViewActivity from the adapter's context, with the file
                // path as the videoPath extra; other types are forwarded to the browse fragment.
                if (aLbumBean.type == 1) {
                    Context context = imageBigAdapter.context;
                    String albumPath = aLbumBean.albumPath;
                    int initialPosition = VideoViewActivity.INITIAL_POSITION;
                    Intent intent = new Intent(context, VideoViewActivity.class);
                    intent.putExtra("videoPath", albumPath);
                    context.startActivity(intent);
                } else {
                    ImageBrowseFragment imageBrowseFragment = imageBigAdapter.listener;
                    if (imageBrowseFragment != null) {
                        imageBrowseFragment.onImageTapped(position);
                    }
                }
                break;
            case 1:
                // With the select layout showing, a tap toggles selection and
                // reports 1. Otherwise it reports 0 and leaves the selection unchanged.
                if (((SelectViewHolder) data).selectLayout.getVisibility() == View.VISIBLE) {
                    ImageSelectAdapter imageSelectAdapter2 = (ImageSelectAdapter) source;
                    // The bean is read from the adapter's items at position, not from data, which
                    // here holds the view holder.
                    ALbumBean aLbumBean2 = (ALbumBean) imageSelectAdapter2.items.get(position);
                    if (aLbumBean2.isSelect) {
                        aLbumBean2.isSelect = false;
                    } else {
                        aLbumBean2.isSelect = true;
                    }
                    imageSelectAdapter2.notifyDataSetChanged();
                    PictureSelectFragment pictureSelectFragment2 = imageSelectAdapter2.listener;
                    if (pictureSelectFragment2 != null) {
                        pictureSelectFragment2.onItemClick(position, 1);
                        break;
                    }
                    break;
                } else {
                    ImageSelectAdapter imageSelectAdapter3 = (ImageSelectAdapter) source;
                    PictureSelectFragment pictureSelectFragment3 = imageSelectAdapter3.listener;
                    if (pictureSelectFragment3 != null) {
                        pictureSelectFragment3.onItemClick(position, 0);
                        break;
                    }
                    break;
                }
            case 2:
                history.HistoryAdapter historyAdapter = (history.HistoryAdapter) source;
                // The history row's content replaces the text, and the cursor moves to its end so
                // typing continues after it. The adapter is not redrawn here.
                historyAdapter.selectedPosition = position;
                CustomFileNameView customFileNameView = (CustomFileNameView) historyAdapter.owner;
                customFileNameView.contentEdit.setText(((WMCustomFileHistoryBean) data).content);
                EditText editText = customFileNameView.contentEdit;
                editText.setSelection(editText.getText().length());
                break;
            case 3:
                history.HistoryAdapter historyAdapter2 = (history.HistoryAdapter) source;
                // Same as kind 2 for an EditCustomContentView owner, but the cursor is not moved.
                historyAdapter2.selectedPosition = position;
                ((EditCustomContentView) historyAdapter2.owner).contentEdit.setText(((WMContentHistoryBean) data).content);
                break;
            case 4:
                PTThemeDataBean pTThemeDataBean = (PTThemeDataBean) data;
                EditItemAdapter editItemAdapter = (EditItemAdapter) source;
                // editHost holds the tag chosen before this tap; it is updated at the end even
                // when the owner is null.
                if (((PingTuActivity) editItemAdapter.owner) != null) {
                    // True when the tapped theme is the one already chosen.
                    boolean equals = pTThemeDataBean.ptTag.equals((String) editItemAdapter.editHost);
                    PingTuActivity pingTuActivity = (PingTuActivity) editItemAdapter.owner;
                    // The tag used below is read from the activity's themeAdapter at position,
                    // while the comparison above uses the tag in data.
                    String ptTag = ((PTThemeDataBean) pingTuActivity.themeAdapter.items.get(position)).ptTag;
                    // The Empty theme hides both side content views; any other tag shows them.
                    if ("Empty".equals(ptTag)) {
                        pingTuActivity.contentLeftView.setVisibility(View.GONE);
                        pingTuActivity.contentRightView.setVisibility(View.GONE);
                    } else {
                        pingTuActivity.contentLeftView.setVisibility(View.VISIBLE);
                        pingTuActivity.contentRightView.setVisibility(View.VISIBLE);
                    }
                    // A repeat tap on a tag that is neither Empty nor blank opens the edit frame,
                    // but only when b_2.n returns data for the tag. A new tag instead updates the
                    // foot view, pingTuAdapter's pageTag and the saved key_pingtu_pttag
                    // preference.
                    if (equals) {
                        if (!"Empty".equals(ptTag)) {
                            PTDataEditFragment pTDataEditFragment = pingTuActivity.editFragment;
                            if (!TextUtils.isEmpty(ptTag)) {
                                pTDataEditFragment.editData = org.chromium.support_lib_boundary.util.b_2.n(ptTag);
                                if (pTDataEditFragment.editData != null) {
                                    pTDataEditFragment.refreshViews();
                                    pingTuActivity.editFrame.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        pingTuActivity.ptFootView.setFootView(ptTag);
                        PingTuAdapter pingTuAdapter = pingTuActivity.pingTuAdapter;
                        pingTuAdapter.pageTag = ptTag;
                        pingTuAdapter.notifyDataSetChanged();
                        app.prefs.PreferenceStore.instance.putString("key_pingtu_pttag", ptTag);
                    }
                }
                editItemAdapter.editHost = pTThemeDataBean.ptTag;
                editItemAdapter.notifyDataSetChanged();
                break;
        }
    }
}
