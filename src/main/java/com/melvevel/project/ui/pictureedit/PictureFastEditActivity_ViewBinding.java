/*
 * Binds PictureFastEditActivity to its layout in one pass over source. Sixteen views are stored
 * into the activity's fields, and six views get debouncing click listeners that all forward the
 * clicked view to the activity's single onClick. Two of the clickable views are also stored as
 * activity fields, while the other four are held only here. Every clickable view is remembered in
 * a View field of this object so unbind can detach its listener. unbind nulls the sixteen activity
 * fields and the six listeners, and can run only once.
 */
package com.melvevel.project.ui.pictureedit;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PictureFastEditActivity_ViewBinding implements Unbinder {
  public PictureFastEditActivity target;
  /**
   * Holds the view with id activity_picturefastedit_switchProjectBtn, the same instance assigned
   * to target.switchProjectBtn, so unbind can clear its listener.
   */
  public View newCreateBtnView;
  public View frame0View;
  public View cancelImgView;
  public View recordButtonView;
  public View watermarkLinearView;
  public View albumLinearView;

  /**
   * Lookups run in order, and the first missing or mistyped id throws IllegalStateException.
   * Activity fields assigned and listeners attached before that point stay in place.
   */
  @UiThread
  public PictureFastEditActivity_ViewBinding(PictureFastEditActivity target, View source) {
    this.target = target;

    target.bannerFrame = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_bannerFrame, "field 'bannerFrame'", FrameLayout.class);
    // The container is only checked for presence and FrameLayout type; its reference is not kept.
    Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_container, "field 'container'", FrameLayout.class);
    View view = Utils.findRequiredView(source, R.id.activity_picturefastedit_switchProjectBtn, "field 'newCreateBtn' and method 'onClick'");
    target.switchProjectBtn = Utils.castView(view, R.id.activity_picturefastedit_switchProjectBtn, "field 'newCreateBtn'", Button.class);
    newCreateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.albumRel = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_albumRel, "field 'albumRel'", RelativeLayout.class);
    // The cast is to CircleImageView from the de.hdodenhof library, so it fails if the layout
    // declares a plain ImageView at this id.
    target.albumImg = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_albumImg, "field 'album'", CircleImageView.class);
    target.waterMarkGroupContainer = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_waterMarkGroupContainer, "field 'watermarkGroupContainer'", FrameLayout.class);
    target.buildEditContainer = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_buildEditContainer, "field 'buildEditContainer'", FrameLayout.class);
    target.commonEditContainer = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_commonEditContainer, "field 'commonEditContainer'", FrameLayout.class);
    target.locationContainer = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_locationContainer, "field 'locationContainer'", FrameLayout.class);
    target.switchProjectContainer = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_switchPeojectContainer, "field 'switchWMItem'", FrameLayout.class);
    target.frameRootRel = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_frameRootRel, "field 'frameRootRel'", RelativeLayout.class);
    target.frame0Rel = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_frame0Rel, "field 'frame0Rel'", RelativeLayout.class);
    // frame0 is both kept as a field and clickable: the view is fetched once, cast for the field,
    // and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.activity_picturefastedit_frame0, "field 'mFrameLayout0' and method 'onClick'");
    target.frame0 = Utils.castView(view, R.id.activity_picturefastedit_frame0, "field 'mFrameLayout0'", FrameLayout.class);
    frame0View = view;
    // Every listener in this constructor forwards to the same target.onClick, which receives the
    // clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlgFrame = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_rlgFrame, "field 'rlgFrame'", FrameLayout.class);
    target.xianchangpaizhaoRel = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_xianchangpaizhaoRel, "field 'xianchangpaizhaoRel'", RelativeLayout.class);
    target.xianchangpaizhaoImg = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_xianchangpaizhaoImg, "field 'xianchangpaizhaoImg'", ImageView.class);
    target.progressRel = Utils.findRequiredViewAsType(source, R.id.activity_picturefastedit_progressRel, "field 'progressRel'", RelativeLayout.class);
    // The cancel image, record button, watermark linear and album linear are bound for clicks
    // only. None of them is assigned to the activity, so only the View fields here reference them.
    view = Utils.findRequiredView(source, R.id.activity_picturefastedit_cancelImg, "method 'onClick'");
    cancelImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_picturefastedit_recordButton, "method 'onClick'");
    recordButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_picturefastedit_watermarkLinear, "method 'onClick'");
    watermarkLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_picturefastedit_albumLinear, "method 'onClick'");
    albumLinearView = view;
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
    // Taking and nulling this.target first means a repeated unbind throws at the check instead of
    // reaching listener fields already set to null.
    PictureFastEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerFrame = null;
    target.switchProjectBtn = null;
    target.albumRel = null;
    target.albumImg = null;
    target.waterMarkGroupContainer = null;
    target.buildEditContainer = null;
    target.commonEditContainer = null;
    target.locationContainer = null;
    target.switchProjectContainer = null;
    target.frameRootRel = null;
    target.frame0Rel = null;
    target.frame0 = null;
    target.rlgFrame = null;
    target.xianchangpaizhaoRel = null;
    target.xianchangpaizhaoImg = null;
    target.progressRel = null;

    // Each anonymous listener captures target, so removing all six lets the views stop referencing
    // the activity.
    newCreateBtnView.setOnClickListener(null);
    newCreateBtnView = null;
    frame0View.setOnClickListener(null);
    frame0View = null;
    cancelImgView.setOnClickListener(null);
    cancelImgView = null;
    recordButtonView.setOnClickListener(null);
    recordButtonView = null;
    watermarkLinearView.setOnClickListener(null);
    watermarkLinearView = null;
    albumLinearView.setOnClickListener(null);
    albumLinearView = null;
  }
}
