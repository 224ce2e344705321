package watermark2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.g1_2;

public final class WaterMarkViewHolder extends g1_2 {
    public LinearLayout layout;
    public TextView subtitleView;
    public ImageView checkIcon;
    public TextView titleView;
    public RelativeLayout contentLayout;
    public ImageView thumbnail;

    /**
     * The constructor sets none of the view fields; they stay null until assigned elsewhere.
     */
    public WaterMarkViewHolder(View view) {
        super(view);
    }
}
