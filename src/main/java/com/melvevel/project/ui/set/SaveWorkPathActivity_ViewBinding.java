/*
 * Fills pathText and titleText on SaveWorkPathActivity and sends clicks on the close icon and the
 * set button to its onClick, using ButterKnife helpers. It keeps both clickable views so that
 * unbind, which may run only once, can detach them.
 */
package com.melvevel.project.ui.set;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class SaveWorkPathActivity_ViewBinding implements Unbinder {
  private SaveWorkPathActivity target;

  private View closeImgView;
  private View setBtnView;

  public SaveWorkPathActivity_ViewBinding(SaveWorkPathActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaveWorkPathActivity_ViewBinding(final SaveWorkPathActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not a TextView throws IllegalStateException here, before any
    // listener is attached.
    target.pathText = Utils.findRequiredViewAsType(source, R.id.activity_saveworkpath_path, "field 'savePath'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'titleText'", TextView.class);
    // The close icon is looked up only to receive a listener; no activity field is set from it.
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "method 'onClick'");
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both listeners share target.onClick, so what happens depends on the clicked view's id. The
    // debouncing base class ignores a repeat tap that arrives before its reset runs.
    view = Utils.findRequiredView(source, R.id.activity_saveworkpath_setBtn, "method 'onClick'");
    setBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SaveWorkPathActivity target = this.target;
    // Guards against a second unbind; target is nulled right after so that this guard works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pathText = null;
    target.titleText = null;

    closeImgView.setOnClickListener(null);
    closeImgView = null;
    setBtnView.setOnClickListener(null);
    setBtnView = null;
  }
}
