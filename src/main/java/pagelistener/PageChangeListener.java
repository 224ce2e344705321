/*
 * Page listener of the quick-edit pager (kind 1): the shown page becomes the fragment's position,
 * the picture that getSelectedBeans returns in mode 1.
 */
package pagelistener;

import androidx.viewpager.widget.ViewPager;

import app.picture.select.PictureEditFragment;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final int kind;
    public final PictureEditFragment fragment;

    public PageChangeListener(int kind, PictureEditFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.position = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
