/*
 * Value object that implements InlineInstallsDisplayConfig by holding a bottom-sheet config and an
 * engagement-panel config, exposing them through the overridden accessors and basing toString,
 * equals and hashCode on those two fields only. Neither field is checked for null on construction.
 */
package app.zenvitra;

import com.google.android.play.core.hsdp.model.BottomSheetDisplayConfig;
import com.google.android.play.core.hsdp.model.EngagementPanelDisplayConfig;
import com.google.android.play.core.hsdp.model.InlineInstallsDisplayConfig;

public final class InlineInstallsConfigValue extends InlineInstallsDisplayConfig {
    public final BottomSheetDisplayConfig bottomSheet;
    public final EngagementPanelDisplayConfig engagementPanel;

    public InlineInstallsConfigValue(
            BottomSheetDisplayConfig bottomSheet,
            EngagementPanelDisplayConfig engagementPanel) {
        this.bottomSheet = bottomSheet;
        this.engagementPanel = engagementPanel;
    }

    @Override
    public final BottomSheetDisplayConfig bottomSheet() {
        return bottomSheet;
    }

    @Override
    public final EngagementPanelDisplayConfig engagementPanel() {
        return engagementPanel;
    }

    @Override
    public final String toString() {
        return "InlineInstallsDisplayConfig{"
                + "bottomSheet=" + bottomSheet + ", "
                + "engagementPanel=" + engagementPanel
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any InlineInstallsDisplayConfig through its accessors rather than its
        // fields, so equality also holds with other implementations carrying equal configs; two
        // nulls in the same slot count as equal.
        if (o instanceof InlineInstallsDisplayConfig) {
            InlineInstallsDisplayConfig that = (InlineInstallsDisplayConfig) o;
            return (this.bottomSheet == null ? that.bottomSheet() == null : this.bottomSheet.equals(that.bottomSheet()))
                && (this.engagementPanel == null ? that.engagementPanel() == null : this.engagementPanel.equals(that.engagementPanel()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Order matters: bottomSheet is mixed in before engagementPanel, so swapping two configs
        // between the slots generally changes the hash; a null slot contributes 0 after the
        // 1000003 multiply.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (bottomSheet == null) ? 0 : this.bottomSheet.hashCode();
        h$ *= 1000003;
        h$ ^= (engagementPanel == null) ? 0 : this.engagementPanel.hashCode();
        return h$;
    }
}
