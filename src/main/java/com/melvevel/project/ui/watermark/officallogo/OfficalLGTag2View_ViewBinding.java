/*
 * Binds only the title and security TextViews of the tag-2 layout onto OfficalLGTag2View; no
 * content or bottom text is looked up here. unbind clears both fields and throws
 * IllegalStateException if target has already been nulled.
 */
package com.melvevel.project.ui.watermark.officallogo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.melvevel.project.R;

public class OfficalLGTag2View_ViewBinding implements Unbinder {
  public OfficalLGTag2View target;

  @UiThread
  public OfficalLGTag2View_ViewBinding(OfficalLGTag2View target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView; the quoted label only appears in
    // that message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.officallg_tag2_titleText, "field 'titleText'", TextView.class);
    target.securityText = Utils.findRequiredViewAsType(source, R.id.officallg_tag2_securityText, "field 'securityText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficalLGTag2View target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.securityText = null;
  }
}
