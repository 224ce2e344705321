package com.melvevel.project.ui.preview.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvevel.project.R;

/**
 * Butter Knife binding that fills the three view fields from source. Each findRequired call throws
 * if its id is missing from the layout.
 */
public class ImageSelectFragment_ViewBinding implements Unbinder {
  private ImageSelectFragment target;

  public ImageSelectFragment_ViewBinding(ImageSelectFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_imageselect_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.fragment_imageselect_empty, "field 'emptyView'");
    target.imageBigFrame = Utils.findRequiredViewAsType(source, R.id.fragment_imageselect_imageBigFrame, "field 'imageBigFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ImageSelectFragment target = this.target;
    // Unbinding is one-shot: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.imageBigFrame = null;
  }
}
