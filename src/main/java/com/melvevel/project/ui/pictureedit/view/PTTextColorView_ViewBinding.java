/*
 * Binds PTTextColorView's RecyclerView field and routes clicks on an empty area and on a close
 * control to the same target.onClick, each through a debouncing listener. The two clickable views
 * are held only by this binding so unbind can detach their listeners; unbind also clears the field
 * and throws on a second call.
 */
package com.melvevel.project.ui.pictureedit.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class PTTextColorView_ViewBinding implements Unbinder {
  private PTTextColorView target;

  private View viewEmpty;

  private View viewClose;

  public PTTextColorView_ViewBinding(PTTextColorView target) {
    this(target, target);
  }

  public PTTextColorView_ViewBinding(final PTTextColorView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_wmtextcolorview_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Both clickable views call one onClick(View), so the target must tell them apart by the view
    // it receives.
    view = Utils.findRequiredView(source, R.id.view_wmtextcolorview_emptyView, "method 'onClick'");
    viewEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_wmtextcolorview_close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PTTextColorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners; after this the target no longer references the
    // RecyclerView.
    target.recyclerView = null;

    // Removing the listeners drops the handlers' reference to the target.
    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
