package app.editpicture;

import picker.TimeSelectListener;
import theme.ThemeColorListener;
import util.format.AppUtils;

/**
 * Stores the picked time or theme colour in the fragment's edit data and redraws. Picking a time
 * also turns the time field on.
 */
public final class TimeThemeCallback implements TimeSelectListener, ThemeColorListener {
    public final PTDataEditFragment fragment;

    public TimeThemeCallback(PTDataEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelected(String time) {
        this.fragment.editData.isTime = true;
        this.fragment.editData.time = AppUtils.parseDateTime(time);
        this.fragment.refreshViews();
    }

    @Override
    public void onThemeColorSelected(String color) {
        this.fragment.editData.themeBackColor = color;
        this.fragment.refreshViews();
    }
}
