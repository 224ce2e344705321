/*
 * Builds a watermark picker: a horizontal strip of three category titles drives a view pager
 * holding one WaterMarkItemFragment per title, and each page change updates the strip highlight
 * and refreshes that page's list. applyWaterMark records the chosen tag, reports it to the host,
 * sets the switch button's visibility and icon, puts the tag's watermark view into the frame
 * container and saves the tag in preferences. Clicks become numeric action codes sent to the host
 * through OnWatermarkActionListener. initViews must run before the other methods, because they use
 * the views and the fragment list it creates.
 */
package app.camera.ui;

import app.util2.FileUtil;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.camera.helpers.MultiDelegate;
import app.ui.base.BaseInflateFragment;
import app.ui.base.FragmentPagerListAdapter;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.camera.adapter.WaterMarkItemAdapter;
import com.melvevel.project.ui.view.MyViewPager;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;

import history.HistoryAdapter;
import java.util.ArrayList;
import edit.WatermarkSettings;
import app.prefs.PreferenceStore;

public class WaterMarkGroupFragment extends BaseInflateFragment
        implements ViewPager.OnPageChangeListener, View.OnClickListener {

    public FrameLayout frameContainer;
    public RecyclerView titleRecycler;
    public MyViewPager viewPager;
    public Button switchProjectButton;
    public LinearLayoutManager titleLayoutManager;
    public HistoryAdapter titleAdapter;
    /**
     * Holds only WaterMarkItemFragment instances, one per title. A list index is both a pager page
     * and a title position.
     */
    public ArrayList fragments;

    /**
     * Stays null until applyWaterMark runs; selectTabForTag then falls back to tab 0.
     */
    public String selectedTag;
    /**
     * May be null, and every host notification is skipped when it is. When set, it must implement
     * OnWatermarkActionListener, or the casts below throw ClassCastException.
     */
    public BaseActivity activity;
    /**
     * Is null when the applied tag yields no view; refreshWaterMark then leaves the frame alone.
     */
    public BaseWaterMarkView currentWaterMark;
    /**
     * Mirrors the pager page, so the empty button can refresh the list that is on screen.
     */
    public int currentIndex = 0;

    @Override
    public final int layoutResId()
    {
        return R.layout.fragment_watermarkgroup;
    }

    @Override
    public final void initViews( View rootView )
    {
        frameContainer = rootView.findViewById( R.id.fragment_watermarkgroup_frame );
        frameContainer.setOnClickListener( this );
        // Clicks on the bottom area reach onClick, which handles them the same way as the empty
        // image (action 2).
        rootView.findViewById( R.id.fragment_watermarkgroup_bottomRel ).setOnClickListener( this );

        ImageView emptyIcon = rootView.findViewById( R.id.fragment_watermarkgroup_emptyBottomView );
        titleRecycler = rootView.findViewById( R.id.fragment_watermarkgroup_titleRecycler );
        viewPager = rootView.findViewById( R.id.fragment_watermarkgroup_viewpage );
        switchProjectButton = rootView.findViewById( R.id.fragment_watermarkgroup_switchProjectBtn );

        switchProjectButton.setOnClickListener( this );
        rootView.findViewById( R.id.fragment_watermarkgroup_emptyBtn ).setOnClickListener( this );
        rootView.findViewById( R.id.fragment_watermarkgroup_styleText ).setOnClickListener( this );
        rootView.findViewById( R.id.fragment_watermarkgroup_emptyImg ).setOnClickListener( this );

        Context context = requireContext();
        titleLayoutManager = new LinearLayoutManager( context );
        titleRecycler.setLayoutManager( titleLayoutManager );
        titleLayoutManager.setOrientation( LinearLayoutManager.HORIZONTAL );

        Context recyclerContext = requireContext();
        HistoryAdapter adapter = new HistoryAdapter(4);
        adapter.context = recyclerContext;
        adapter.owner = this;
        // The order of these three titles fixes tab indexes 0, 1 and 2, which selectTabForTag
        // relies on.
        adapter.items = new String[]{
                BaseApplication.instance.getResources().getString(R.string.universal),
                BaseApplication.instance.getResources().getString(R.string.work),
                BaseApplication.instance.getResources().getString(R.string.family)
        };
        titleAdapter = adapter;
        titleRecycler.setAdapter( adapter );

        fragments = new ArrayList();

        int index = 0;
        // With three titles the pages get "itemType" 0, 1 and 2, so each page's argument equals
        // its position.
        while ( index < ( ( String[] ) titleAdapter.items ).length )
        {
            Bundle args = new Bundle();
            args.putInt( "itemType", index );

            WaterMarkItemFragment item = new WaterMarkItemFragment();
            item.setArguments( args );
            fragments.add( item );

            index++;
        }

        viewPager.setEnableScroll( true );

        int pageLimit = fragments.size();
        // A limit equal to the page count keeps every page fragment attached while it is off
        // screen.
        viewPager.setOffscreenPageLimit( pageLimit );

        MyViewPager pager = viewPager;
        // The child fragment manager makes this fragment the owner of the page fragments.
        FragmentManager fragmentManager = getChildFragmentManager();
        ArrayList pages = fragments;
        FragmentPagerListAdapter pagerAdapter = new FragmentPagerListAdapter(fragmentManager, 0);
        pagerAdapter.fragments = pages;
        pager.setAdapter( pagerAdapter );

        viewPager.addOnPageChangeListener( this );

        currentIndex = 0;
        viewPager.setCurrentItem( 0, true );
    }

    /**
     * Runs these steps in order: report, button, view, persist, listener. The host hears action 1
     * before the new view exists.
     */
    public final void applyWaterMark( String tag )
    {
        selectedTag = tag;

        BaseActivity host = activity;
        if ( host != null )
        {
            int actionType = 1;
            ( ( OnWatermarkActionListener ) host ).onWatermarkAction( actionType, tag );
        }

        // The button is shown only for tags with a frame button. Its icon is add-frame when the
        // tag has no switch items, and switch otherwise.
        if ( WatermarkSettings.hasFrameButton( tag ) )
        {
            switchProjectButton.setVisibility( View.VISIBLE );
            if ( !WatermarkSettings.hasSwitchItems( selectedTag ) )
                switchProjectButton.setBackgroundResource( R.drawable.icon_add_frame );
            else
                switchProjectButton.setBackgroundResource( R.drawable.icon_switch );
        }
        else
            switchProjectButton.setVisibility( View.GONE );

        BaseWaterMarkView waterMarkView = WatermarkSettings.createWaterMarkView( getActivity(), tag );
        currentWaterMark = waterMarkView;

        // Clearing first keeps at most one watermark view in the frame. INVISIBLE hides the frame
        // but keeps its layout space.
        frameContainer.removeAllViews();
        if ( waterMarkView == null )
            frameContainer.setVisibility( View.INVISIBLE );
        else
        {
            frameContainer.setVisibility( View.VISIBLE );
            frameContainer.addView( waterMarkView );
            waterMarkView.setWMData();
        }

        // Saved even when the tag produced no view.
        PreferenceStore.instance.putString( "key_watermark_tag_selected", tag );

        if ( waterMarkView != null )
            waterMarkView.setClickListener( new MultiDelegate(8, this) );
    }

    /**
     * Re-binds the current view's data and refreshes the button icon in case the tag's switch
     * items have changed. It is a no-op on the view when none is shown.
     */
    public final void refreshWaterMark()
    {
        BaseWaterMarkView view = currentWaterMark;

        if ( view != null )
            view.setWMData();

        // The null check lets this run before initViews without failing. The icon only changes
        // while the button is visible.
        if ( switchProjectButton != null && switchProjectButton.getVisibility() == View.VISIBLE )
        {
            if ( !WatermarkSettings.hasSwitchItems( selectedTag ) )
                switchProjectButton.setBackgroundResource( R.drawable.icon_add_frame );
            else
                switchProjectButton.setBackgroundResource( R.drawable.icon_switch );
        }
    }


    /**
     * Selects the correct title tab and updates the view pager for the current watermark tag.
     *
     * <p>This method checks if a watermark tag is set. If it is, it iterates through the
     * various categories of watermarks (default tags, work-related tags, and extra tags)
     * to find which category the tag belongs to. Based on the category found, the
     * corresponding tab is selected.
     * <p>
     * If no tag is set, it defaults to the first tab.
     */
    public final void selectTabForTag( )
    {
        String tag = selectedTag;
        int tabIndex = 0;

        // Lists are searched in order: default tags, then work tags, then extra tags, so a tag
        // found in two lists takes the lower tab. For example, "Travel" is not found in the first
        // two lists, matches in the extra list, and gives tab 2. A tag found in no list keeps tab
        // 0.
        if ( !TextUtils.isEmpty( tag ) ) {
            String[] defaultTags = FileUtil.getWaterMarkTags();
            int len = defaultTags.length;
            int i = 0;
            search:
            while (true) {
                if (i >= len) {
                    String[] workTags = FileUtil.getWorkTags();
                    for (String workTag : workTags) {
                        if (workTag.equals(tag)) {
                            tabIndex = 1;
                            break search;
                        }
                    }
                    // The extra tag list is created on first use
                    if (FileUtil.otherTags == null) {
                        FileUtil.otherTags = new String[]{"Baby0", "Baby1", "Travel", "Week0", "Week1", "PhoneBrand", "Copyright",
                                "DDMoment"};
                    }
                    String[] extraTags = FileUtil.otherTags;
                    for (String extraTag : extraTags) {
                        if (extraTag.equals(tag)) {
                            tabIndex = 2;
                            // This break only leaves the for loop; the break after it ends the
                            // labelled search.
                            break;
                        }
                    }
                    break;
                }
                if (defaultTags[i].equals(tag)) {
                    // A match in the default tags keeps tabIndex at 0.
                    break;
                }
                ++i;
            }

        }

        currentIndex = tabIndex;
        viewPager.setCurrentItem(tabIndex, true);
    }

    /**
     * Only moves the pager. The strip highlight and list refresh follow from onPageSelected when
     * the page actually changes.
     */
    public final void onGroupSelected( int index )
    {
        currentIndex = index;
        viewPager.setCurrentItem( index, true );
    }

    /**
     * Intentionally empty: reselecting the current tab needs no action.
     */
    public final void onTabReselected( int index )
    {
    }

    /**
     * Syncs the title strip with the new page. The highlight is set through selectedPosition, and
     * the strip scrolls so the title stays visible.
     */
    @Override
    public final void onPageSelected( int index )
    {
        currentIndex = index;

        HistoryAdapter adapter = titleAdapter;
        adapter.selectedPosition = index;
        adapter.notifyDataSetChanged();

        titleLayoutManager.scrollToPosition( index );

        // The cast holds because initViews fills the list only with WaterMarkItemFragment. The
        // adapter can be null before the page's views are created, hence the check.
        WaterMarkItemAdapter itemAdapter = ( ( WaterMarkItemFragment ) fragments.get( index ) ).adapter;

        if ( itemAdapter != null )
            itemAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onPageScrolled( int position, float positionOffset, int positionOffsetPixels )
    {
    }

    @Override
    public final void onPageScrollStateChanged( int state )
    {
    }

    /**
     * Maps clicks to host action codes. The frame sends 0, the empty image and bottom area send 2,
     * and the switch button sends 3. Action 1 comes only from applyWaterMark. The style text opens
     * the theme screen for the selected tag.
     */
    @Override
    public final void onClick( View view )
    {
        if ( view.getId() == R.id.fragment_watermarkgroup_frame )
        {
            selectedTag = selectedTag;

            BaseActivity host = activity;
            if ( host != null )
                ( ( OnWatermarkActionListener ) host ).onWatermarkAction( 0, selectedTag );
        }
        else if ( view.getId() == R.id.fragment_watermarkgroup_emptyBtn )
        {
            // Goes through the full apply path, so the host also gets action 1 and "Empty" is
            // saved as the selected tag.
            applyWaterMark( "Empty" );

            // Only the visible page is refreshed here; other pages are refreshed by onPageSelected
            // when they are shown.
            WaterMarkItemAdapter itemAdapter = ( ( WaterMarkItemFragment ) fragments.get( currentIndex ) ).adapter;

            if ( itemAdapter != null )
                itemAdapter.notifyDataSetChanged();
        }
        else if ( view.getId() == R.id.fragment_watermarkgroup_styleText )
        {
            WaterMarkThemeActivity.start( getActivity(), selectedTag );
        }
        else if ( view.getId() != R.id.fragment_watermarkgroup_emptyImg && view.getId() != R.id.fragment_watermarkgroup_bottomRel )
        {
            if ( view.getId() == R.id.fragment_watermarkgroup_switchProjectBtn )
            {
                BaseActivity host = activity;
                if ( host != null )
                {
                    int actionType = 3;
                    ( ( OnWatermarkActionListener ) host ).onWatermarkAction( actionType, selectedTag );
                }
            }
        }
        else
        {
            // Reached only for the empty image or the bottom area.
            BaseActivity host = activity;
            if ( host != null )
            {
                int actionType = 2;
                ( ( OnWatermarkActionListener ) host ).onWatermarkAction( actionType, selectedTag );
            }
        }
    }
}
