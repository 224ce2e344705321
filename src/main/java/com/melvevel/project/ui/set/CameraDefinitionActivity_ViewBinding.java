/*
 * Fills CameraDefinitionActivity's fields from its layout and sends clicks on the close icon and
 * four rows to the activity's single onClick, using ButterKnife helpers. The constructor finds
 * each id under one root view, casts the view where a field needs it, and keeps every clickable
 * view in a private field. unbind later clears the activity fields and removes those listeners.
 * Construction must come before unbind, and unbind may run only once.
 */
package com.melvevel.project.ui.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class CameraDefinitionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and a null value is how a repeated
   * unbind is detected.
   */
  private CameraDefinitionActivity target;

  /**
   * These handles exist only so unbind can detach the listeners; the four row views have no field
   * on the activity.
   */
  private View closeImgView;
  private View ldRelView;
  private View sdRelView;
  private View hdRelView;
  private View fhdRelView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole window. The
   * activity's content must already be set, or every lookup fails.
   */
  public CameraDefinitionActivity_ViewBinding(CameraDefinitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraDefinitionActivity_ViewBinding(final CameraDefinitionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent, so
    // a layout without the close icon fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "field 'closeImg' and method 'onClick'");
    // castView throws if the found view is not an ImageView; the same view is then kept for its
    // listener.
    target.closeImg = Utils.castView(view, R.id.view_title_closeImg, "field 'closeImg'", ImageView.class);
    closeImgView = view;
    // Each listener forwards to the same target.onClick, so the activity must tell the views apart
    // by v.getId(). The debouncing base class drops a repeat click that arrives before its reset
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'titleText'", TextView.class);
    // The quoted names are used only in error messages, so they need not match the field names.
    target.ldSelectImg = Utils.findRequiredViewAsType(source, R.id.activity_cameradefinition_LDSelectImg, "field 'LDSelectImg'", ImageView.class);
    target.sdSelectImg = Utils.findRequiredViewAsType(source, R.id.activity_cameradefinition_SDSelectImg, "field 'SDSelectImg'", ImageView.class);
    target.hdSelectImg = Utils.findRequiredViewAsType(source, R.id.activity_cameradefinition_HDSelectImg, "field 'HDSelectImg'", ImageView.class);
    target.fhdSelectImg = Utils.findRequiredViewAsType(source, R.id.activity_cameradefinition_FHDSelectImg, "field 'FHDSelectImg'", ImageView.class);
    // Each row gets a listener but no activity field, hence the description names only the method.
    view = Utils.findRequiredView(source, R.id.activity_cameradefinition_ldRel, "method 'onClick'");
    ldRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_cameradefinition_sdRel, "method 'onClick'");
    sdRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_cameradefinition_hdRel, "method 'onClick'");
    hdRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_cameradefinition_fhdRel, "method 'onClick'");
    fhdRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CameraDefinitionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImg = null;
    target.titleText = null;
    target.ldSelectImg = null;
    target.sdSelectImg = null;
    target.hdSelectImg = null;
    target.fhdSelectImg = null;

    closeImgView.setOnClickListener(null);
    closeImgView = null;
    ldRelView.setOnClickListener(null);
    ldRelView = null;
    sdRelView.setOnClickListener(null);
    sdRelView = null;
    hdRelView.setOnClickListener(null);
    hdRelView = null;
    fhdRelView.setOnClickListener(null);
    fhdRelView = null;
  }
}
