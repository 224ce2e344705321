/*
 * Binds PictureFastActivity's select-picture frame from source into the activity's field, throwing
 * IllegalStateException if that id is missing or not a FrameLayout. unbind nulls the field once
 * and throws on any repeated call.
 */
package com.melvevel.project.ui.pictureedit;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.melvevel.project.R;

public class PictureFastActivity_ViewBinding implements Unbinder {
  public PictureFastActivity target;

  @UiThread
  public PictureFastActivity_ViewBinding(PictureFastActivity target, View source) {
    this.target = target;

    target.selectPictureFrame = Utils.findRequiredViewAsType(source, R.id.activity_pictureFast_selectPictureFrame, "field 'selectPictureFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the field makes a second unbind hit the null check.
    PictureFastActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectPictureFrame = null;
  }
}
