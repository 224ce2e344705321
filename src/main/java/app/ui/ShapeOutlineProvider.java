/*
 * Supplies the outline of a ShapeableImageView by sizing a cached ShapeModelDrawable to the view's
 * bounds and letting the drawable write the outline.
 */
package app.ui;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import app.shape.ShapeModelDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {

  /**
   * Reused on every call, so outline updates allocate no new Rect.
   */
  public final Rect bounds = new Rect();
  public final ShapeableImageView view;
  
  public ShapeOutlineProvider(ShapeableImageView view) {
    this.view = view;
  }

  @Override
  public void getOutline(View view, Outline outline) {
    ShapeableImageView imageView = this.view;
    // No outline is written while the view's field i is null.
    if (imageView.i == null) {
      return;
    }
    // The drawable is built from i once and stored on the view, so later calls reuse it.
    if (imageView.h == null) {
      imageView.h = new ShapeModelDrawable(imageView.i);
    }
    // b is rounded into the reused integer Rect, which then sets the drawable's bounds before it
    // writes the outline.
    imageView.b.round(bounds);
    imageView.h.setBounds(bounds);
    imageView.h.getOutline(outline);
  }
}
