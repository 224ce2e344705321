/*
 * Binds PictureMoreActivity's header, selection and progress views from its window and routes four
 * clickable views to target.onClick through debouncing listeners. Three of the clickable views are
 * also stored as typed fields, while the cancel control is kept only here. unbind clears the
 * fields, detaches all four listeners and throws if called twice.
 */
package com.melvevel.project.ui.preview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class PictureMoreActivity_ViewBinding implements Unbinder {
  private PictureMoreActivity target;

  private View viewTopRightRel;

  private View viewSelectAllIcon;

  private View viewDeleteImg;

  private View viewCancelImg;

  public PictureMoreActivity_ViewBinding(PictureMoreActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PictureMoreActivity_ViewBinding(final PictureMoreActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both roles: castView then checks the same view is a RelativeLayout before
    // it becomes the field, while the raw view gets the listener.
    view = Utils.findRequiredView(source, R.id.activity_picturemore_topRightRel, "field 'topRightRel' and method 'onClick'");
    // The quoted names appear only in exception messages, so they need not match the field name.
    target.topRightLayout = Utils.castView(view, R.id.activity_picturemore_topRightRel, "field 'topRightRel'", RelativeLayout.class);
    viewTopRightRel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.numText = Utils.findRequiredViewAsType(source, R.id.activity_picturemore_numText, "field 'numText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_picturemore_selectAllIcon, "field 'selectAllIcon' and method 'onClick'");
    target.selectAllIcon = Utils.castView(view, R.id.activity_picturemore_selectAllIcon, "field 'selectAllIcon'", ImageView.class);
    viewSelectAllIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_picturemore_deleteImg, "field 'deleteImg' and method 'onClick'");
    target.deleteImg = Utils.castView(view, R.id.activity_picturemore_deleteImg, "field 'deleteImg'", ImageView.class);
    viewDeleteImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The result is discarded; this only makes binding fail if the frame is missing or not a
    // FrameLayout.
    Utils.findRequiredViewAsType(source, R.id.activity_picturemore_selectPictureFrame, "field 'selectPictureFrame'", FrameLayout.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.activity_picturemore_progressRel, "field 'progressRel'", RelativeLayout.class);
    // Cancel has a click handler but no field on the activity.
    view = Utils.findRequiredView(source, R.id.activity_picturemore_cancelImg, "method 'onClick'");
    viewCancelImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PictureMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of clearing twice.
    this.target = null;

    target.topRightLayout = null;
    target.numText = null;
    target.selectAllIcon = null;
    target.deleteImg = null;
    target.progressLayout = null;

    // Each listener is removed so the views stop holding the activity after unbinding.
    viewTopRightRel.setOnClickListener(null);
    viewTopRightRel = null;
    viewSelectAllIcon.setOnClickListener(null);
    viewSelectAllIcon = null;
    viewDeleteImg.setOnClickListener(null);
    viewDeleteImg = null;
    viewCancelImg.setOnClickListener(null);
    viewCancelImg = null;
  }
}
