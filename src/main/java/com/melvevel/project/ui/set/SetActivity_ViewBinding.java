/*
 * Binds SetActivity's settings screen using ButterKnife helpers. Five switch icons, the version
 * and definition texts, the close icon, the title text and two red-circle markers go into activity
 * fields, and thirteen views are wired to the activity's single onClick. The constructor resolves
 * each id under one root view in a fixed order and stops at the first missing or mistyped view.
 * unbind clears the eleven activity fields, then detaches the thirteen listeners, and may run only
 * once.
 */
package com.melvevel.project.ui.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; while it is non-null the bindings are live.
   */
  private SetActivity target;

  /**
   * Private handles for the thirteen clickable views; only unbind reads them, to clear their
   * listeners.
   */
  private View takeCameraVoiceSwitchView;
  private View originImgSwitchView;
  private View mirrorImgSwitchView;
  private View showWaterMarkSwitchView;
  private View waterMarkMoveSwitchView;
  private View closeImgView;
  private View saveWorkPathRelView;
  private View contactUsRelView;
  private View recommendationFriendsRelView;
  private View privacyRelView;
  private View versionRelView;
  private View googlePlayPraiseRelView;
  private View definitionRelView;

  /**
   * Uses the window's decor view as the root, so this needs the activity's content view to be set
   * first.
   */
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast for the field, stored
    // here, then given a listener. An exception at any step aborts the constructor, and the views
    // after it stay unbound.
    view = Utils.findRequiredView(source, R.id.activity_set_takeCameraVoiceSwitch, "field 'takeCameraVoiceSwitch' and method 'onClick'");
    target.takeCameraVoiceSwitch = Utils.castView(view, R.id.activity_set_takeCameraVoiceSwitch, "field 'takeCameraVoiceSwitch'", ImageView.class);
    takeCameraVoiceSwitchView = view;
    // Every listener forwards to target.onClick, so SetActivity must dispatch on v.getId(). The
    // debouncing base class ignores a repeated click until its reset runs, which stops a quick
    // double tap from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field is saveOriginPictureSwitch while the handle and the message use originImg names;
    // the quoted name only affects the error text.
    view = Utils.findRequiredView(source, R.id.activity_set_saveOriginPictureSwitch, "field 'originImgSwitch' and method 'onClick'");
    target.saveOriginPictureSwitch = Utils.castView(view, R.id.activity_set_saveOriginPictureSwitch, "field 'originImgSwitch'", ImageView.class);
    originImgSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_set_mirrorImagSwitch, "field 'mirrorImgSwitch' and method 'onClick'");
    target.mirrorImageSwitch = Utils.castView(view, R.id.activity_set_mirrorImagSwitch, "field 'mirrorImgSwitch'", ImageView.class);
    mirrorImgSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_set_showWatermarkSwitch, "field 'showWaterMarkSwitch' and method 'onClick'");
    target.showWatermarkSwitch = Utils.castView(view, R.id.activity_set_showWatermarkSwitch, "field 'showWaterMarkSwitch'", ImageView.class);
    showWaterMarkSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain text views are bound between the switches with no listener, and a missing or mistyped
    // one fails the same way.
    target.versionText = Utils.findRequiredViewAsType(source, R.id.activity_set_versionText, "field 'versionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_set_waterMarkMoveSwitch, "field 'waterMarkMoveSwitch' and method 'onClick'");
    target.waterMarkMoveSwitch = Utils.castView(view, R.id.activity_set_waterMarkMoveSwitch, "field 'waterMarkMoveSwitch'", ImageView.class);
    waterMarkMoveSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.definitionText = Utils.findRequiredViewAsType(source, R.id.activity_set_definitionText, "field 'definitionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "field 'closeImg' and method 'onClick'");
    target.closeImage = Utils.castView(view, R.id.view_title_closeImg, "field 'closeImg'", ImageView.class);
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'titleText'", TextView.class);
    // The red-circle markers are fields only and get no click listener.
    target.versionRedCircle = Utils.findRequiredViewAsType(source, R.id.activity_set_versionRedCircle, "field 'versionRedCircle'", ImageView.class);
    target.googlePlayPraiseRedCircle = Utils.findRequiredViewAsType(source, R.id.activity_set_googlePlayPraiseRedCircle, "field 'googlePlayPraiseRedCircle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_set_saveWorkPathRel, "field 'saveWorkPathRel' and method 'onClick'");
    // The cast result is discarded: the call only checks that the row is a RelativeLayout,
    // throwing IllegalStateException otherwise. The view itself is kept as a plain View for its
    // listener.
    Utils.castView(view, R.id.activity_set_saveWorkPathRel, "field 'saveWorkPathRel'", RelativeLayout.class);
    saveWorkPathRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining rows are bound for clicks only, in the same way, with no activity field.
    view = Utils.findRequiredView(source, R.id.activity_set_contactUsRel, "method 'onClick'");
    contactUsRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_set_recommendationFriendsRel, "method 'onClick'");
    recommendationFriendsRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_set_privacyRel, "method 'onClick'");
    privacyRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_set_versionRel, "method 'onClick'");
    versionRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_set_googlePlayPraiseRel, "method 'onClick'");
    googlePlayPraiseRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_set_definitionRel, "method 'onClick'");
    definitionRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target before anything else, so a second unbind fails at the guard instead
    // of on the already-null handles.
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eleven activity fields; the click-only rows never had fields to clear.
    target.takeCameraVoiceSwitch = null;
    target.saveOriginPictureSwitch = null;
    target.mirrorImageSwitch = null;
    target.showWatermarkSwitch = null;
    target.versionText = null;
    target.waterMarkMoveSwitch = null;
    target.definitionText = null;
    target.closeImage = null;
    target.titleText = null;
    target.versionRedCircle = null;
    target.googlePlayPraiseRedCircle = null;

    // Each listener captures target, so removing it stops the views from referencing the activity;
    // every handle is then nulled.
    takeCameraVoiceSwitchView.setOnClickListener(null);
    takeCameraVoiceSwitchView = null;
    originImgSwitchView.setOnClickListener(null);
    originImgSwitchView = null;
    mirrorImgSwitchView.setOnClickListener(null);
    mirrorImgSwitchView = null;
    showWaterMarkSwitchView.setOnClickListener(null);
    showWaterMarkSwitchView = null;
    waterMarkMoveSwitchView.setOnClickListener(null);
    waterMarkMoveSwitchView = null;
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    saveWorkPathRelView.setOnClickListener(null);
    saveWorkPathRelView = null;
    contactUsRelView.setOnClickListener(null);
    contactUsRelView = null;
    recommendationFriendsRelView.setOnClickListener(null);
    recommendationFriendsRelView = null;
    privacyRelView.setOnClickListener(null);
    privacyRelView = null;
    versionRelView.setOnClickListener(null);
    versionRelView = null;
    googlePlayPraiseRelView.setOnClickListener(null);
    googlePlayPraiseRelView = null;
    definitionRelView.setOnClickListener(null);
    definitionRelView = null;
  }
}
