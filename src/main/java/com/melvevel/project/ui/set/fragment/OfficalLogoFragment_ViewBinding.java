/*
 * Binds an OfficalLogoFragment to views found under a given root. The constructor finds each
 * required view, casts it to the type of the matching fragment field and stores it there, and
 * sends debounced clicks from six views to the fragment's single onClick. Four of those clickable
 * views have no fragment field; they are kept only in this object so unbind can remove their
 * listeners. unbind clears every field it set and detaches all six listeners, and it may run only
 * once.
 */
package com.melvevel.project.ui.set.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

import com.melvevel.project.ui.view.SecuritySizeView;

public class OfficalLogoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  public OfficalLogoFragment target;

  /**
   * Each field ending in View holds a view that got a click listener, kept so unbind can remove
   * it.
   */
  public View securitySizeBtnView;

  public View autoCreatBtnView;

  public View cancelImgView;

  public View sureBtnView;

  public View confirmBtnView;

  public View emptyImgView;

  @UiThread
  public OfficalLogoFragment_ViewBinding(final OfficalLogoFragment target, View source) {
    this.target = target;

    View view;
    target.pictureLogoImg = Utils.findRequiredViewAsType(source, R.id.fragment_officallogo_pictureLogoImg, "field 'pictureLogoImg'", ImageView.class);
    target.pictureLogoRel = Utils.findRequiredViewAsType(source, R.id.fragment_officallogo_pictureLogoRel, "field 'pictureLogoRel'", RelativeLayout.class);
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.fragment_officallogo_titleEdit, "field 'titleEdit'", EditText.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.fragment_officallogo_contentEdit, "field 'contentEdit'", EditText.class);
    target.bottomEdit = Utils.findRequiredViewAsType(source, R.id.fragment_officallogo_bottomEdit, "field 'bottomEdit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_officallogo_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView fails with a message naming the field and method when the ID is absent, so
    // a layout without this button breaks binding at once.
    view = Utils.findRequiredView(source, R.id.fragment_officallogo_securitySizeBtn, "field 'securitySizeBtn' and method 'onClick'");
    target.securitySizeBtn = Utils.castView(view, R.id.fragment_officallogo_securitySizeBtn, "field 'securitySizeBtn'", Button.class);
    securitySizeBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a fast double tap normally reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_officallogo_autoCreatBtn, "field 'autoCreatBtn' and method 'onClick'");
    target.autoCreatBtn = Utils.castView(view, R.id.fragment_officallogo_autoCreatBtn, "field 'autoCreatBtn'", ImageView.class);
    autoCreatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.securityEdit = Utils.findRequiredViewAsType(source, R.id.fragment_officallogo_securityEdit, "field 'securityEdit'", EditText.class);
    target.securitySizeView = Utils.findRequiredViewAsType(source, R.id.fragment_officallogo_securitySizeView, "field 'securitySizeView'", SecuritySizeView.class);
    // This view and the next three only carry click handlers and have no fragment field, so the
    // listener is set on the untyped view.
    view = Utils.findRequiredView(source, R.id.fragment_officallogo_cancelImg, "method 'onClick'");
    cancelImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_officallogo_sureBtn, "method 'onClick'");
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This ID has the rightlogo prefix but is looked up under the same root, so this layout must
    // contain it or binding fails.
    view = Utils.findRequiredView(source, R.id.fragment_rightlogo_confirmBtn, "method 'onClick'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_officallogo_emptyImg, "method 'onClick'");
    emptyImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficalLogoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the other fields makes a second unbind throw instead of touching
    // fields that are already cleared.
    this.target = null;

    target.pictureLogoImg = null;
    target.pictureLogoRel = null;
    target.titleEdit = null;
    target.contentEdit = null;
    target.bottomEdit = null;
    target.recyclerView = null;
    target.securitySizeBtn = null;
    target.autoCreatBtn = null;
    target.securityEdit = null;
    target.securitySizeView = null;

    // Removing the listeners stops the views from calling back into a fragment whose fields are
    // now null.
    securitySizeBtnView.setOnClickListener(null);
    securitySizeBtnView = null;
    autoCreatBtnView.setOnClickListener(null);
    autoCreatBtnView = null;
    cancelImgView.setOnClickListener(null);
    cancelImgView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    emptyImgView.setOnClickListener(null);
    emptyImgView = null;
  }
}
