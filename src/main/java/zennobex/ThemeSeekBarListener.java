/*
 * Seek bar listener shared by the alpha page and the size page. Each instance is bound to one
 * fragment, one bar index (0 all, 1 mark, 2 security) and the tag selected when it was built. On
 * every progress change it rereads the bound bar, converts the value to a float and stores it
 * under a setting prefix plus that tag. It then asks the parent WatermarkThemeFragment to refresh
 * its logo. Starting or stopping touch tracking changes nothing.
 */
package zennobex;

import android.widget.SeekBar;

import app.ui.base.BaseInflateFragment;
import app.prefs.PreferenceStore;
import edit.WatermarkSettings;

public final class ThemeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    // 0: alpha seek bars, 1: size seek bars
    public final int mode;
    /**
     * Cast back to ThemeAlphaFragment or SizeFragment, depending on mode.
     */
    public final BaseInflateFragment target;
    public final int index;
    /**
     * Captured once in the constructor, so a listener keeps writing to the tag it was made for.
     */
    public final String suffix;

    public ThemeSeekBarListener(ThemeAlphaFragment target, int index) {
        mode = 0;
        this.target = target;
        this.index = index;
        suffix = WatermarkSettings.getSelectedTag();
    }

    public ThemeSeekBarListener(SizeFragment target, int index) {
        mode = 1;
        this.target = target;
        this.index = index;
        suffix = WatermarkSettings.getSelectedTag();
    }

    /**
     * The progress argument is replaced by the bound bar's own progress, read through the
     * fragment. An index outside 0–2 reads 0 and stores nothing, but the logo is still refreshed.
     */
    private void dispatchChange(SeekBar seekBar, int progress, boolean fromUser) {
        final ThemeAlphaFragment alphaFragment;
        final float value;
        final String suffix;
        final int index;
        final SizeFragment sizeFragment;
        switch (mode) {
            default:

                    // Mode 0 is handled by this default branch.
                    alphaFragment = (ThemeAlphaFragment) target;
                    index = this.index;
                    if (index != 0) {
                        if (index != 1) {
                            progress = (index != 2 ? 0 : alphaFragment.securitySeekBar.getProgress());
                        } else {
                            progress = alphaFragment.markSeekBar.getProgress();
                        }
                    } else {
                        progress = alphaFragment.allSeekBar.getProgress();
                    }
                    // Alpha is progress divided by 100; for example, 37 gives 0.37. This is the
                    // inverse of the scaling in ThemeAlphaFragment.progressFor.
                    value = progress * 1.0F / 100.0F;
                    suffix = this.suffix;
                    // After this switch the parent must be a WatermarkThemeFragment, or the cast
                    // throws.
                    switch (index) {
                        case 0:
                            PreferenceStore.instance.putFloat("key_officaltheme_alpha_all_officalthemeUtil" + suffix, value);
                            break;
                        case 1:
                            PreferenceStore.instance.putFloat("key_officaltheme_alpha_mark_officalthemeUtil" + suffix, value);
                            break;
                        case 2:
                            PreferenceStore.instance.putFloat("key_officaltheme_alpha_security_officalthemeUtil" + suffix, value);
                            break;
                    }
                    ((WatermarkThemeFragment) alphaFragment.getParentFragment()).refreshLogoView();
                break;
            case 1:
                sizeFragment = (SizeFragment) target;
                index = this.index;
                if (index != 0) {
                    if (index != 1) {
                        progress = index != 2 ? 0 : sizeFragment.securitySeekBar.getProgress();
                    } else {
                        progress = sizeFragment.markSeekBar.getProgress();
                    }
                } else {
                    progress = sizeFragment.allSeekBar.getProgress();
                }
                // below the middle the scale runs from 0.5 to 1.0, above it from 1.0 to 2.0
                if (progress < 50) {
                    // Example: 25 gives 25 / 50 × 0.5 + 0.5 = 0.75.
                    value = (float) progress * 1.0F / 50.0F * 0.5F + 0.5F;
                } else {
                    // Example: 50 gives 1.0 and 100 gives 2.0, so the two halves meet at 1.0.
                    value = (float) progress * 1.0F / 50.0F;
                }
                suffix = this.suffix;
                switch (index) {
                    case 0:
                        PreferenceStore.instance.putFloat("key_officaltheme_size_all_officalthemeUtil" + suffix, value);
                        break;
                    case 1:
                        PreferenceStore.instance.putFloat("key_officaltheme_size_mark_officalthemeUtil" + suffix, value);
                        break;

                    case 2:
                        PreferenceStore.instance.putFloat("key_officaltheme_size_security_officalthemeUtil" + suffix, value);
                        break;

                }
                ((WatermarkThemeFragment) sizeFragment.getParentFragment()).refreshLogoView();
                         }
    }

    private void dispatchStart(SeekBar seekBar) {
        switch (mode) {
            default:

                break;
            case 1:

                break;
        }
    }

    private void dispatchStop(SeekBar seekBar) {
        switch (mode) {
            default:

                break;
            case 1:

                break;
        }
    }

    /**
     * Android calls this both for drags and for setProgress from code, such as the plus and minus
     * buttons, so both kinds of change are stored.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        dispatchChange(seekBar,progress,fromUser);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        dispatchStart(seekBar);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        dispatchStop(seekBar);
    }

}
