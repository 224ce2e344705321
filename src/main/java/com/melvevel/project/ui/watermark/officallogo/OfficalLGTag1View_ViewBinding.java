/*
 * Fills OfficalLGTag1View's title, content, bottom and security TextViews from the views under
 * source. unbind nulls all four fields and marks the binding as cleared by nulling target.
 */
package com.melvevel.project.ui.watermark.officallogo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.melvevel.project.R;

public class OfficalLGTag1View_ViewBinding implements Unbinder {
  public OfficalLGTag1View target;

  @UiThread
  public OfficalLGTag1View_ViewBinding(OfficalLGTag1View target, View source) {
    this.target = target;

    // Lookups run in order, and the first missing or wrong-typed view throws. Fields assigned
    // before it, for example titleText when bottomText is absent, stay set on the target.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.officallg_tag1_titleText, "field 'titleText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.officallg_tag1_contentText, "field 'contentText'", TextView.class);
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.officallg_tag1_bottomText, "field 'bottomText'", TextView.class);
    target.securityText = Utils.findRequiredViewAsType(source, R.id.officallg_tag1_securityText, "field 'securityText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficalLGTag1View target = this.target;
    // Rejects a second unbind, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.contentText = null;
    target.bottomText = null;
    target.securityText = null;
  }
}
