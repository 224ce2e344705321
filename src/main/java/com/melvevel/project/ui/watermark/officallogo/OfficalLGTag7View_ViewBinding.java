/*
 * Binds seven views of the tag-7 layout onto OfficalLGTag7View: two RelativeLayout containers, a
 * LinearLayout, an AlignTextView title, two TextViews and a RecyclerView. No listeners are set, so
 * unbind only nulls these fields, after nulling target so that a second call throws.
 */
package com.melvevel.project.ui.watermark.officallogo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.melvevel.project.R;

import com.melvevel.project.ui.view.AlignTextView;

public class OfficalLGTag7View_ViewBinding implements Unbinder {
  public OfficalLGTag7View target;

  @UiThread
  public OfficalLGTag7View_ViewBinding(OfficalLGTag7View target, View source) {
    this.target = target;

    // Lookups run in this order, and the first missing or wrong-typed view throws. The fields
    // bound before it stay set on the target.
    target.titleRel = Utils.findRequiredViewAsType(source, R.id.officallg_tag7_titleRel, "field 'titleRel'", RelativeLayout.class);
    // Needs an AlignTextView at this id; a plain TextView fails the type check.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.officallg_tag7_titleText, "field 'titleText'", AlignTextView.class);
    target.jrsyLinear = Utils.findRequiredViewAsType(source, R.id.officallg_tag7_jrsyLinear, "field 'jrsyLinear'", LinearLayout.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.officallg_tag7_contentText, "field 'contentText'", TextView.class);
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.officallg_tag7_bottomText, "field 'bottomText'", TextView.class);
    // The field is securityRel, but both the id and the label say securityRecyclerRel; the label
    // only appears in the exception message.
    target.securityRel = Utils.findRequiredViewAsType(source, R.id.officallg_tag7_securityRecyclerRel, "field 'securityRecyclerRel'", RelativeLayout.class);
    target.securityRecycler = Utils.findRequiredViewAsType(source, R.id.officallg_tag7_securityRecycler, "field 'securityRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficalLGTag7View target = this.target;
    // A second unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRel = null;
    target.titleText = null;
    target.jrsyLinear = null;
    target.contentText = null;
    target.bottomText = null;
    target.securityRel = null;
    target.securityRecycler = null;
  }
}
