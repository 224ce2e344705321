/*
 * Binds SubscribeActivity to its layout. Four views are stored into the activity's fields. The
 * close image and the month and year subscribe buttons are looked up only to attach debouncing
 * click listeners, all of which call the activity's onClick with the clicked view. unbind nulls
 * those fields and removes the three listeners, and throws if the bindings were already cleared.
 */
package com.melvevel.project.ui.advert;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class SubscribeActivity_ViewBinding implements Unbinder {
  public SubscribeActivity target;
  public View closeImgView;
  public View subscribeMonthBtnView;
  public View subscribeYearBtnView;

  @UiThread
  public SubscribeActivity_ViewBinding(SubscribeActivity target, View source) {
    this.target = target;

    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'titleText'", TextView.class);
    target.bannerFrame = Utils.findRequiredViewAsType(source, R.id.activity_subscribe_bannerFrame, "field 'bannerFrame'", FrameLayout.class);
    target.originFrame = Utils.findRequiredViewAsType(source, R.id.activity_subscribe_originFrame, "field 'originFrame'", FrameLayout.class);
    target.memberText = Utils.findRequiredViewAsType(source, R.id.activity_subscribe_subscribeMemberText, "field 'subscribeMemberText'", TextView.class);
    // Only the click is bound here. The view itself goes into closeImgView, which lets unbind
    // remove the listener that holds target.
    View view = Utils.findRequiredView(source, R.id.view_title_closeImg, "method 'onClick'");
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_subscribe_subscribeMonthBtn, "method 'onClick'");
    subscribeMonthBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_subscribe_subscribeYearBtn, "method 'onClick'");
    subscribeYearBtnView = view;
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
    SubscribeActivity target = this.target;
    // A null target means unbind already ran, so the repeated call fails at once with a clear
    // message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTitle = null;
    target.bannerFrame = null;
    target.originFrame = null;
    target.memberText = null;

    // Clearing the listeners drops the captured activity reference from each of the three views.
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    subscribeMonthBtnView.setOnClickListener(null);
    subscribeMonthBtnView = null;
    subscribeYearBtnView.setOnClickListener(null);
    subscribeYearBtnView = null;
  }
}
