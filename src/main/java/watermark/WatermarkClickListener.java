/*
 * Click listener that returns early for the phone-time, custom-time and phone-lat/lon rows and
 * otherwise only reads the view id.
 */
package watermark;

import android.view.View;

import com.melvevel.project.R;

public final class WatermarkClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if ((id == R.id.view_wmtime_phoneTimeLinear) || (id == R.id.view_wmtime_customTimeLinear) || (id == R.id.view_wmlatlon_phoneLatlonLinear)) {
            return;
        }

        v.getId();
    }
}
