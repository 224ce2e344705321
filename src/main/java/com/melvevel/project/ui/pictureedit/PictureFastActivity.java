package com.melvevel.project.ui.pictureedit;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.a_2;
import androidx.fragment.app.l0_2;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.melvevel.project.R;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;

import java.util.ArrayList;

import ads.cache.util.AdUtils;
import ads.cache.util.ViewUtils;

import app.editpicture.ListChangeCallback;
import app.editpicture.PositionCallback;
import app.editpicture.SelectVideoHost;

/**
 * Picture picker with an optional banner ad. Only the cancel tap is acted on.
 */
public class PictureFastActivity extends BaseActivity implements PositionCallback, ListChangeCallback {
    public FrameLayout bannerFrame;
    public FrameLayout selectPictureFrame;
    public AdView adView;

    /**
     * This callback is registered on the fragment, but list changes need no handling here.
     */
    @Override
    public final void onListChanged(int currentItem, ArrayList files) {

    }

    @Override
    public final void onSelected(int tag) {
        if(tag == R.id.fragment_selectpicture_cancelImg){
            finish();
        }
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the banner and clears the reference so it cannot be touched after destruction.
        if (adView != null) {
            adView.c();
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
        l0_2 transaction = p();
        a_2 fg = new a_2(transaction);
        SelectVideoHost fragment=new SelectVideoHost();
        fragment.mediaType = 1;
        fragment.countLimit = false;
        fragment.topBarBack = true;
        fragment.positionCallback = this;
        fragment.listChangeCallback = this;
        fg.g(R.id.activity_pictureFast_selectPictureFrame, fragment);
        fg.d(false);
        selectPictureFrame.setVisibility(View.VISIBLE);
        // The banner is loaded only when ads are not removed and the frame exists. Load errors are
        // swallowed so the picker still works.
        if (!ViewUtils.isAdRemoved()) {
            if (bannerFrame != null) {
                try{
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
        return false;
    }

}
