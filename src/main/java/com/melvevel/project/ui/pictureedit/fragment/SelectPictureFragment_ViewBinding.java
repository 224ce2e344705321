/*
 * Connects SelectPictureFragment's annotated fields and its onClick handler to the views in its
 * layout through ButterKnife. The constructor looks up every required view and stores it on the
 * target. Four of those views also get a click listener, and the view is kept here so unbind can
 * detach it again.
 */
package com.melvevel.project.ui.pictureedit.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class SelectPictureFragment_ViewBinding implements Unbinder {
  private SelectPictureFragment target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View videoTextView;

  private View bottomRelView;

  private View cancelImgView;

  private View albumNameLinearView;

  /**
   * Each lookup is required, so a missing id in the layout fails here, with the field name in the
   * message, instead of later as a null view.
   */
  public SelectPictureFragment_ViewBinding(final SelectPictureFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_selectpicture_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.fragment_selectpicture_empty, "field 'emptyView'");
    target.view_space_line = Utils.findRequiredView(source, R.id.fragment_selectpicture_space_line, "field 'view_space_line'");
    target.videoLine = Utils.findRequiredView(source, R.id.fragment_selectpicture_videoLine, "field 'videoLine'");
    view = Utils.findRequiredView(source, R.id.fragment_selectpicture_videoText, "field 'videoText' and method 'onClick'");
    target.videoText = view;
    videoTextView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.albumNameText = Utils.findRequiredViewAsType(source, R.id.fragment_selectpicture_albumNameText, "field 'albumNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_selectpicture_bottomRel, "field 'bottomRel' and method 'onClick'");
    // castView checks the found view is a RelativeLayout before it is assigned to the target
    // field.
    target.bottomRel = Utils.castView(view, R.id.fragment_selectpicture_bottomRel, "field 'bottomRel'", RelativeLayout.class);
    bottomRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.numText = Utils.findRequiredViewAsType(source, R.id.fragment_selectpicture_numText, "field 'numText'", TextView.class);
    target.pictureBigFrame = Utils.findRequiredViewAsType(source, R.id.fragment_teamhome_pictureBigFrame, "field 'pictureBigFrame'", FrameLayout.class);
    target.videoFrame = Utils.findRequiredViewAsType(source, R.id.fragment_teamhome_videoFrame, "field 'videoFrame'", FrameLayout.class);
    target.progressRel = Utils.findRequiredViewAsType(source, R.id.fragment_selectpicture_progressRel, "field 'progressRel'", RelativeLayout.class);
    // Cancel and the album name bind only the click handler; no field on the target holds them.
    view = Utils.findRequiredView(source, R.id.fragment_selectpicture_cancelImg, "method 'onClick'");
    cancelImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_selectpicture_albumNameLinear, "method 'onClick'");
    albumNameLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Can run only once: the target reference is cleared first, so a second call throws. It then
   * nulls every bound field on the fragment and detaches the four click listeners, so no view
   * keeps calling the fragment after unbinding.
   */
  @Override
  public void unbind() {
    SelectPictureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.view_space_line = null;
    target.videoLine = null;
    target.videoText = null;
    target.albumNameText = null;
    target.bottomRel = null;
    target.numText = null;
    target.pictureBigFrame = null;
    target.videoFrame = null;
    target.progressRel = null;

    videoTextView.setOnClickListener(null);
    videoTextView = null;
    bottomRelView.setOnClickListener(null);
    bottomRelView = null;
    cancelImgView.setOnClickListener(null);
    cancelImgView = null;
    albumNameLinearView.setOnClickListener(null);
    albumNameLinearView = null;
  }
}
