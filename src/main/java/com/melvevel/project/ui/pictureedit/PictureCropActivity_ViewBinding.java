/*
 * Binds PictureCropActivity's selectPictureFrame field to its FrameLayout. unbind nulls the field
 * and rejects a second call with IllegalStateException.
 */
package com.melvevel.project.ui.pictureedit;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class PictureCropActivity_ViewBinding implements Unbinder {
  private PictureCropActivity target;

  public PictureCropActivity_ViewBinding(PictureCropActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set for the
    // lookup to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public PictureCropActivity_ViewBinding(PictureCropActivity target, View source) {
    this.target = target;

    target.selectPictureFrame = Utils.findRequiredViewAsType(source, R.id.activity_picturecrop_selectPictureFrame, "field 'selectPictureFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PictureCropActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectPictureFrame = null;
  }
}
