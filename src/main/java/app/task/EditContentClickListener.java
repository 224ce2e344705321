/*
 * Click handler for a history row. Mode 0 deletes the history entry and reloads the adapter. Any
 * other mode copies the entry's text into the content field of the owning EditContentView and
 * gives that field focus.
 */
package app.task;

import android.view.View;

import com.melvevel.project.db.util.DBWMContentHistoryUtil;

import com.melvevel.project.data.db.WMContentHistoryBean;
import com.melvevel.project.ui.view.EditContentView;

public final class EditContentClickListener implements View.OnClickListener
{
	public final EditItemAdapter host;
	public final WMContentHistoryBean content;
	public final int mode;

	public EditContentClickListener(EditItemAdapter editItemAdapter, WMContentHistoryBean wMContentHistoryBean, int mode)
	{
		this.mode = mode;
		this.host = editItemAdapter;
		this.content = wMContentHistoryBean;
	}

	public final void onClick(View view)
	{
		switch (this.mode)
		{
			case 0:
				DBWMContentHistoryUtil.deleteItem(this.content);
				this.host.reloadItems();
				return;
			default:
				// The adapter's owner must be an EditContentView or this cast fails.
				EditContentView editContentView = (EditContentView) this.host.owner;
				editContentView.titleEdit.clearFocus();
				editContentView.contentEdit.setText(this.content.content);
				editContentView.contentEdit.setFocusable(true);
				editContentView.contentEdit.setFocusableInTouchMode(true);
				// The selection is set after setText, so the cursor lands at the end of the new
				// text, for example index 5 for "hello".
				editContentView.contentEdit.setSelection(editContentView.contentEdit.getText().length());
				editContentView.contentEdit.setCursorVisible(true);
				editContentView.contentEdit.requestFocus();
				return;
		}
	}
}
