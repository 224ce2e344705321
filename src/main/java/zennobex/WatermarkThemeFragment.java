/*
 * Hosts the watermark theme editor: a horizontal title strip and a ViewPager of six child pages.
 * Selecting a page updates currentIndex, highlights its title and refreshes that page through
 * refreshCurrentPage. Child pages and their listeners reach back through getParentFragment() to
 * call refreshLogoView, which redraws logoView, and to use the shared textColorView picker. The
 * preview frame holds the watermark view built for the tag stored under
 * key_watermark_tag_selected.
 */
package zennobex;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.view.RLThemeTitleBean;
import com.melvevel.project.ui.pictureedit.view.PTTextColorView;
import com.melvevel.project.ui.set.OfficalLogoActivity;
import com.melvevel.project.ui.view.MyViewPager;
import com.melvevel.project.ui.watermark.officallogo.BaseOfficalLGView;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;

import app.holder.DelayedTask;
import app.ui.base.BaseInflateFragment;
import app.ui.base.FragmentPagerListAdapter;
import app.prefs.PreferenceStore;
import history.HistoryAdapter;
import listener.ColorSelectListener;
import androidx.viewpager.widget.ViewPager;
import edit.WatermarkSettings;

import java.util.ArrayList;

public class WatermarkThemeFragment extends BaseInflateFragment implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * The page order must match the title types 0–5 and the indices that refreshCurrentPage
     * switches on.
     */
    public ArrayList fragments;
    public MyViewPager viewPager;
    public RecyclerView titleRecycler;
    public HistoryAdapter titleAdapter;
    public WatermarkSelectFragment watermarkListFragment;
    public ThemeContentFragment contentFragment;
    public SecurityFragment securityCodeFragment;
    public SizeFragment resizeFragment;
    public PositionFragment adjustPositionFragment;
    public ThemeAlphaFragment alphaFragment;
    public ImageView emptyView;
    public FrameLayout watermarkFrame;
    public FrameLayout rightWMFrame;
    public ImageView rightWMImg;
    /**
     * Index of the visible page. It starts at 0 and is changed only in onPageSelected.
     */
    public int currentIndex = 0;
    /**
     * May be null, in which case refreshLogoView skips the redraw.
     */
    public BaseOfficalLGView logoView;
    /**
     * One colour picker shared by every colour row of the content page.
     */
    public PTTextColorView textColorView;

    public WatermarkThemeFragment() {
    }


    @Override
    public int layoutResId() {
        return R.layout.fragment_offlgtheme;
    }

    @Override
    public void initViews(View view) {

        emptyView = (ImageView) view.findViewById(R.id.fragment_offlgtheme_emptyView);
        titleRecycler = (RecyclerView) view.findViewById(R.id.fragment_offlgtheme_bottomTitleRecycler);
        watermarkFrame = (FrameLayout) view.findViewById(R.id.fragment_offlgtheme_watermarkFrame);
        rightWMFrame = (FrameLayout) view.findViewById(R.id.fragment_offlgtheme_rightWMFrame);
        rightWMImg = (ImageView) view.findViewById(R.id.fragment_offlgtheme_rightWMImg);
        viewPager = (MyViewPager) view.findViewById(R.id.fragment_offlgtheme_viewpage);
        textColorView = (PTTextColorView) view.findViewById(R.id.fragment_offlgtheme_PTTextColorView);
        view.findViewById(R.id.fragment_offlgtheme_cancelImg).setOnClickListener(this);
        view.findViewById(R.id.fragment_offlgtheme_confirmBtn).setOnClickListener(this);
        Context context;
        LinearLayoutManager manager = new LinearLayoutManager(context = this.requireContext());
        // The value 0 is LinearLayoutManager.HORIZONTAL.
        manager.setOrientation(0);
        titleRecycler.setLayoutManager(manager);
        Context context2 = this.requireContext();
        ArrayList titleList = new ArrayList();
        titleList.add(createTitleBean(0, BaseApplication.getString2(R.string.watermark_list)));
        titleList.add(createTitleBean(1, BaseApplication.getString2(R.string.water_content)));
        titleList.add(createTitleBean(2, BaseApplication.getString2(R.string.security_code)));
        titleList.add(createTitleBean(3, BaseApplication.getString2(R.string.resize)));
        titleList.add(createTitleBean(4, BaseApplication.getString2(R.string.adjust_position)));
        titleList.add(createTitleBean(5, BaseApplication.getString2(R.string.transparency)));
        ColorSelectListener colorListener = new ColorSelectListener(this);
        HistoryAdapter titleAdapter = new HistoryAdapter(0);
        // Title 0 starts highlighted, matching the initial currentIndex.
        titleAdapter.selectedPosition =0;
        titleAdapter.context = context2;
        titleAdapter.items = titleList;
        titleAdapter.owner = colorListener;
        this.titleAdapter = titleAdapter;

        titleRecycler.setAdapter(this.titleAdapter);
        this.fragments = new ArrayList();
        watermarkListFragment = new WatermarkSelectFragment();
        contentFragment = new ThemeContentFragment();
        securityCodeFragment = new SecurityFragment();
        resizeFragment = new SizeFragment();
        adjustPositionFragment = new PositionFragment();
        alphaFragment = new ThemeAlphaFragment();
        this.fragments.add(watermarkListFragment);
        this.fragments.add(contentFragment);
        this.fragments.add(securityCodeFragment);
        this.fragments.add(resizeFragment);
        this.fragments.add(adjustPositionFragment);
        this.fragments.add(alphaFragment);
        FragmentManager fm = getChildFragmentManager();
        ArrayList list = this.fragments;
        FragmentPagerListAdapter adapter = new FragmentPagerListAdapter(fm, 1);
        adapter.fragments = list;
        // Keeping all six pages alive keeps each child's views bound, so refreshCurrentPage can
        // call into any of them.
        this.viewPager.setOffscreenPageLimit(this.fragments.size());
        viewPager.setEnableScroll(false);
        this.viewPager.setAdapter(adapter);
        this.viewPager.addOnPageChangeListener(this);
        String tag = WatermarkSettings.getSelectedTag();
        if (!"RLG_TagEmpty".equals(tag) && !"OfficalLG_TagPicture".equals(tag)) {
            // Only for a tag with editable content, a DelayedTask is posted on emptyView to run
            // after 100 ms.
            this.emptyView.postDelayed(new DelayedTask(25, this), 100L);
        }
        this.refreshCurrentPage();
        // The preview uses the tag stored under this key, with "Moment" as the fallback, rather
        // than WatermarkSettings.getSelectedTag().
        tag = PreferenceStore.instance.prefs.getString("key_watermark_tag_selected", "Moment");
        BaseWaterMarkView waterMarkView = WatermarkSettings.createWaterMarkView(this.getActivity(), tag);
        // The frame is cleared first so repeated initViews calls do not stack previews. A null
        // view leaves the frame empty with its visibility unchanged.
        this.watermarkFrame.removeAllViews();
        if (waterMarkView != null) {
            this.watermarkFrame.setVisibility(View.VISIBLE);
            this.watermarkFrame.addView(waterMarkView);
            waterMarkView.setWMTheme();
            waterMarkView.setWMData();
        }


    }

    /**
     * Called by child pages and listeners after each stored change. It does nothing until logoView
     * is set.
     */
    public final void refreshLogoView() {
        if (this.logoView != null) {
            this.logoView.setData();
        }

    }

    /**
     * Reloads only the visible page; each other page is refreshed when it is selected. Index 0 and
     * out-of-range indices do no refresh work.
     */
    public final void refreshCurrentPage() {
        switch (this.currentIndex) {
            case 0:


                    this.watermarkListFragment.getClass();

                break;
            case 1:

                    this.contentFragment.refreshContent();

                break;
            case 2:

                    this.securityCodeFragment.refreshSecurity();

                break;
            case 3:

                    this.resizeFragment.refreshSizes();

                break;
            case 4:

                    this.adjustPositionFragment.refreshViews();

                break;
            case 5:

                    this.alphaFragment.refreshVisibility();

                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    /**
     * The index is stored first so that refreshCurrentPage reloads the new page.
     * notifyDataSetChanged redraws the titles so the highlight moves.
     */
    @Override
    public void onPageSelected(int index) {
        this.currentIndex = index;
        HistoryAdapter adapter = this.titleAdapter;
        adapter.selectedPosition = index;
        adapter.notifyDataSetChanged();
        this.titleRecycler.scrollToPosition(index);
        this.refreshCurrentPage();
    }

    /**
     * Cancel and confirm behave the same: both call the host's showAdAndCountdown. The cast fails
     * if the host is not an OfficalLogoActivity.
     */
    @Override
    public void onClick(View view) {
        if  (view.getId() == R.id.fragment_offlgtheme_cancelImg || view.getId() == R.id.fragment_offlgtheme_confirmBtn) {
            ((OfficalLogoActivity) this.getActivity()).showAdAndCountdown();
        }
    }

    /**
     * The type is the title's page index, 0–5 as set in initViews.
     */
    public static RLThemeTitleBean createTitleBean(int type, String title) {
        RLThemeTitleBean bean = new RLThemeTitleBean();
        bean.name = title;
        bean.type = type;
        return bean;
    }
}
