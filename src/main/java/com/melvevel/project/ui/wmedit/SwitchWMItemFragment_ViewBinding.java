/*
 * Connects SwitchWMItemFragment to the views of its layout through ButterKnife. The constructor
 * fills the recycler view and add-button fields and routes clicks on the add, close and empty
 * views to the fragment's onClick. unbind() undoes this and throws if called a second time.
 */
package com.melvevel.project.ui.wmedit;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class SwitchWMItemFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SwitchWMItemFragment target;

  /**
   * Held only so unbind can remove the click listeners from these views.
   */
  private View addProjectRef;
  private View closeRef;
  private View emptyRef;

  public SwitchWMItemFragment_ViewBinding(final SwitchWMItemFragment target, View source) {
    this.target = target;

    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_switchwmitem_locationRecyclerView, "field 'myRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_switchwmitem_addProject, "field 'addProject' and method 'onClick'");
    target.addProject = Utils.castView(view, R.id.fragment_switchwmitem_addProject, "field 'addProject'", Button.class);
    addProjectRef = view;
    // DebouncingOnClickListener suppresses repeat clicks in quick succession before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close and empty views have no field on the fragment; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.fragment_switchwmitem_close, "method 'onClick'");
    closeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_switchwmitem_empty, "method 'onClick'");
    emptyRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SwitchWMItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so it no longer references these views after unbinding.
    target.myRecyclerView = null;
    target.addProject = null;

    addProjectRef.setOnClickListener(null);
    addProjectRef = null;
    closeRef.setOnClickListener(null);
    closeRef = null;
    emptyRef.setOnClickListener(null);
    emptyRef = null;
  }
}
