/*
 * Holds the name text and trailing view of a theme title row; HistoryAdapter assigns both right
 * after inflating the row in mode 0.
 */
package history;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 种类标题列表项
 */

public final class ThemeTitleViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public View rightView;
    public ThemeTitleViewHolder(View view) {
        super(view);
    }
}
