package app.watermark.edit;

import ads_mobile_sdk.gn;

import listener.LonLatSelectListener;

import prefs.PreferenceHelper;

public final class LonLatSelectCallback implements LonLatSelectListener {
    public final CommonEditFragment fragment;

    public LonLatSelectCallback(CommonEditFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * Stores the chosen position under a key scoped to the fragment's watermark tag, then redraws
     * the fragment so the choice shows.
     */
    @Override
    public void onPositionSelected(int position) {
        String luluTag = fragment.waterMarkTag;
        String key = gn.C("key_wmlonlatselectutil_lonlatposition", luluTag);
        PreferenceHelper.instance.putInt(position, key);
        fragment.refreshUi();
    }
}
