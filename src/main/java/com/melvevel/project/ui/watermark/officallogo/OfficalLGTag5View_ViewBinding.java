/*
 * Binds the title, content and security TextViews of the tag-5 layout onto OfficalLGTag5View;
 * unlike tags 1, 3 and 4, no bottom text is looked up. unbind nulls these three fields and then
 * throws if called again.
 */
package com.melvevel.project.ui.watermark.officallogo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.melvevel.project.R;

public class OfficalLGTag5View_ViewBinding implements Unbinder {
  public OfficalLGTag5View target;

  @UiThread
  public OfficalLGTag5View_ViewBinding(OfficalLGTag5View target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or is not a TextView. Fields set before
    // the failing lookup stay assigned on the target.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.officallg_tag5_titleText, "field 'titleText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.officallg_tag5_contentText, "field 'contentText'", TextView.class);
    target.securityText = Utils.findRequiredViewAsType(source, R.id.officallg_tag5_securityText, "field 'securityText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficalLGTag5View target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.contentText = null;
    target.securityText = null;
  }
}
