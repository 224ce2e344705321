/*
 * Wires PTAddImageView's child views into its fields by resource id and routes clicks on the
 * add-image container to target.onClick through a debouncing listener. unbind reverses this by
 * clearing the fields and that listener, and may be called only once.
 */
package com.melvevel.project.ui.pictureedit.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class PTAddImageView_ViewBinding implements Unbinder {
  private PTAddImageView target;

  private View viewAddImageLinear;

  /**
   * Passing the target as its own root means PTAddImageView must be a View and must already hold
   * its inflated children.
   */
  public PTAddImageView_ViewBinding(PTAddImageView target) {
    this(target, target);
  }

  public PTAddImageView_ViewBinding(final PTAddImageView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an ImageView; the quoted text only labels the
    // failing field in that error.
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.view_ptaddimageview_emptyImg, "field 'emptyImg'", ImageView.class);
    target.addImageItem34Linear = Utils.findRequiredView(source, R.id.view_ptaddimageview_addImageItem34Linear, "field 'addImageItem34Linear'");
    target.addImage34Item1 = Utils.findRequiredView(source, R.id.view_ptaddimageview_addImage34Item1, "field 'addImage34Item1'");
    target.addImage34Item2 = Utils.findRequiredView(source, R.id.view_ptaddimageview_addImage34Item2, "field 'addImage34Item2'");
    target.addImageItem916Linear = Utils.findRequiredView(source, R.id.view_ptaddimageview_addImageItem916Linear, "field 'addImageItem916Linear'");
    target.addImage916Item1 = Utils.findRequiredView(source, R.id.view_ptaddimageview_addImage916Item1, "field 'addImage916Item1'");
    target.addImage916Item2 = Utils.findRequiredView(source, R.id.view_ptaddimageview_addImage916Item2, "field 'addImage916Item2'");
    // The container is kept only in this binding, not on the target, so unbind can detach its
    // listener later.
    view = Utils.findRequiredView(source, R.id.view_ptaddimageview_addImageLinear, "method 'onClick'");
    viewAddImageLinear = view;
    // DebouncingOnClickListener ignores a second click delivered before the first one's frame has
    // finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PTAddImageView target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyImg = null;
    target.addImageItem34Linear = null;
    target.addImage34Item1 = null;
    target.addImage34Item2 = null;
    target.addImageItem916Linear = null;
    target.addImage916Item1 = null;
    target.addImage916Item2 = null;

    viewAddImageLinear.setOnClickListener(null);
    viewAddImageLinear = null;
  }
}
