/*
 * Looks up the title and content TextViews of the tag-0 layout and stores them on
 * OfficalLGTag0View. No listeners are set, so unbind only drops those references; it throws
 * IllegalStateException if it is called a second time.
 */
package com.melvevel.project.ui.watermark.officallogo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.melvevel.project.R;

public class OfficalLGTag0View_ViewBinding implements Unbinder {
  public OfficalLGTag0View target;

  @UiThread
  public OfficalLGTag0View_ViewBinding(OfficalLGTag0View target, View source) {
    this.target = target;

    // Throws if either id is missing under source or is not a TextView, so a layout that lacks one
    // of them fails at construction.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.officallg_tag0_titleText, "field 'titleText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.officallg_tag0_contentText, "field 'contentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficalLGTag0View target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.contentText = null;
  }
}
