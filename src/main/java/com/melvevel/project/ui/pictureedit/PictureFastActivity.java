/*
 * Hosts a one-picture selection fragment and, unless ads are removed, a banner ad in its own
 * frame. The fragment is given this activity as host, and its cancel click arrives in onViewClick
 * and closes the screen. The banner AdView is kept in a field so onDestroy can release it.
 */
package com.melvevel.project.ui.pictureedit;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.melvevel.project.R;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;

import java.util.ArrayList;

import ads.cache.util.AdUtils;
import ads.cache.util.ViewUtils;

import app.picture.select.SelectChangeListener;
import app.picture.select.ViewClickListener;
import app.picture.select.SelectPictureFragment;

public class PictureFastActivity extends BaseActivity implements ViewClickListener, SelectChangeListener {
    public FrameLayout bannerFrame;
    public FrameLayout selectPictureFrame;
    /**
     * Stays null when ads are removed, the banner frame is missing or loading throws.
     */
    public AdView adView;

    @Override
    public final void onSelectChanged(int currentItem, ArrayList files) {

    }

    @Override
    public final void onViewClick(int tag) {
        if(tag == R.id.fragment_selectpicture_cancelImg){
            finish();
        }
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers every case where no banner was loaded.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_picturefast;
    }

    @Override
    public void initView() {
        bannerFrame = (FrameLayout) findViewById(R.id.activity_pictureFast_bannerFrame);
        selectPictureFrame = findViewById(R.id.activity_pictureFast_selectPictureFrame);
        FragmentTransaction fg = getSupportFragmentManager().beginTransaction();
        SelectPictureFragment fragment=new SelectPictureFragment();
        fragment.showVideo = false;
        fragment.maxSelectCount = 1;
        fragment.hostActivity = this;
        // Sets activity, where the crop screen sets cropActivity, so selections here go to this
        // screen's listener methods.
        fragment.activity = this;
        fg.add(R.id.activity_pictureFast_selectPictureFrame, fragment);
        fg.commit();
        // The frame is made visible explicitly after the fragment is added.
        selectPictureFrame.setVisibility(View.VISIBLE);
        if (!ViewUtils.isAdRemoved()) {
            if (bannerFrame != null) {
                try{
                    // Exceptions from loading are swallowed, so a failed banner leaves adView null
                    // and the picker still works.
                    adView = AdUtils.loadBannerAd(this,bannerFrame,false);
                }catch (Exception ignored){
                }
            }
        }
    }

    @Override
    public void handleEvent(EventContent eventMsg) {

    }

    @Override
    public boolean useEventBus() {
        // This screen does not register for the event bus.
        return false;
    }

}
