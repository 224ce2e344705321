/*
 * Binds a LngLatView to its layout with Butterknife. The constructor finds the two EditTexts and
 * two RecyclerViews and assigns them to the target's fields, then attaches debounced click
 * listeners to five views that all forward to target.onClick. Each clickable view is kept in a
 * field so unbind can detach its listener. unbind clears the target's fields and listeners and may
 * run only once.
 */
package com.melvevel.project.ui.view;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class LngLatView_ViewBinding implements Unbinder {
  private LngLatView target;

  private View view7f0703bd;

  private View view7f0703bc;

  private View view7f0703b5;

  private View view7f0703bf;

  private View view7f0703bb;

  @UiThread
  public LngLatView_ViewBinding(LngLatView target) {
    this(target, target);
  }

  @UiThread
  public LngLatView_ViewBinding(final LngLatView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or has another type; the
    // quoted text names the member in that error message.
    target.longitudeEdit = Utils.findRequiredViewAsType(source, R.id.view_latlng_longitudeEdit, "field 'longitudeEdit'", EditText.class);
    target.longitudeOldRecycler = Utils.findRequiredViewAsType(source, R.id.view_latlng_longitudeOldRecycle, "field 'longitudeOldRecycle'", RecyclerView.class);
    target.latitudeEdit = Utils.findRequiredViewAsType(source, R.id.view_latlng_latitudeEdit, "field 'latitudeEdit'", EditText.class);
    target.latitudeOldRecycler = Utils.findRequiredViewAsType(source, R.id.view_latlng_latitudeOldRecycle, "field 'latitudeOldRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_lnglat_emptyImg, "method 'onClick'");
    view7f0703bd = view;
    // DebouncingOnClickListener ignores clicks that follow an accepted click too quickly, so a
    // rapid burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_lnglat_closeImg, "method 'onClick'");
    view7f0703bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_latlng_cancleText, "method 'onClick'");
    view7f0703b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_lnglat_okImg, "method 'onClick'");
    view7f0703bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_latlng_sureText, "method 'onClick'");
    view7f0703bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LngLatView target = this.target;
    // target is cleared on the first call, so a second call throws here and each binding is
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.longitudeEdit = null;
    target.longitudeOldRecycler = null;
    target.latitudeEdit = null;
    target.latitudeOldRecycler = null;

    // Removing the listeners drops their references to the target, along with the view fields.
    view7f0703bd.setOnClickListener(null);
    view7f0703bd = null;
    view7f0703bc.setOnClickListener(null);
    view7f0703bc = null;
    view7f0703b5.setOnClickListener(null);
    view7f0703b5 = null;
    view7f0703bf.setOnClickListener(null);
    view7f0703bf = null;
    view7f0703bb.setOnClickListener(null);
    view7f0703bb = null;
  }
}
