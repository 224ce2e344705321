/*
 * A screen with a rewarded-video button capped at five plays, counted through an ADShowTimeBean
 * database record, and a button that opens SubscribeActivity. initViews binds the views, shows or
 * hides the subscribe button according to a preference and, for non-subscribers, starts loading a
 * rewarded ad plus either a banner or a native ad. onResume rewrites the membership text and
 * remaining-play label, shows or hides the ad containers and asks BillingManager to refresh.
 * onClick rechecks the remaining count before showing the rewarded ad. onDestroy releases
 * whichever ads were created.
 */
package com.melvevel.project.ui.advert;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.ADShowTimeBean;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.ui.base.BaseActivity;

import ads.AdHelper;
import ads.TimeFormatter;

import billing.BillingManager;

import callback.RewardedCallback;

import database2.DatabaseHolder;

import app.ui.dispatch.MultiTypeCallback;

import app.drawing.MultiPurposeHelper;


import app.media.MediaHelper;

import util.format.AppUtils;

import org.xutils.ex.DbException;

import app.prefs.PreferenceStore;

import ads.response.TypedDelegate;

public class RemoveAdvertActivity extends BaseActivity implements View.OnClickListener {

    public FrameLayout origiFrame, bannerFrame;
    public TextView titleTitle, vipTipView, videoTipView;
    public AdView bannerAd;
    public Button seeVideoBtn, subscribeBtn;
    /**
     * loadRewardedAd starts a new load only while this is null, and onClick shows the ad only when
     * it is non-null.
     */
    public RewardedAd rewardedAd;
    public RelativeLayout videoRel;
    public ProgressBar rewardBar;
    /**
     * Shared default for preference reads and the starting value of the play counter.
     */
    public static final int zero = 0;
    /**
     * Released and cleared in onDestroy when set.
     */
    public NativeAd nativeAd;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_removeadvert;
    }

    @Override
    public final void initView() {
        origiFrame = findViewById(R.id.activity_removeadvert_originFrame);
        bannerFrame = findViewById(R.id.activity_removeadvert_bannerFrame);

        LinearLayout load = findViewById(R.id.activity_removeadvert_loadLinear);

        ImageView closeImg = findViewById(R.id.view_title_closeImg);
        closeImg.setOnClickListener(this);
        titleTitle = findViewById(R.id.view_title_lefttitle);
        vipTipView = findViewById(R.id.activity_removeadvert_vipTipText);
        videoRel = findViewById(R.id.activity_removeadvert_seeVideoRel);
        videoTipView = findViewById(R.id.activity_removeadvert_videoTipText);
        seeVideoBtn = findViewById(R.id.activity_removeadvert_seeVideoBtn);
        seeVideoBtn.setOnClickListener(this);
        rewardBar = findViewById(R.id.activity_removeadvert_progressBar);
        subscribeBtn = findViewById(R.id.activity_removeadvert_subscribeBtn);
        subscribeBtn.setOnClickListener(this);

        titleTitle.setText(BaseApplication.getString2(R.string.free_ads));


        /**按钮是否显示*/
        int buttonsub = PreferenceStore.instance.prefs.getInt("key_show_button_subscribe", zero);
        // A missing "key_show_button_subscribe" reads as 0, which shows the button. Any other
        // value hides it.
        if (buttonsub == zero) {
            subscribeBtn.setVisibility(View.VISIBLE);
            subscribeBtn.setText("" + loadString(R.string.subscribe));
        } else {
            subscribeBtn.setVisibility(View.GONE);
        }

        /**视频广告 和 横幅*/
        if (!MediaHelper.isSubscribed()) {
            // Ad loading failures are swallowed so that the screen still opens without ads.
            try {
                loadRewardedAd();
            } catch (Exception e) {
            }

            try {
                /**横幅或原生*/
                int type = PreferenceStore.instance.prefs.getInt("key_show_advert_originOrBanner", 0);
                // A value of 1 chooses a banner. Any other value, including the default 0 when the
                // preference is missing, chooses a native ad.
                if (type == 1) {
                    /**横幅*/
                    if (bannerFrame != null) {
                        try {
                            // The banner is kept in bannerAd so that onDestroy can release it.
                            bannerAd = AdHelper.loadBanner(this, bannerFrame, true);
                        } catch (Exception e) {
                        }
                    }
                } else {
                    /**原生*/
                    if (origiFrame != null) {
                        try {
                            // The result of the native load goes to the TypedDelegate bound to
                            // this activity.
                            AdHelper.loadNativeAd(RemoveAdvertActivity.this, new TypedDelegate(15, RemoveAdvertActivity.this));
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e) {
            }

        }
    }

    @Override
    public final void handleEvent(EventContent channel) {

    }


    /**
     * Runs on every onResume, so the text reflects status changes made on other screens, such as a
     * purchase in SubscribeActivity.
     */
    public final void refreshVipStatus() {
        if (MediaHelper.isSubscribed()) {
            /** 订阅会员*/
            videoRel.setVisibility(View.GONE);
            videoTipView.setVisibility(View.GONE);


            // For subscribers the tip reads "<already subscribed member>(<period> <subscribe>)".
            String alreadyMemberStr = BaseApplication.getString2(R.string.already_subscribemember);
            String yearStr = BaseApplication.getString2(R.string.year);
            String monthStr = BaseApplication.getString2(R.string.month);
            String subscribeStr = BaseApplication.getString2(R.string.subscribe);
            PreferenceStore.instance.prefs.getLong("key_SubscribeUtil_subscribeTime", 0);
            // 固定值：只有等于 365 时显示年订阅，否则显示月订阅
            long dayTime = 16755037261000L;
            if (dayTime == 365) {
                /**显示  XX订阅 */
                vipTipView.setText(alreadyMemberStr + "(" + yearStr + " " + subscribeStr + ")");
            } else {
                /**显示  XX订阅 */
                vipTipView.setText(alreadyMemberStr + "(" + monthStr + " " + subscribeStr + ")");
            }
        } else {
            /** 非订阅会员*/
            videoRel.setVisibility(View.VISIBLE);
            videoTipView.setVisibility(View.VISIBLE);
            // When this check is true, the tip shows the member label and the expiry date
            // formatted from key_viputil_viptime, which is 0 when missing. Otherwise it shows the
            // not-member label followed by the free-ads label in parentheses.
            if (org.chromium.support_lib_boundary.util.b_2.s()) {
                String alreadyMemberStr = BaseApplication.getString2(R.string.already_member);
                String subscribeDateStr = BaseApplication.getString2(R.string.expire_date);
                String expireTimeStr = TimeFormatter.formatDate(PreferenceStore.instance.prefs.getLong("key_viputil_viptime", 0));
                vipTipView.setText(alreadyMemberStr + "\n" + subscribeDateStr + expireTimeStr);
            } else {
                String free1 = BaseApplication.getString2(R.string.not_member);
                String free2 = BaseApplication.getString2(R.string.free_ads);
                vipTipView.setText(free1 + "(" + free2 + ")");
            }
        }

        String videoStr = BaseApplication.getString2(R.string.video);
        /**设置视频次数 - 状态*/
        int currentCount = zero;
        // Keeps the day's row: a row of an earlier day starts again at 0 plays.
        AppUtils.updateAdShowTimes();
        ADShowTimeBean currentRecord = null;
        // A null database or a DbException leaves currentRecord null, which is treated like a
        // missing record.
        try {
            if (DatabaseHolder.db != null) {
                currentRecord = DatabaseHolder.db.selector(ADShowTimeBean.class).findFirst();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        // With no record, AppUtils.updateAdShowTimes() stores one and all 5 plays are available.
        if (currentRecord == null) {
            // 1.数据不存在，展示广告
            AppUtils.updateAdShowTimes();
            currentCount = 5;
        } else {
            // 2.数据存在，计算剩余次数
            currentCount = 5 - currentRecord.times;
            if (currentCount < 0) {
                currentCount = 0;
            }
        }
        // The label ends with the remaining count in parentheses, for example "<video>(2)".
        seeVideoBtn.setText(
                new StringBuilder(videoStr).append("(").append(currentCount).append(")").toString()
        );
    }

    @Override
    public final boolean useEventBus() {
        return false;
    }

    @Override
    public void onClick(View view) {

        // The close icon in the title bar finishes the screen.
        if (view.getId() == R.id.view_title_closeImg){
            finish();

        } else if (view.getId() == R.id.activity_removeadvert_seeVideoBtn) {
            /**看视频*/
            /**设置视频次数*/
            int currentCount = zero;
            // The count is read again at click time, so a stale label cannot allow a play beyond
            // the limit.
            AppUtils.updateAdShowTimes();
            ADShowTimeBean currentRecord = null;
            try {
                if (DatabaseHolder.db != null) {
                    currentRecord = DatabaseHolder.db.selector(ADShowTimeBean.class).findFirst();
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
            if (currentRecord == null) {
                // 1.数据不存在，展示广告
                AppUtils.updateAdShowTimes();
                currentCount = 5;
            } else {
                // 2.数据存在，计算剩余次数
                currentCount = 5 - currentRecord.times;
                if (currentCount < 0) {
                    currentCount = 0;
                }
            }

            // With no plays left, a toast is shown and the ad is not shown.
            if (currentCount <= 0) {
                MediaHelper.showLongToast(BaseApplication.getString2(R.string.watch_5_videos));
                return;
            }


            // If the rewarded ad has not been assigned yet, the click does nothing.
            if (rewardedAd != null) {
                RewardedCallback callback = new RewardedCallback(RemoveAdvertActivity.this);
                // A RewardedCallback bound to this activity is set on the ad before it is shown
                // with the reward listener.
                rewardedAd.setAdEventCallback(callback);
                MultiPurposeHelper listener = new MultiPurposeHelper(14);
                rewardedAd.show(RemoveAdvertActivity.this, listener);
            }

        } else if (view.getId() == R.id.activity_removeadvert_subscribeBtn){
            /**@订阅*/
            Intent intent = new Intent(RemoveAdvertActivity.this, SubscribeActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public final void onDestroy() {
        // Each ad is released and its field nulled before super.onDestroy. A field that was never
        // set is skipped.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // refreshVipStatus needs the views bound in initViews, which the BaseActivity lifecycle is
        // expected to call before onResume.
        refreshVipStatus();
        /**横幅*/
        if (!MediaHelper.isSubscribed()) {
            // The containers follow the current subscription status, so ads disappear when
            // returning after a purchase.
            bannerFrame.setVisibility(View.VISIBLE);
            origiFrame.setVisibility(View.VISIBLE);
        } else {
            bannerFrame.setVisibility(View.GONE);
            origiFrame.setVisibility(View.GONE);
        }
        /**更新订阅状态*/
        BillingManager.getInstance().refresh();
    }


    /**加载视频广告*/
    public final void loadRewardedAd() {
        // Nothing happens before rewardBar is bound or once an ad object exists, which avoids
        // starting a second load.
        if (rewardBar != null) {
            Thread.currentThread().getName();
            if (rewardedAd == null) {
                // 创建新广告
                rewardBar.setVisibility(View.VISIBLE);
                seeVideoBtn.setBackgroundResource(R.drawable.frame_gray1);
                // A request carrying the ad unit id string.
                AdRequest request = new AdRequest.Builder("ca-app-pub-0000000000000000/0000000000").build();
                // MultiTypeCallback bound to this activity receives the outcome of the load.
                MultiTypeCallback callback = new MultiTypeCallback(16, RemoveAdvertActivity.this);
                // The load starts and this method returns without waiting for it.
                RewardedAd.load(request, callback);
            }
        }
    }


}
