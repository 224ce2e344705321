package holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the Copyright watermark (WMCopyrightAdapter); textViews holds the lines in item order.
 */
public class CopyrightHolder extends RecyclerView.ViewHolder {
    public ImageView titleImage;
    public TextView titleText, telText, timeText, locationText, remarkText, longitudeText,
            latitudeText, altitudeText, weatherText, imeiText;
    public TextView[] textViews;

    public CopyrightHolder(View itemView) {
        super(itemView);
    }
}
