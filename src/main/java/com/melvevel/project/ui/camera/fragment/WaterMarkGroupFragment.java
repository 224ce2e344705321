/*
 * Shows a strip of watermark category titles above a pager of WaterMarkItemFragment pages, keeps
 * the two in step, and hosts the chosen watermark view in a frame. Tapping a title or swiping both
 * end in onPageSelected, which highlights the title, scrolls it into view and refreshes that
 * page's list. setCurrentWaterMark records a tag, reports it to the WaterMarkListener, swaps the
 * view in the frame and saves the tag to PreferenceStore; later data, theme and location calls act
 * on that stored view and do nothing while none is set. The pages, adapter and layout manager
 * these calls use exist only after initViewUI has run.
 */
package com.melvevel.project.ui.camera.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvevel.project.R;
import com.melvevel.project.interinface.ItemClickListener;
import com.melvevel.project.ui.base.BaseFragment;
import com.melvevel.project.ui.base.BaseFragmentAdapter;
import com.melvevel.project.ui.view.MyViewPager;
import com.melvevel.project.ui.watermark.adapter.WMTitleAdapter;
import com.melvevel.project.ui.watermark.data.WaterMarkDataManager;
import com.melvevel.project.ui.watermark.util.WMCurrentTypeUtil;
import com.melvevel.project.ui.watermark.util.WMCurrentViewUtil;
import com.melvevel.project.ui.watermark.view.BaseWaterMarkView;
import com.melvevel.project.ui.wmedit.WaterMarkThemeActivity;
import app.prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

public class WaterMarkGroupFragment extends BaseFragment implements ItemClickListener, ViewPager.OnPageChangeListener {

    /**
     * Holds the current watermark view; a tap on it is reported to the listener with type 0
     * through selectWaterMarkItem.
     */
    @BindView(R.id.fragment_watermarkgroup_frame)
    FrameLayout mFrameLayout;
    @BindView(R.id.fragment_watermarkgroup_bottomRel)
    RelativeLayout bottomRel;
    @BindView(R.id.fragment_watermarkgroup_emptyBottomView)
    ImageView emptyBottomView;

    @BindView(R.id.fragment_watermarkgroup_titleRecycler)
    RecyclerView titleRecycler;

    @BindView(R.id.fragment_watermarkgroup_viewpage)
    MyViewPager mMyViewPager;
    @BindView(R.id.fragment_watermarkgroup_switchProjectBtn)
    Button switchProjectBtn;


    /**
     * Also supplies titleList, whose length decides how many pages initViewUI creates.
     */
    private WMTitleAdapter wmTitleAdapter;
    /**
     * Kept as a field so onPageSelected can scroll the title strip.
     */
    private LinearLayoutManager layoutManager;


    /**
     * One page per title, in title order, and every entry is a WaterMarkItemFragment, which
     * notifyWMSelectTag relies on when it casts.
     */
    private List<BaseFragment> mFragments;
    /**
     * Index of the selected tab; the same index addresses mFragments, the pager and the title
     * adapter.
     */
    private int mCurrentTab = 0;

    /**
     * Tag of the chosen watermark; null until selectWaterMarkItem or setCurrentWaterMark runs, and
     * passed as is to the listener, WaterMarkDataManager and the theme screen.
     */
    private String mWaterMarkTag;

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_watermarkgroup;
    }


    @Override
    protected void initViewUI() {
        //rv 横向
        layoutManager = new LinearLayoutManager(getContext());
        titleRecycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        wmTitleAdapter=new WMTitleAdapter(getContext(),this);
        titleRecycler.setAdapter(wmTitleAdapter);

        mFragments = new ArrayList<>();
        // Each page gets its index as "itemType", so the third title's page receives itemType 2.
        for (int i = 0; i < wmTitleAdapter.titleList.length; i++) {
            Bundle bundle=new Bundle();
            bundle.putInt("itemType",i);
            WaterMarkItemFragment watermarkItemFragment = WaterMarkItemFragment.newInstance(bundle);
            mFragments.add(watermarkItemFragment);
        }

        mMyViewPager.setEnableScroll(true);
        // The limit equals the page count, so the pager keeps every page alive instead of dropping
        // those away from the current tab.
        mMyViewPager.setOffscreenPageLimit(mFragments.size());
        mMyViewPager.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(), mFragments));
        mMyViewPager.addOnPageChangeListener(this);

        mCurrentTab = 0;
        setCurrentItem();


    }

    public void show() {
        // Jumps to the tab that WaterMarkDataManager returns for the current tag, so reopening the
        // panel lands on the selected watermark's category.
        mCurrentTab = WaterMarkDataManager.getCurrentItem(mWaterMarkTag);
        setCurrentItem();
    }

    private void setCurrentItem() {
        mMyViewPager.setCurrentItem(mCurrentTab, true);
    }


    @OnClick({R.id.fragment_watermarkgroup_emptyBtn,R.id.fragment_watermarkgroup_styleText,
            R.id.fragment_watermarkgroup_emptyImg,R.id.fragment_watermarkgroup_bottomRel,R.id.fragment_watermarkgroup_switchProjectBtn,R.id.fragment_watermarkgroup_frame})
    public void onClick(View v) {
        // Listener type codes sent from here: 0 for a tap on the watermark frame, 2 for the empty
        // image or bottom bar, 3 for the switch-project button; setCurrentWaterMark sends 1. Each
        // callback is skipped while no listener is set.
        switch (v.getId()) {
            case R.id.fragment_watermarkgroup_emptyBtn:
                // "Empty" goes through the same path as any other tag, then the current page's
                // list is refreshed so its selection matches the new tag.
                setCurrentWaterMark("Empty");
                notifyWMSelectTag(mCurrentTab);
                break;
            case R.id.fragment_watermarkgroup_frame:
                selectWaterMarkItem(mWaterMarkTag);
                break;
            case R.id.fragment_watermarkgroup_emptyImg:
            case R.id.fragment_watermarkgroup_bottomRel:
                if(waterMarkListener!=null){
                    waterMarkListener.waterMarkCallBack(mWaterMarkTag,2);
                }
                break;
            case R.id.fragment_watermarkgroup_switchProjectBtn:
                if(waterMarkListener!=null){
                    waterMarkListener.waterMarkCallBack(mWaterMarkTag,3);
                }
                break;
            case R.id.fragment_watermarkgroup_styleText:
                WaterMarkThemeActivity.jump(getActivity(),mWaterMarkTag);
                break;

        }
    }

    /**
     * Only stores the tag and reports it with type 0; the frame content is left unchanged.
     */
    public void selectWaterMarkItem(String waterMarkTag) {
        mWaterMarkTag=waterMarkTag;
        if(waterMarkListener!=null){
            waterMarkListener.waterMarkCallBack(mWaterMarkTag,0);
        }
    }
    /**
     * The listener hears of the new tag before the frame content changes, and the preference is
     * written last.
     */
    public void setCurrentWaterMark(String waterMarkTag) {
        mWaterMarkTag=waterMarkTag;
        if(waterMarkListener!=null){
            waterMarkListener.waterMarkCallBack(mWaterMarkTag,1);
        }
        // The switch-project button shows only for tags WMCurrentTypeUtil accepts, and its icon is
        // set right away.
        if(WMCurrentTypeUtil.isShowNewCreatBtn(mWaterMarkTag)){
            switchProjectBtn.setVisibility(View.VISIBLE);
            setswitchProjectBtn();
        }else{
            switchProjectBtn.setVisibility(View.GONE);
        }
        // WMCurrentViewUtil picks the view for the tag; a null result leaves the frame empty and
        // invisible.
        addWaterMarkView(WMCurrentViewUtil.getWMCurrentView(getActivity(),waterMarkTag));

        PreferenceStore.instance.putString("key_watermark_tag_selected", waterMarkTag);
    }

    private BaseWaterMarkView currentWaterMarkView;

    /**
     * The old view is removed even when the new one is null.
     */
    public void addWaterMarkView(BaseWaterMarkView baseWaterMarkView){
        currentWaterMarkView=baseWaterMarkView;
        mFrameLayout.removeAllViews();//移除当前的水印
        if(currentWaterMarkView==null){
            // INVISIBLE keeps the frame's layout space, and with currentWaterMarkView null,
            // setData, setTheme and the location setters do nothing.
            mFrameLayout.setVisibility(View.INVISIBLE);
            return;
        }
        //设置内容
        mFrameLayout.setVisibility(View.VISIBLE);
        mFrameLayout.addView(currentWaterMarkView);
        // Data is filled in only after the view is attached to the frame.
        currentWaterMarkView.setWMData();
    }

    public void setswitchProjectBtn() {
        // Add icon while the tag has no project, switch icon otherwise.
        if (!WMCurrentTypeUtil.isHasProject(mWaterMarkTag)) {
            switchProjectBtn.setBackgroundResource(R.drawable.icon_add_frame);
        } else {
            switchProjectBtn.setBackgroundResource(R.drawable.icon_switch);
        }
    }

    /**
     * Same effect as setWMLocation below.
     */
    public void setLocationData(String loction){
        if(currentWaterMarkView!=null){
            currentWaterMarkView.setWMLocation( loction);
        }
    }

    public void setData(){
        //显示数据
        if(currentWaterMarkView!=null){
            currentWaterMarkView.setWMData();
        }
        // The null check covers calls after the binding cleared the view fields; the icon is
        // refreshed only while the button is shown.
        if(switchProjectBtn!=null&&switchProjectBtn.getVisibility()== View.VISIBLE){
            setswitchProjectBtn();
        }
    }

    /**
     * Same effect as setWMTheme below.
     */
    public void setTheme(){
        if(currentWaterMarkView!=null){
            currentWaterMarkView.setWMTheme();
        }
    }

    public void setWMTheme(){
        if(currentWaterMarkView!=null){
            currentWaterMarkView.setWMTheme();
        }
    }
    public void setWMLocation(String locationStr){
        if(currentWaterMarkView!=null){
            currentWaterMarkView.setWMLocation(locationStr);
        }
    }


    @Override
    public void handleMessage(Message msg) {

    }


    @Override
    public void clickItem(int position) {
        mCurrentTab = position;
        setCurrentItem();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Runs for both swipes and title taps, so the title strip and the page list stay in step
        // either way.
        mCurrentTab = position;
        wmTitleAdapter.setSelectPosition(position);
        layoutManager.scrollToPosition(position);
        notifyWMSelectTag(mCurrentTab);
    }

    /**
     * 用于当标识发生变化时候 同步选中的列表
     *
     * @param position
     */
    private void notifyWMSelectTag(int position) {
        ((WaterMarkItemFragment) mFragments.get(position)).notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {


    }

    /**
     * Public, so it may also be assigned directly; it is null until set, and every callback checks
     * that.
     */
    public WaterMarkListener waterMarkListener;

    public void setWaterMarkListener(WaterMarkListener waterMarkListener) {
        this.waterMarkListener = waterMarkListener;
    }

    /**
     * title receives the watermark tag, and type is one of the codes 0 to 3 listed in onClick.
     */
    public interface WaterMarkListener {
        void waterMarkCallBack(String title, int type);
    }


}
