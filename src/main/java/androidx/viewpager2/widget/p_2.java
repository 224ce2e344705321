package androidx.viewpager2.widget;

import com.melvevel.project.ui.view.WMRBLogoSizeView;
import com.melvevel.project.ui.view.WMViewTransparencyView;

/**
 * The app's own Runnable posted after a size panel is shown (its bar and label have widths then):
 * kind 4 puts the logo-size label of WMRBLogoSizeView at the progress, kind 6 the transparency
 * label of WMViewTransparencyView. (KindDispatcher's kind 9, a font callback, is
 * not written here yet.)
 */
public final class p_2 implements Runnable {
    public final int value;
    public final Object target;
    public final int kind;

    public p_2(int value, Object target, int kind) {
        this.value = value;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                WMRBLogoSizeView view = (WMRBLogoSizeView) target;
                WMRBLogoSizeView.updateValueLabel(view, value, WMRBLogoSizeView.readValueSize(view));
                break;
            }
            case 6:
                WMViewTransparencyView.updateValueLabel((WMViewTransparencyView) target, value);
                break;
            default:
                break;
        }
    }
}
