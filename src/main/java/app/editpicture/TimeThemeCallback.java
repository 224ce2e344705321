package app.editpicture;

import dispatch.ValueCallback;
import viewlistener.ThemeColorListener;
import util.format.AppUtils;
import app.merge.ThemeHelper;

/**
 * Stores the picked time or theme colour in the fragment's edit data and redraws. Picking a time
 * also turns the time field on.
 */
public final class TimeThemeCallback implements ValueCallback, ThemeColorListener {
    public final PTDataEditFragment fragment;

    public TimeThemeCallback(PTDataEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThemeSelected(String time) {
        this.fragment.editData.isTime = true;
        this.fragment.editData.time = AppUtils.parseDateTime(time);
        // The header views show the time kept here.
        ThemeHelper.lastEditTime = this.fragment.editData.time;
        this.fragment.refreshViews();
    }

    @Override
    public void onColorSelected(int colorRes) {
        // The colour resource is kept as "#RRGGBB", the form Color.parseColor reads back.
        int color = this.fragment.getResources().getColor(colorRes);
        this.fragment.editData.themeBackColor = String.format("#%06X", 0xFFFFFF & color);
        this.fragment.refreshViews();
    }
}
