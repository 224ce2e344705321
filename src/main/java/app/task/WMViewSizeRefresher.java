/*
 * Runnable that redraws both value labels of a WMViewSizeView from the progress values captured at
 * construction, then reapplies the watermark theme and data.
 */
package app.task;

import com.melvevel.project.ui.view.WMViewSizeView;

public final class WMViewSizeRefresher implements Runnable
{
    public final WMViewSizeView view;
	public final int sizeProgress;
    public final int widthProgress;

    public WMViewSizeRefresher(WMViewSizeView wMViewSizeView, int sizeProgress, int widthProgress)
    {
        this.view = wMViewSizeView;
        this.sizeProgress = sizeProgress;
        this.widthProgress = widthProgress;
    }

    @Override
    public final void run()
    {
        // watermarkView is used without a null check, so it must be set before this runs.
        WMViewSizeView wMViewSizeView = this.view;
        float readValueSize = WMViewSizeView.readValueSize(wMViewSizeView);
        WMViewSizeView.updateValueLabel(wMViewSizeView, this.sizeProgress, readValueSize);
        float readWidthValueSize = WMViewSizeView.readWidthValueSize(wMViewSizeView);
        WMViewSizeView.updateWidthValueLabel(wMViewSizeView, this.widthProgress, readWidthValueSize);
        wMViewSizeView.watermarkView.setWMTheme();
        wMViewSizeView.watermarkView.setWMData();
    }
}
