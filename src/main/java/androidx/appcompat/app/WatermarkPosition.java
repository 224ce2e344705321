/*
 * The app's own code under a library package: the saved watermark position for a tag (0
 * bottom-left, 1 bottom-right, 2 top-left, 3 top-right, 4 centre), as WMPositionUtil keeps it.
 */
package androidx.appcompat.app;

import com.melvevel.project.ui.util.WMPositionUtil;

public final class WatermarkPosition {

    public static int get(String watermarkTag) {
        return WMPositionUtil.getWMPosition(watermarkTag);
    }
}
