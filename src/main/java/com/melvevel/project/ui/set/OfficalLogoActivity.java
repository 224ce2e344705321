package com.melvevel.project.ui.set;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.BackKeyCallback;
import androidx.fragment.app.FragmentManager;

import app.listeners.AppMessageHandler;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.melvevel.project.R;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;

import zennobex.WatermarkThemeFragment;

import ads.cache.util.AdUtils;
import ads.cache.util.ViewUtils;

import callbacks.ColorSelectListener;

import app.prefs.PreferenceStore;

import util.format.AppUtils;

// 相机水印风格
public class OfficalLogoActivity extends BaseActivity implements View.OnClickListener {
  //启动
  public static void launch(FragmentActivity context, boolean isLoadAds) {
    // The flag travels as the "isLoadAds" extra. initView reads it with a default of false.
    Intent intent = new Intent(context, OfficalLogoActivity.class);
    intent.putExtra("isLoadAds", isLoadAds);
    context.startActivity(intent);
  }

  public RelativeLayout adRootLayout;
  public RelativeLayout downLayout;
  public TextView downTimeText;
  public ImageView downCloseImg;
  public FrameLayout originFrame, bannerFrame;
  public NativeAd interstitialAd;
  public AdView bannerAdView;
  public View bottomEditView;

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The ads are released and the fields nulled, so later code sees null rather than a destroyed
    // ad.
    if (this.interstitialAd != null) {
      this.interstitialAd.destroy();
      this.interstitialAd = null;
    }
    if (this.bannerAdView != null) {
      this.bannerAdView.destroy();
      this.bannerAdView = null;
    }
  }


  @Override
  public final boolean useEventBus() {
    return false;
  }

  @Override
  public final void handleEvent(EventContent event) {
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.activity_officallogo_originDownCloseImg) {
      // -1 is RESULT_OK, the same result used when no ad is available.
      setResult(-1);
      finish();
    }
  }


  @Override
  public final int getLayoutResId() {
    return R.layout.activity_officallogo;
  }

  @Override
  public final void initView() {

    adRootLayout = findViewById(R.id.activity_officallogo_originAdRootRel);
    BackKeyCallback backPressedCallback = new BackKeyCallback(this, 1);
    getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

    downLayout = findViewById(R.id.activity_officallogo_originDownRel);
    downTimeText = findViewById(R.id.activity_officallogo_originDownTimeText);
    downCloseImg = findViewById(R.id.activity_officallogo_originDownCloseImg);
    downCloseImg.setOnClickListener(this);

    originFrame = findViewById(R.id.activity_officallogo_originFrame);
    bannerFrame = findViewById(R.id.activity_officallogo_bannerFrame);
    bottomEditView = findViewById(R.id.activity_officallogo_bottomEditView);
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    WatermarkThemeFragment fragment = new WatermarkThemeFragment();
    transaction.replace(R.id.activity_officallogo_container, fragment);
    transaction.commit();

    // The ad overlay and the countdown start hidden. showAdAndCountdown reveals them.
    adRootLayout.setVisibility(View.GONE);
    downLayout.setVisibility(View.GONE);

    // 是否去加载广告
    boolean isLoadAds = getIntent().getBooleanExtra("isLoadAds", false);

    // 没有去广告
    if (!ViewUtils.isAdFree()) {
      // 去加载banner广告
      if (bannerFrame != null) {
        bannerAdView = AdUtils.loadBannerAd(this, bannerFrame, false);
      }
      // The full-screen ad needs both the caller's flag and no active VIP. The banner above loads
      // regardless of the flag.
      if (isLoadAds && !AppUtils.isVipActive()) {
        // This is the time the last full-screen ad was shown. When nothing is stored it is 0, so
        // the gap check below passes.
        long adTime = PreferenceStore.instance.prefs.getLong("key_open_advert_time_set", 0);

        // 上次广告显示距当前超过1分钟了可以加载全屏
        if (System.currentTimeMillis() - adTime > (1000 * 60)) {
          if (originFrame != null) {
            AdUtils.loadNativeAd(this, new ColorSelectListener(this));
          }
        }
      }
    }

    // 先隐藏底部编辑区
    setBottomVisible(false);
  }

  public final void setBottomVisible(boolean isVisible) {
    if (isVisible) {
      bottomEditView.setVisibility(View.VISIBLE);
    } else {
      bottomEditView.setVisibility(View.GONE);
    }
  }

  /**
   * The countdown starts at 5 seconds and is reset to 5 each time an ad is shown.
   */
  public int countdownSeconds = 5;
  public final AppMessageHandler countdownHandler = new AppMessageHandler(0, this);

  // 显示广告并倒计时开屏广告后跳转
  public final void showAdAndCountdown() {
    // 此刻没有加载到广告了，则直接退出当前页
    if (interstitialAd == null) {
      // With no ad loaded, the page closes at once with RESULT_OK, as the close button does.
      setResult(-1);
      finish();
      return;
    }

    // 记录时间
    PreferenceStore.instance.putLong(System.currentTimeMillis(), "key_open_advert_time_set");

    // The time is stored before this check, so the one-minute gate counts from this attempt.
    // Requiring a hidden overlay keeps a repeated call from resetting the countdown or posting
    // another message.
    if (originFrame != null && interstitialAd != null && adRootLayout.getVisibility() != View.VISIBLE) {
      adRootLayout.setVisibility(View.VISIBLE);
      downLayout.setVisibility(View.VISIBLE);
      countdownSeconds = 5;
      downTimeText.setText(countdownSeconds + "");
      AdUtils.populateNativeAdView(this, originFrame, interstitialAd);
      // The first countdown message, with code 0, is posted after 1000 ms.
      countdownHandler.sendEmptyMessageDelayed(0, 1000);
    }
  }
}
