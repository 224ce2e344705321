/*
 * Wires RemoveAdvertActivity to its layout. The constructor looks up each required view by id
 * inside source and stores most of them in the activity's fields. Clicks on the close image, the
 * video button and the subscribe button go through debouncing listeners to the activity's onClick.
 * The three clicked views are also kept in this object so that unbind, which runs once after the
 * constructor, can detach their listeners and null every activity field that was set. A second
 * unbind throws.
 */
package com.melvevel.project.ui.advert;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class RemoveAdvertActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  public RemoveAdvertActivity target;
  public View closeImgView;
  public View seeVideoBtnView;
  public View subscribeBtnView;

  /**
   * Each lookup throws IllegalStateException naming the quoted description if the id is absent
   * from source or the view has another type. A layout missing any of these ids therefore fails
   * here rather than later in the activity.
   */
  @UiThread
  public RemoveAdvertActivity_ViewBinding(RemoveAdvertActivity target, View source) {
    this.target = target;

    target.origiFrame = Utils.findRequiredViewAsType(source, R.id.activity_removeadvert_originFrame, "field 'originFrame'", FrameLayout.class);
    target.bannerFrame = Utils.findRequiredViewAsType(source, R.id.activity_removeadvert_bannerFrame, "field 'bannerFrame'", FrameLayout.class);
    // The result is dropped, yet the call still throws if the load container is missing or is not
    // a LinearLayout.
    Utils.findRequiredViewAsType(source, R.id.activity_removeadvert_loadLinear, "field 'loadLinear'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.view_title_closeImg, "field 'closeImg' and method 'onClick'");
    Utils.castView(view, R.id.view_title_closeImg, "field 'closeImg'", ImageView.class);
    closeImgView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'titleText'", TextView.class);
    target.vipTipView = Utils.findRequiredViewAsType(source, R.id.activity_removeadvert_vipTipText, "field 'vipTipText'", TextView.class);
    target.videoRel = Utils.findRequiredViewAsType(source, R.id.activity_removeadvert_seeVideoRel, "field 'seeVideoRel'", RelativeLayout.class);
    target.videoTipView = Utils.findRequiredViewAsType(source, R.id.activity_removeadvert_videoTipText, "field 'videoTipText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_removeadvert_seeVideoBtn, "field 'seeVideoBtn' and method 'onClick'");
    target.seeVideoBtn = Utils.castView(view, R.id.activity_removeadvert_seeVideoBtn, "field 'seeVideoBtn'", Button.class);
    seeVideoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rewardBar = Utils.findRequiredViewAsType(source, R.id.activity_removeadvert_progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.activity_removeadvert_subscribeBtn, "field 'subscribeBtn' and method 'onClick'");
    target.subscribeBtn = Utils.castView(view, R.id.activity_removeadvert_subscribeBtn, "field 'subscribeBtn'", Button.class);
    subscribeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling this.target first makes any later unbind throw instead of touching
    // released views.
    RemoveAdvertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.origiFrame = null;
    target.bannerFrame = null;
    target.titleTitle = null;
    target.vipTipView = null;
    target.videoRel = null;
    target.videoTipView = null;
    target.seeVideoBtn = null;
    target.rewardBar = null;
    target.subscribeBtn = null;

    closeImgView.setOnClickListener(null);
    closeImgView = null;
    seeVideoBtnView.setOnClickListener(null);
    seeVideoBtnView = null;
    subscribeBtnView.setOnClickListener(null);
    subscribeBtnView = null;
  }
}
