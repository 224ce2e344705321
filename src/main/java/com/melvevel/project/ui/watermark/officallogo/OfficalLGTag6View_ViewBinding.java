/*
 * Stores the single title view of the tag-6 layout on OfficalLGTag6View. unbind clears it and uses
 * the nulled target to reject a second call with IllegalStateException.
 */
package com.melvevel.project.ui.watermark.officallogo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.melvevel.project.R;

import com.melvevel.project.ui.view.CircleTextView;

/**
 * Binds the title as a CircleTextView.
 */
public class OfficalLGTag6View_ViewBinding implements Unbinder {
  public OfficalLGTag6View target;

  @UiThread
  public OfficalLGTag6View_ViewBinding(OfficalLGTag6View target, View source) {
    this.target = target;

    // The lookup casts to CircleTextView, so a plain TextView at this id throws rather than
    // binding; the quoted label only names the field in that message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.officallg_tag6_titleText, "field 'titleText'", CircleTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficalLGTag6View target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
  }
}
