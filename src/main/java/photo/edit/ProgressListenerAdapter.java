/*
 * Page-change listener that reports the selected page index to one of several targets, picked by
 * kind. Only onPageSelected does any work. Kind 0 sets ImageBrowseFragment.position, and kind 2
 * sets PictureBigFragment.position. Kind 1 updates PictureEditFragment and its activity, and any
 * other kind writes PictureEditPreview.previewIndex.
 */
package photo.edit;

import com.melvevel.project.ui.pictureedit.PictureVideoEditActivity;
import com.melvevel.project.ui.pictureedit.view.PictureEditPreview;

import app.picture.select.PictureBigFragment;
import app.editpicture.PictureEditFragment;
import androidx.viewpager.widget.ViewPager;

public final class ProgressListenerAdapter implements ViewPager.OnPageChangeListener {
    // Selects which kind of target receives the selected page
    public final int kind;
    /**
     * Must be an instance of the class that kind selects, or onPageSelected throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * n becomes kind, which onPageSelected uses to choose the target.
     */
    public ProgressListenerAdapter(int n, Object target) {
        this.kind = n;
        this.target = target;
    }

    private final void onMoveChanged(int n, float f) {
    }

    private final void onRotateChanged(int n, float f) {
    }

    private final void onScaleChanged(int n, float f) {
    }

    private final void onSelectChanged(int n) {
    }

    private final void onSelectCleared(int n) {
    }

    private final void onTrimEnd(int n) {
    }

    private final void onTrimStart(int n) {
    }

    private final void onZoomChanged(int n, float f) {
    }

    @Override
    public final void onPageScrollStateChanged(int n) {
        int kind = this.kind;
    }

    @Override
    public final void onPageSelected(int n) {
        switch (kind) {
            default: {
                ((PictureEditPreview) target).previewIndex = n;
                break;
            }
            case 0: {
                ((ImageBrowseFragment) target).position = n;
                break;
            }
            case 1: {
                PictureEditFragment fragment = (PictureEditFragment) target;
                fragment.currentItem = n;
                PictureVideoEditActivity activity = fragment.activity;
                // The activity may be null; the count refresh is then skipped, but the title still
                // updates.
                if (activity != null) {
                    activity.refreshAlbumCount(n, false);
                }
                fragment.updateTitleLayout();
                break;
            }
            case 2: {
                ((PictureBigFragment) target).position = n;
                break;
            }
        }
    }

    @Override
    public final void onPageScrolled(int n, float f, int px) {
        int kind = this.kind;
    }
}
