/*
 * Holds a theme title row's text view and right-side view, which the adapter assigns after
 * inflating the row.
 */
package app.ui.dispatch;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThemeTitleHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public View rightView;

    public ThemeTitleHolder(View view) {
        super(view);
    }
}
