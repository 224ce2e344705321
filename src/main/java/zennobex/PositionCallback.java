/*
 * Built by PositionFragment for its text-input dialogs, it writes one typed-in position value back
 * into WatermarkSettings and then has the owning fragment redraw its numbers and preview. The type
 * picks the value: 0 and 1 are the "all" up-down and left-right positions, 2 and 3 the mark's, and
 * 4 and any other number the security code's.
 */
package zennobex;

import edit.WatermarkSettings;

public final class PositionCallback {
    public final int type;
    public final PositionFragment owner;
    /**
     * The tag is fixed when the dialog opens, so the value goes to that tag even if the current
     * tag changes before confirm.
     */
    public final String tag;
    public PositionCallback(PositionFragment o, String t, int ty) { owner = o; tag = t; type = ty; }

    public final void applyValue(int value) {
        switch (type) {
            case 0: {
                WatermarkSettings.setAllPositionUD(value, tag);
                owner.refreshViews();
                owner.refreshPreviewAll();
                return;
            }
            case 1: {
                WatermarkSettings.setAllPositionLR(value, tag);
                owner.refreshViews();
                owner.refreshPreviewAll();
                return;
            }
            case 2: {
                WatermarkSettings.setMarkPositionUD(value, tag);
                owner.refreshViews();
                owner.refreshPreviewMark();
                return;
            }
            case 3: {
                WatermarkSettings.setMarkPositionLR(value, tag);
                owner.refreshViews();
                owner.refreshPreviewMark();
                return;
            }
            case 4: {
                WatermarkSettings.setSecurityPositionUD(value, tag);
                owner.refreshViews();
                owner.refreshPreviewMark();
                return;
            }
            // Type 5, and any value outside 0–4, ends up here and sets the security left-right
            // position.
            default: {
                WatermarkSettings.setSecurityPositionLR(value, tag);
                owner.refreshViews();
                owner.refreshPreviewMark();
                return;
            }
        }
    }
}
