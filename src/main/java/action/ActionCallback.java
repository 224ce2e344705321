package action;

import androidx.core.content.ContextCompat;

import app.prefs.PreferenceStore;
import edit.WatermarkSettings;
import viewlistener.ThemeColorListener;
import zennobex.WatermarkThemeFragment;

/**
 * Colour choice of the official-logo editor (kind 12): the picked colour resource is stored as a
 * "#AARRGGBB" string under the given key for the selected logo tag (the key WatermarkSettings
 * .getTextColor reads), and the logo preview is redrawn.
 */
public final class ActionCallback implements ThemeColorListener {
    public final int kind;
    public final WatermarkThemeFragment fragment;
    public final String key;

    public ActionCallback(int kind, WatermarkThemeFragment fragment, String key) {
        this.kind = kind;
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public void onColorSelected(int color) {
        int value = ContextCompat.getColor(fragment.requireContext(), color);
        PreferenceStore.instance.putString(key + WatermarkSettings.getSelectedTag(), String.format("#%08X", value));
        fragment.refreshLogoView();
    }
}
