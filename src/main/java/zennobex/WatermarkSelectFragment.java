/*
 * Shows a three-column grid of watermark tags, starting with the empty tag, through a LogoStore
 * adapter that is given this fragment as its listener. applyPreviewSelection rebuilds the parent
 * WatermarkThemeFragment's preview frame for the current tag and can move its pager to page 1.
 * onResume has the adapter release and refresh whenever it exists.
 */
package zennobex;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseInflateFragment;
import watermark.WatermarkUtils;
import history.LogoStore;
import edit.WatermarkSettings;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;

/**
 * 选择水印--Fragment
 *
 */
public class WatermarkSelectFragment extends BaseInflateFragment {

    public RecyclerView recycler;
    public LogoStore adapter;

    @Override
    public final int layoutResId() {
        return R.layout.fragment_offlgthemewmselect;
    }

    @Override
    public final void initViews(View rootView) {
        recycler = rootView.findViewById(R.id.fragment_offlgthemewmselect_recycler);
        // Three columns per grid row.
        recycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        adapter = new LogoStore();
        // The adapter is set up through its fields before setAdapter, so it has its context,
        // listener and tags before it is first asked for items.
        adapter.type = 1;
        adapter.context = requireContext();
        adapter.listener = this;
        // Array order is grid order; the empty tag comes first.
        adapter.logoTags = new String[]{
                "RLG_TagEmpty",
                "OfficalLG_Tag0",
                "OfficalLG_Tag8",
                "OfficalLG_Tag7",
                "OfficalLG_Tag1",
                "OfficalLG_Tag6",
                "OfficalLG_Tag3",
                "OfficalLG_Tag4",
                "OfficalLG_Tag5",
                "OfficalLG_Tag2"
        };
        recycler.setAdapter(adapter);
    }

    /**
     * Does nothing unless the parent is a WatermarkThemeFragment.
     */
    public final void applyPreviewSelection(boolean toMark) {
        if (getParentFragment() instanceof WatermarkThemeFragment) {
            WatermarkThemeFragment fragment = (WatermarkThemeFragment) getParentFragment();
            // Without a preview frame the redraw is skipped, but the page switch below still runs.
            if (fragment.rightWMFrame != null) {
                fragment.rightWMFrame.removeAllViews();
                String tag = WatermarkSettings.getCurrentTag();
                // The empty tag gets a static image, picked by WatermarkUtils.isChinese, in place
                // of a built logo view.
                if ("RLG_TagEmpty".equals(tag)) {
                    int icon_wm_logo_res = R.drawable.icon_wm_logo;
                    if (!WatermarkUtils.isChinese()) {
                        icon_wm_logo_res = R.drawable.icon_wm_logo_en;
                    }
                    fragment.rightWMImg.setVisibility(View.VISIBLE);
                    fragment.rightWMImg.setImageResource(icon_wm_logo_res);
                } else {
                    fragment.rightWMImg.setVisibility(View.GONE);
                    fragment.logoView = WatermarkSettings.createLogoView(fragment.requireContext(), tag);
                    fragment.logoView.refresh();
                    if (fragment.logoView != null) {
                        fragment.rightWMFrame.addView(fragment.logoView);
                        fragment.rightWMFrame.invalidate();
                    }
                }

                // Only OfficalLG_Tag6 gets a white background; every other tag, the empty one
                // included, gets color O20.
                if ("OfficalLG_Tag6".equals(tag)) {
                    fragment.emptyView.setBackgroundColor(BaseApplication.getColor2(R.color.white));
                } else {
                    fragment.emptyView.setBackgroundColor(BaseApplication.getColor2(R.color.O20));
                }
            }
            // Page 1 is set both on the field and on the pager, and the title list is scrolled to
            // the same index to keep the three in step.
            if (toMark) {
                fragment.currentIndex = 1;
                fragment.viewPager.setCurrentItem(1);
                fragment.titleRecycler.scrollToPosition(fragment.currentIndex);
            }
        }
    }

    @Override
    public final void onResume() {
        // super runs before the release, even when adapter is null.
        super.onResume();
        // The adapter is null until initViews has run.
        if (adapter != null) {
            adapter.release();
            // Back from the crop screen: the grid shows (and selects) a logo picture just added.
            adapter.refresh();
        }
    }
}
