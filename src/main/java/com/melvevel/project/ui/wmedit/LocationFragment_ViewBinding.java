/*
 * Connects LocationFragment's annotated fields to views found by id in the inflated layout, and
 * routes clicks on eight views to target.onClick. The constructor must run after the layout
 * exists, since each lookup is required and fails if an id is absent. unbind reverses the work
 * once: it nulls the fragment's view fields and detaches every click listener it set.
 */
package com.melvevel.project.ui.wmedit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.list.CityListView;

public class LocationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value marks the bindings as cleared.
   */
  private LocationFragment target;

  /**
   * Each of these fields keeps one click-bound view so unbind can remove its listener later.
   */
  private View view2131165663;

  private View view2131165664;

  private View view2131165646;

  private View view2131165658;

  private View view2131165653;

  private View view2131165651;

  private View view2131165648;

  private View view2131165657;

  public LocationFragment_ViewBinding(final LocationFragment target, View source) {
    this.target = target;

    View view;
    // Requires the view to exist and to have the expected type, otherwise ButterKnife throws an
    // IllegalStateException naming the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.fragment_location_title, "field 'title'", TextView.class);
    target.cityListView = Utils.findRequiredViewAsType(source, R.id.fragment_location_cityList, "field 'cityListView'", CityListView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.fragment_location_searchEdit, "field 'searchEdit'", EditText.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_location_locationRecyclerView, "field 'myRecyclerView'", RecyclerView.class);
    // Views that are both fields and click targets are looked up once, then cast for the field and
    // also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.fragment_location_searchDeleteImg, "field 'deleteImg' and method 'onClick'");
    target.deleteImg = Utils.castView(view, R.id.fragment_location_searchDeleteImg, "field 'deleteImg'", ImageView.class);
    view2131165658 = view;
    // The debouncing listener blocks clicks on any debounced view until the main thread re-enables
    // them, so a double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_location_refreshLinear, "field 'refreshLinear' and method 'onClick'");
    target.refreshLinear = Utils.castView(view, R.id.fragment_location_refreshLinear, "field 'refreshLinear'", LinearLayout.class);
    view2131165657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshImg = Utils.findRequiredViewAsType(source, R.id.fragment_location_refreshImg, "field 'refreshImg'", ImageView.class);
    target.lockImg = Utils.findRequiredViewAsType(source, R.id.fragment_location_lockImg, "field 'lockImg'", ImageView.class);
    target.lockText = Utils.findRequiredViewAsType(source, R.id.fragment_location_lockText, "field 'lockText'", TextView.class);
    target.albumNameLinear = Utils.findRequiredViewAsType(source, R.id.fragment_location_albumNameLinear, "field 'albumNameLinear'", LinearLayout.class);
    target.locationRecyclerRel = Utils.findRequiredViewAsType(source, R.id.fragment_location_locationRecyclerRel, "field 'locationRecyclerRel'", RelativeLayout.class);
    target.searchRel = Utils.findRequiredViewAsType(source, R.id.fragment_location_searchRel, "field 'searchRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_location_editLinear, "field 'editLinear' and method 'onClick'");
    target.editLinear = Utils.castView(view, R.id.fragment_location_editLinear, "field 'editLinear'", LinearLayout.class);
    view2131165648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomLinear = Utils.findRequiredViewAsType(source, R.id.fragment_location_bottomLinear, "field 'bottomLinear'", LinearLayout.class);
    target.editContentView = Utils.findRequiredViewAsType(source, R.id.fragment_location_editContentView, "field 'editContentView'", EditContentView.class);
    target.addressList = Utils.findRequiredViewAsType(source, R.id.fragment_location_addressList, "field 'addressList'", RelativeLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.fragment_location_progress, "field 'progress'", ProgressBar.class);
    // The title, tips, close, lock and list-close views have no field. Only their listener is
    // attached, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.fragment_location_titleLinear, "method 'onClick'");
    view2131165663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_location_titleTips, "method 'onClick'");
    view2131165664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_location_close, "method 'onClick'");
    view2131165646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_location_lockLinear, "method 'onClick'");
    view2131165653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_location_locationRecycler_close, "method 'onClick'");
    view2131165651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocationFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that are being destroyed.
    // Fragment code touching them after unbind sees null.
    target.title = null;
    target.cityListView = null;
    target.searchEdit = null;
    target.myRecyclerView = null;
    target.deleteImg = null;
    target.refreshLinear = null;
    target.refreshImg = null;
    target.lockImg = null;
    target.lockText = null;
    target.albumNameLinear = null;
    target.locationRecyclerRel = null;
    target.searchRel = null;
    target.editLinear = null;
    target.bottomLinear = null;
    target.editContentView = null;
    target.addressList = null;
    target.progress = null;

    // Removing the listeners breaks each view's reference back to the fragment through its
    // anonymous click listener.
    view2131165658.setOnClickListener(null);
    view2131165658 = null;
    view2131165657.setOnClickListener(null);
    view2131165657 = null;
    view2131165648.setOnClickListener(null);
    view2131165648 = null;
    view2131165663.setOnClickListener(null);
    view2131165663 = null;
    view2131165664.setOnClickListener(null);
    view2131165664 = null;
    view2131165646.setOnClickListener(null);
    view2131165646 = null;
    view2131165653.setOnClickListener(null);
    view2131165653 = null;
    view2131165651.setOnClickListener(null);
    view2131165651 = null;
  }
}
