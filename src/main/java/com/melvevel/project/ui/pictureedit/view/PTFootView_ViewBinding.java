/*
 * Looks up PTFootView's two RelativeLayout children by id and stores them in its fields; unbind
 * clears both and throws if it is called twice.
 */
package com.melvevel.project.ui.pictureedit.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class PTFootView_ViewBinding implements Unbinder {
  private PTFootView target;

  /**
   * Uses the view itself as the lookup root, so its children must already be inflated.
   */
  public PTFootView_ViewBinding(PTFootView target) {
    this(target, target);
  }

  public PTFootView_ViewBinding(PTFootView target, View source) {
    this.target = target;

    // Binding fails here with an exception if either id is missing or is not a RelativeLayout.
    target.lineRel = Utils.findRequiredViewAsType(source, R.id.pt_footview_lineRel, "field 'lineRel'", RelativeLayout.class);
    target.supervisorHeadRel = Utils.findRequiredViewAsType(source, R.id.pt_footview_supervisorHeadRel, "field 'supervisorHeadRel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PTFootView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineRel = null;
    target.supervisorHeadRel = null;
  }
}
