package action;

import androidx.core.content.ContextCompat;

import app.prefs.PreferenceStore;
import common.TextResultListener;
import edit.WatermarkSettings;
import viewlistener.ThemeColorListener;
import zennobex.SecurityFragment;
import zennobex.WatermarkThemeFragment;

/**
 * Results of the official-logo editor. Kind 12 (target WatermarkThemeFragment, key): the picked
 * colour resource is stored as a "#AARRGGBB" string under key + the selected logo tag (what
 * WatermarkSettings.getTextColor reads) and the preview is redrawn. Kind 13 (target
 * SecurityFragment, key = logo tag): confirmed text becomes the custom security code of that tag.
 */
public final class ActionCallback implements ThemeColorListener, TextResultListener {
    public final int kind;
    public final Object target;
    public final String key;

    public ActionCallback(int kind, Object target, String key) {
        this.kind = kind;
        this.target = target;
        this.key = key;
    }

    @Override
    public void onColorSelected(int color) {
        WatermarkThemeFragment fragment = (WatermarkThemeFragment) target;
        int value = ContextCompat.getColor(fragment.requireContext(), color);
        PreferenceStore.instance.putString(key + WatermarkSettings.getSelectedTag(), String.format("#%08X", value));
        fragment.refreshLogoView();
    }

    @Override
    public void onTextConfirmed(String text, boolean isConfirmed) {
        SecurityFragment fragment = (SecurityFragment) target;
        if (isConfirmed) {
            PreferenceStore.instance.putString("KEY_OfficalLogoUtil_SecurityText" + key, text);
            fragment.refreshSecurity();
            ((WatermarkThemeFragment) fragment.getParentFragment()).refreshLogoView();
        }
    }
}
