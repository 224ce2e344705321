/*
 * Receives the result of a text edit dialog for one logo text of a ThemeContentFragment. On
 * confirmation it sets the matching TextView and stores the text under a field prefix plus the
 * suffix. It then asks the parent WatermarkThemeFragment to refresh its logo view. On either
 * outcome it ends editing through setLogoEditing(false).
 */
package zennobex;

import app.prefs.PreferenceStore;
import common.TextResultListener;

public final class LogoTextCallback implements TextResultListener {
    // 0: title, 1: content, other: bottom text
    public final int mode;
    public final ThemeContentFragment target;
    /**
     * Appended to each preference key. ThemeContentFragment passes the selected watermark tag, so
     * each tag keeps its own texts.
     */
    public final String suffix;

    public LogoTextCallback(ThemeContentFragment target, String page, int mode) {
        this.mode = mode;
        this.target = target;
        suffix = page;
    }




    @Override
    public final void onTextConfirmed(String text, boolean isConfirmed) {

        switch (mode) {
            case 0:
                ThemeContentFragment contentFragment = (ThemeContentFragment) target;
                if (isConfirmed) {
                    // The parent fragment must be a WatermarkThemeFragment, or the cast two lines
                    // down throws ClassCastException.
                    contentFragment.titleText.setText(text);
                    PreferenceStore.instance.putString("KEY_OfficalLogoUtil_title".concat(suffix), text);
                    ((WatermarkThemeFragment) contentFragment.getParentFragment()).refreshLogoView();
                }
                // Runs whether or not the text was confirmed, so a cancelled dialog still ends
                // editing.
                contentFragment.setLogoEditing(false);
                break;
            case 1:
                ThemeContentFragment fragment = (ThemeContentFragment) target;
                if (isConfirmed) {
                    fragment.contentText.setText(text);
                    PreferenceStore.instance.putString("KEY_OfficalLogoUtil_content".concat(suffix), text);
                    ((WatermarkThemeFragment) fragment.getParentFragment()).refreshLogoView();
                }
                fragment.setLogoEditing(false);
                break;


            default:
                ThemeContentFragment themeFragment = (ThemeContentFragment) target;
                if(isConfirmed) {
                    themeFragment.bottomText.setText(text);
                    // The key prefix here differs from the title and content prefixes only in its
                    // last word. Whatever reads the bottom text must use the same string.
                    PreferenceStore.instance.putString("KEY_OfficalLogoUtil_Bottom".concat(suffix), text);
                    ((WatermarkThemeFragment) themeFragment.getParentFragment()).refreshLogoView();
                }
                themeFragment.setLogoEditing(false);
                break;
        }
    }
}
