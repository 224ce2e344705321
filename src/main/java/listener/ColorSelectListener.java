package listener;


import com.melvevel.project.ui.pictureedit.PictureCropActivity;

import app.prefs.BooleanCallback;
import app.ui.handlers.ActionClickListener;
import zennobex.WatermarkThemeFragment;

/**
 * Selection callback bound to its target: the text colour list of AddTextFragment (read by
 * ActionClickListener kind 3), the tab titles of WatermarkThemeFragment (onItemSelected turns its
 * pager) and the official-logo picture entry (once the storage permission answer comes, the crop
 * screen opens for an official-logo picture, type 3).
 */
public final class ColorSelectListener implements BooleanCallback {
    public final Object target;

    public ColorSelectListener(Object target) {
        this.target = target;
    }

    public void onItemSelected(int position) {
        ((WatermarkThemeFragment) target).viewPager.setCurrentItem(position);
    }

    @Override
    public void onUpdated(boolean granted) {
        history.LogoStore logoStore = (history.LogoStore) ((ActionClickListener) target).target;
        PictureCropActivity.start(3, (android.content.Context) logoStore.context, null);
    }
}
