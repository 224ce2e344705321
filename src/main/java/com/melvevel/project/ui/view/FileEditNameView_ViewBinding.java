/*
 * Connects a FileEditNameView to its layout by filling titleText, confirmBtn and fileRecycler, and
 * sends clicks from the confirm button and the close image to the one target.onClick, which tells
 * them apart by the view it receives. unbind reverses this once: it clears the three target
 * fields, then detaches both listeners through the references this class kept for that purpose.
 */
package com.melvevel.project.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class FileEditNameView_ViewBinding implements Unbinder {
  public FileEditNameView target;

  public View confirmBtnView;

  public View closeImgView;

  @UiThread
  public FileEditNameView_ViewBinding(final FileEditNameView target, View source) {
    this.target = target;

    View view;
    // The label says 'centerTitle' while the field is titleText; the label is used only in the
    // exception text if the view is missing or not a TextView.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.view_title_centerTitle, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_title_confirmBtn, "field 'confirmBtn' and method 'onClick'");
    // Stored twice: target.confirmBtn is for the target's own use, and confirmBtnView lets unbind
    // detach the listener after the target field has already been nulled.
    target.confirmBtn = view;
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fileRecycler = Utils.findRequiredViewAsType(source, R.id.view_fileeditname_recycleView, "field 'myRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "method 'onClick'");
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FileEditNameView target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.confirmBtn = null;
    target.fileRecycler = null;

    // Both listeners capture target, so they are removed to stop the views from keeping it
    // reachable.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    closeImgView.setOnClickListener(null);
    closeImgView = null;
  }
}
