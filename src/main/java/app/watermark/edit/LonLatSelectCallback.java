/*
 * Saves the picked latitude/longitude position under a key ending with the fragment's watermark
 * tag, then asks the fragment to redraw its views.
 */
package app.watermark.edit;


import hc.OnLatLngSelectListener;

import app.prefs.PreferenceStore;

public final class LonLatSelectCallback implements OnLatLngSelectListener {
    public final CommonEditFragment fragment;

    public LonLatSelectCallback(CommonEditFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onLatLngSelected(int position) {
        String luluTag = fragment.watermarkTag;
        String key = ("key_wmlonlatselectutil_lonlatposition" + luluTag);
        PreferenceStore.instance.putInt(position, key);
        fragment.refreshViews();
    }
}
