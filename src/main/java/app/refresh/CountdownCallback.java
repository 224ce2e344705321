/*
 * LocationUtil's main-looper Handler. Message 0 sends message 1 at once, moves a watermark time
 * the user set on by one interval and repeats itself every LocationUtil.updateIntervalMs until
 * LocationUtil.stopped is set; message 1 tells the listener to refresh.
 */
package app.refresh;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melvevel.project.location.LocationUtil;

public final class CountdownCallback extends Handler {

    public final LocationUtil locationUtil;

    public CountdownCallback(LocationUtil locationUtil, Looper looper) {
        super(looper);
        this.locationUtil = locationUtil;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                sendEmptyMessage(1);
                // A zero time (the live one) is left unchanged.
                long time = org.chromium.support_lib_boundary.util.b_2.d;
                if (time != 0) {
                    org.chromium.support_lib_boundary.util.b_2.d = time + LocationUtil.updateIntervalMs;
                }
                if (!LocationUtil.stopped) {
                    sendEmptyMessageDelayed(0, LocationUtil.updateIntervalMs);
                }
                break;
            case 1:
                if (locationUtil.listener != null) {
                    locationUtil.listener.refresh();
                }
                break;
        }
    }
}
