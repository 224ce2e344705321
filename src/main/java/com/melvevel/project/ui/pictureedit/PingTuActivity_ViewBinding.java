/*
 * Binds the views of another activity's layout, including title-bar views, to that activity's
 * fields and sends twelve clickable views to its single onClick(View) method. The constructor
 * finds each view by resource id under a root view. Some fields take the plain View, others a cast
 * subtype such as RecyclerView or ImageView. Clickable views are also kept in this object's own
 * fields so unbind() can later remove their listeners. unbind() may run only once: it clears the
 * target reference, nulls each field it filled and detaches every listener.
 */
package com.melvevel.project.ui.pictureedit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;
import com.melvevel.project.ui.pictureedit.view.PTFootView;
import com.melvevel.project.ui.pictureedit.view.PictureEditPreview;

public class PingTuActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value marks the binding as already released.
   */
  private PingTuActivity target;

  /**
   * Twelve views that got click listeners, held so unbind() can detach them; some are also stored
   * in activity fields, others are bound only for clicks.
   */
  private View view7f0703eb;
  private View view7f0703e8;
  private View view7f07008c;
  private View view7f0700a6;
  private View view7f0700ad;
  private View view7f0700a9;
  private View view7f0700a2;
  private View view7f0700a4;
  private View view7f070096;
  private View view7f0700a0;
  private View view7f07009d;
  private View view7f0703ea;

  /**
   * Searches from the decor view, so both the view_title_* ids and the activity_pingtu_* ids must
   * already be in the window; this constructor therefore has to run after the content view is set.
   */
  public PingTuActivity_ViewBinding(PingTuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PingTuActivity_ViewBinding(PingTuActivity target, View source) {
    this.target = target;

    View view;
    target.ptFootView = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_ptFootView, "field 'ptFootView'", PTFootView.class);
    target.editFrame = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_editFrame, "field 'editFrame'", FrameLayout.class);
    // Plain findRequiredView leaves the field typed as View and attempts no cast, so any view type
    // with this id passes, but a missing id still throws IllegalStateException.
    target.contentLeftView = Utils.findRequiredView(source, R.id.activity_pingtu_contentRecycle_leftView, "field 'contentRecycleLeftView'");
    target.contentRightView = Utils.findRequiredView(source, R.id.activity_pingtu_contentRecycle_rightView, "field 'contentRecycleRightView'");
    target.contentRecycle = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_contentRecycle, "field 'contentRecycle'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.activity_pingtu_emptyView, "field 'emptyView'");
    target.previewView = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_edPreview, "field 'edPreviewView'", PictureEditPreview.class);
    // These ids use a title-bar prefix rather than this screen's own prefix. The lookup still
    // searches the whole tree under source, so the title bar only has to be somewhere inside it.
    target.leftTitle = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'title'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.view_title_centerTitle, "field 'centerTitle'", TextView.class);
    // The same View goes into both the activity's confirmBtn field and this binding's own field;
    // unbind() nulls the first and detaches the listener through the second.
    view = Utils.findRequiredView(source, R.id.view_title_confirmBtn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = view;
    view7f0703eb = view;
    // The debouncing listener ignores a repeat click that arrives before its reset runs on the
    // main thread, so a fast double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve listeners call the same onClick with the clicked view, so the only way to
        // know which control was pressed is through that view, for example its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_title_addBtn, "field 'addBtn' and method 'onClick'");
    target.addBtn = view;
    view7f0703e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.themeText = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_themeText, "field 'themeText'", TextView.class);
    target.themeImg = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_themeImg, "field 'themeImg'", ImageView.class);
    target.typesettingText = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_typesettingText, "field 'typesettingText'", TextView.class);
    target.typesettingImg = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_typesettingImg, "field 'typesettingImg'", ImageView.class);
    target.sizeText = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_sizeText, "field 'sizeText'", TextView.class);
    target.sizeImg = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_sizeImg, "field 'sizeImg'", ImageView.class);
    target.bottomSizeLinear = Utils.findRequiredView(source, R.id.activity_pingtu_bottomSizeLinear, "field 'bottomSizeLinear'");
    target.bottomTypesetLinear = Utils.findRequiredView(source, R.id.activity_pingtu_bottomTypesetLinear, "field 'bottomTypesetLinear'");
    target.bottomThemeRecycle = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_bottomThemeRecycle, "field 'bottomThemeRecycle'", RecyclerView.class);
    target.size34Img = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_size34Img, "field 'size34Img'", ImageView.class);
    target.size916Img = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_size916Img, "field 'size916Img'", ImageView.class);
    target.danpaiImg = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_danpaiImg, "field 'danpaiImg'", ImageView.class);
    target.shuangpaiImg = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_shuangpaiImg, "field 'shuangpaiImg'", ImageView.class);
    target.sanpaiImg = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_sanpaiImg, "field 'sanpaiImg'", ImageView.class);
    target.selectPictureFrame = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_selectPictureFrame, "field 'selectPictureFrame'", FrameLayout.class);
    target.progressRel = Utils.findRequiredViewAsType(source, R.id.activity_pingtu_progressRel, "field 'progressRel'", RelativeLayout.class);
    // The result is discarded; the call only checks that the layout has an ImageView with this id
    // and throws otherwise.
    Utils.findRequiredViewAsType(source, R.id.img, "field 'imageView'", ImageView.class);
    // Bindings for listeners only: these views have no activity field, so this binding's reference
    // is the only way unbind() reaches them.
    view = Utils.findRequiredView(source, R.id.activity_pingtu_addLinear, "method 'onClick'");
    view7f07008c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pingtu_sizeRel, "method 'onClick'");
    view7f0700a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pingtu_typesettingRel, "method 'onClick'");
    view7f0700ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pingtu_themeRel, "method 'onClick'");
    view7f0700a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pingtu_size34Linear, "method 'onClick'");
    view7f0700a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pingtu_size916Linear, "method 'onClick'");
    view7f0700a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pingtu_danpaiLinear, "method 'onClick'");
    view7f070096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pingtu_shuangpaiLinear, "method 'onClick'");
    view7f0700a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_pingtu_sanpaiLinear, "method 'onClick'");
    view7f07009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "method 'onClick'");
    view7f0703ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PingTuActivity target = this.target;
    // Fails fast on a second unbind(), since the first call set this.target to null; the local
    // copy keeps the activity reachable for the clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field filled in the constructor is nulled, including the plain-View ones. The view from
    // the discarded ImageView check has no field and needs no clearing.
    target.ptFootView = null;
    target.editFrame = null;
    target.contentLeftView = null;
    target.contentRightView = null;
    target.contentRecycle = null;
    target.emptyView = null;
    target.previewView = null;
    target.leftTitle = null;
    target.centerTitle = null;
    target.confirmBtn = null;
    target.addBtn = null;
    target.themeText = null;
    target.themeImg = null;
    target.typesettingText = null;
    target.typesettingImg = null;
    target.sizeText = null;
    target.sizeImg = null;
    target.bottomSizeLinear = null;
    target.bottomTypesetLinear = null;
    target.bottomThemeRecycle = null;
    target.size34Img = null;
    target.size916Img = null;
    target.danpaiImg = null;
    target.shuangpaiImg = null;
    target.sanpaiImg = null;
    target.selectPictureFrame = null;
    target.progressRel = null;

    // For each view the listener is removed before the reference is dropped; in the other order,
    // setOnClickListener(null) would be called on null and throw NullPointerException.
    view7f0703eb.setOnClickListener(null);
    view7f0703eb = null;
    view7f0703e8.setOnClickListener(null);
    view7f0703e8 = null;
    view7f07008c.setOnClickListener(null);
    view7f07008c = null;
    view7f0700a6.setOnClickListener(null);
    view7f0700a6 = null;
    view7f0700ad.setOnClickListener(null);
    view7f0700ad = null;
    view7f0700a9.setOnClickListener(null);
    view7f0700a9 = null;
    view7f0700a2.setOnClickListener(null);
    view7f0700a2 = null;
    view7f0700a4.setOnClickListener(null);
    view7f0700a4 = null;
    view7f070096.setOnClickListener(null);
    view7f070096 = null;
    view7f0700a0.setOnClickListener(null);
    view7f0700a0 = null;
    view7f07009d.setOnClickListener(null);
    view7f07009d = null;
    view7f0703ea.setOnClickListener(null);
    view7f0703ea = null;
  }
}
