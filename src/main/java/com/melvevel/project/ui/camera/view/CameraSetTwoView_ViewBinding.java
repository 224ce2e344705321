/*
 * Binds a CameraSetTwoView to its layout in ButterKnife style. The constructor looks up views by
 * id under a root view and stores them in the target's fields. It also gives seven flash and
 * replay containers debounced click listeners that all call target.onClick. It keeps those
 * containers in its own fields so that unbind can detach the listeners. unbind then clears every
 * target field. It can run only once per binding.
 */
package com.melvevel.project.ui.camera.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class CameraSetTwoView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. The null value marks the binding as already
   * released.
   */
  private CameraSetTwoView target;

  /**
   * These seven container references are kept only so unbind can remove their click listeners.
   */
  private View flashOffRel;

  private View flashOnRel;

  private View flashTouchRel;

  private View replay0Rel;

  private View replay1Rel;

  private View replay2Rel;

  private View replay3Rel;

  public CameraSetTwoView_ViewBinding(CameraSetTwoView target) {
    // With this form, the target view is itself the root that the ids are looked up under.
    this(target, target);
  }

  public CameraSetTwoView_ViewBinding(final CameraSetTwoView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent under source. The quoted
    // text names the missing member in that error.
    target.lightView = Utils.findRequiredView(source, R.id.view_camerasettwo_light, "field 'lightView'");
    target.flashView = Utils.findRequiredView(source, R.id.view_camerasettwo_flash, "field 'flashView'");
    target.replayView = Utils.findRequiredView(source, R.id.view_camerasettwo_replay, "field 'replayView'");
    target.progress = Utils.findRequiredViewAsType(source, R.id.item_camera_twolight_seekbar, "field 'seekbar'", VerticalSeekBar.class);
    target.replay0Text = Utils.findRequiredViewAsType(source, R.id.item_camera_tworeplay_0Text, "field 'replay_0Text'", TextView.class);
    target.replay1Text = Utils.findRequiredViewAsType(source, R.id.item_camera_tworeplay_1Text, "field 'replay_1Text'", TextView.class);
    target.replay2Text = Utils.findRequiredViewAsType(source, R.id.item_camera_tworeplay_2Text, "field 'replay_2Text'", TextView.class);
    target.replay3Text = Utils.findRequiredViewAsType(source, R.id.item_camera_tworeplay_3Text, "field 'replay_3Text'", TextView.class);
    target.flash0Text = Utils.findRequiredViewAsType(source, R.id.item_camera_twoflash_0Text, "field 'flash_0Text'", TextView.class);
    target.flash1Text = Utils.findRequiredViewAsType(source, R.id.item_camera_twoflash_1Text, "field 'flash_1Text'", TextView.class);
    target.flash2Text = Utils.findRequiredViewAsType(source, R.id.item_camera_twoflash_2Text, "field 'flash_2Text'", TextView.class);
    // The reused local view holds each container in turn. It is saved to a field before the next
    // lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.item_camera_twoflash_offRel, "method 'onClick'");
    flashOffRel = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven containers call the same target.onClick, so that method must tell them apart
        // by the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_camera_twoflash_onRel, "method 'onClick'");
    flashOnRel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_camera_twoflash_touchRel, "method 'onClick'");
    flashTouchRel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_camera_tworeplay_0Rel, "method 'onClick'");
    replay0Rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_camera_tworeplay_1Rel, "method 'onClick'");
    replay1Rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_camera_tworeplay_2Rel, "method 'onClick'");
    replay2Rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_camera_tworeplay_3Rel, "method 'onClick'");
    replay3Rel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CameraSetTwoView target = this.target;
    // Copying to a local and checking it first makes a second unbind throw, instead of clearing
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the bound views be released while the target object itself
    // stays alive.
    target.lightView = null;
    target.flashView = null;
    target.replayView = null;
    target.progress = null;
    target.replay0Text = null;
    target.replay1Text = null;
    target.replay2Text = null;
    target.replay3Text = null;
    target.flash0Text = null;
    target.flash1Text = null;
    target.flash2Text = null;

    // Removing each listener drops the anonymous listener's reference to target. Otherwise the
    // views would keep the target reachable after unbind.
    flashOffRel.setOnClickListener(null);
    flashOffRel = null;
    flashOnRel.setOnClickListener(null);
    flashOnRel = null;
    flashTouchRel.setOnClickListener(null);
    flashTouchRel = null;
    replay0Rel.setOnClickListener(null);
    replay0Rel = null;
    replay1Rel.setOnClickListener(null);
    replay1Rel = null;
    replay2Rel.setOnClickListener(null);
    replay2Rel = null;
    replay3Rel.setOnClickListener(null);
    replay3Rel = null;
  }
}
