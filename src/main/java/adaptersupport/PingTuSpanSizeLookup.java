package adaptersupport;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melvevel.project.ui.pictureedit.adapter.PingTuAdapter;

/**
 * On a grid, the header (type 0) and footer (type 2) rows take the whole width; content rows one
 * span.
 */
public final class PingTuSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PingTuAdapter adapter;
    public final GridLayoutManager layoutManager;

    public PingTuSpanSizeLookup(PingTuAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        int type = adapter.getItemViewType(position);
        return type == 1 ? 1 : layoutManager.getSpanCount();
    }
}
