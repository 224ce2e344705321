package com.melvevel.project.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.c.b_2;
import c.c.c_2;

import com.melvevel.project.R;

/**
 * confirmBtn is stored on the target and also given a listener, so unbind has to clear it in both
 * places.
 */
public class FileEditNameView_ViewBinding implements Unbinder {
  public FileEditNameView target;

  public View confirmBtnView;

  public View closeImgView;

  @UiThread
  public FileEditNameView_ViewBinding(final FileEditNameView target, View source) {
    this.target = target;

    View view;
    target.centerTitle = c_2.c(source, R.id.view_title_centerTitle, "field 'centerTitle'", TextView.class);
    view = c_2.b(source, R.id.view_title_confirmBtn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = view;
    confirmBtnView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    target.myRecyclerView = c_2.c(source, R.id.view_fileeditname_recycleView, "field 'myRecyclerView'", RecyclerView.class);
    view = c_2.b(source, R.id.view_title_closeImg, "method 'onClick'");
    closeImgView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FileEditNameView target = this.target;
    // A binding can be released only once, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerTitle = null;
    target.confirmBtn = null;
    target.myRecyclerView = null;

    // Clearing the listeners stops the views from keeping the released target alive through their
    // anonymous listeners.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    closeImgView.setOnClickListener(null);
    closeImgView = null;
  }
}
