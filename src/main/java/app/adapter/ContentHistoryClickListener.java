/*
 * Handles taps on a saved content-history entry in EditItemAdapter: kind 0 deletes the entry and
 * reloads the adapter, and any other kind copies its text into the host EditContentView's editor
 * for further editing.
 */
package app.adapter;

import android.view.View;

import app.watermark2.AppUtils;

import com.melvevel.project.data.db.WMContentHistoryBean;
import com.melvevel.project.ui.view.EditContentView;

public final class ContentHistoryClickListener implements View.OnClickListener {
    public final WMContentHistoryBean bean;
    public final int kind;
    public final EditItemAdapter owner;

    public ContentHistoryClickListener(EditItemAdapter owner, WMContentHistoryBean wMContentHistoryBean, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.bean = wMContentHistoryBean;
    }

    @Override
    public final void onClick(View clicked) {
        int length;
        switch (kind) {
            case 0:
                AppUtils.deleteHistory(this.bean);
                // Reloading after the delete keeps the list from still showing the removed entry.
                this.owner.reloadData();
                break;
            default:
                EditContentView contentView = (EditContentView)this.owner.host;
                // Focus is moved off the title editor before the editor is made focusable and asked for
                // focus, and the selection is set to the text length so the cursor ends after the
                // inserted text.
                contentView.titleEdit.clearFocus();
                contentView.contentEdit.setText(this.bean.content);
                contentView.contentEdit.setFocusable(true);
                contentView.contentEdit.setFocusableInTouchMode(true);
                length = contentView.contentEdit.getText().length();
                contentView.contentEdit.setSelection(length);

                contentView.contentEdit.setCursorVisible(true);
                contentView.contentEdit.requestFocus();
        }
    }
    
}
