package holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a watermark's custom items (WMCustomItemAdapter): the row and its text.
 */
public class CustomItemHolder extends RecyclerView.ViewHolder {
    public RelativeLayout rootLayout;
    public TextView textView;

    public CustomItemHolder(View itemView) {
        super(itemView);
    }
}
