/*
 * Fills OfficalLGTag3View's title, content, bottom and security TextViews from the tag-3 ids under
 * source. unbind nulls the four fields and marks the binding cleared by nulling target.
 */
package com.melvevel.project.ui.watermark.officallogo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.melvevel.project.R;

public class OfficalLGTag3View_ViewBinding implements Unbinder {
  public OfficalLGTag3View target;

  @UiThread
  public OfficalLGTag3View_ViewBinding(OfficalLGTag3View target, View source) {
    this.target = target;

    // Lookups run in order, and the first missing or wrong-typed view throws. Any fields assigned
    // before it, such as titleText when contentText is absent, remain set on the target.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.officallg_tag3_titleText, "field 'titleText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.officallg_tag3_contentText, "field 'contentText'", TextView.class);
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.officallg_tag3_bottomText, "field 'bottomText'", TextView.class);
    target.securityText = Utils.findRequiredViewAsType(source, R.id.officallg_tag3_securityText, "field 'securityText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficalLGTag3View target = this.target;
    // A repeated unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.contentText = null;
    target.bottomText = null;
    target.securityText = null;
  }
}
