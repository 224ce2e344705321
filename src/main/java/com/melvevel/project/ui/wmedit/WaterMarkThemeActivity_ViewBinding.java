/*
 * Wires WaterMarkThemeActivity to its layout through ButterKnife. The constructor looks up
 * twenty-one views, stores them in the activity's fields, and attaches debounced click listeners
 * to six views that all forward to the activity's single onClick. Three clickable views are also
 * fields: close, confirm and the xcpz size row. The other three are click-only: complete, size row
 * and text colour row. unbind() clears every field, detaches all six listeners and throws if
 * called again.
 */
package com.melvevel.project.ui.wmedit;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;
import com.melvevel.project.ui.view.LngLatView;
import com.melvevel.project.ui.view.WMTextColorView;
import com.melvevel.project.ui.view.WMViewSizeView;
import com.melvevel.project.ui.view.WMXCPZSizeView;

public class WaterMarkThemeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; checked there to reject a second call.
   */
  private WaterMarkThemeActivity target;

  /**
   * References to the six clickable views, kept only so unbind can detach their listeners.
   */
  private View closeImgRef;
  private View confirmBtnRef;
  private View xcpzSizeRelRef;
  private View completeBtnRef;
  private View sizeRelRef;
  private View textcolorRelRef;

  public WaterMarkThemeActivity_ViewBinding(WaterMarkThemeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WaterMarkThemeActivity_ViewBinding(final WaterMarkThemeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the quoted field or method in its
    // message, and castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "field 'closeImg' and method 'onClick'");
    target.closeImg = Utils.castView(view, R.id.view_title_closeImg, "field 'closeImg'", ImageView.class);
    closeImgRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_title_confirmBtn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.view_title_confirmBtn, "field 'confirmBtn'", ImageButton.class);
    confirmBtnRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The quoted descriptions appear only in the error raised for a missing or wrongly typed view,
    // so they need not match the field names, as with titleText here.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'lefttitle'", TextView.class);
    target.scrollRootLinear = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_scrollRootLinear, "field 'scrollRootLinea'", LinearLayout.class);
    target.positionLayout = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_wmposition, "field 'wmposition'", LinearLayout.class);
    target.textColorView = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_WMtextColorView, "field 'wmTextColorView'", WMTextColorView.class);
    // Stored as a plain View, so no type check is made. xcpzSizeRow below is handled the same way.
    target.colorView = Utils.findRequiredView(source, R.id.activity_watermarktheme_colorView, "field 'colorView'");
    target.sizeView = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_WMViewSizeView, "field 'mWMViewSizeView'", WMViewSizeView.class);
    target.sizeContent = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_sizeContent, "field 'sizeContent'", TextView.class);
    // This row is both a field and a click target, so the one found view serves for both.
    view = Utils.findRequiredView(source, R.id.activity_watermarktheme_xcpzSizeRel, "field 'xcpzSizeRel' and method 'onClick'");
    target.xcpzSizeRow = view;
    xcpzSizeRelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xcpzSizeView = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_WMXCPZSizeView, "field 'mWMXCPZSizeView'", WMXCPZSizeView.class);
    target.xcpzSizeContent = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_xcpzSizeContent, "field 'xcpzSizeContent'", TextView.class);
    target.timeSelect = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_timeSelect, "field 'timeSelectLinear'", LinearLayout.class);
    // These ids belong to the time and lat/lon sub-views but are looked up from the whole window,
    // which returns the first match in its hierarchy.
    target.timeText = Utils.findRequiredViewAsType(source, R.id.view_wmtime_timeText, "field 'timeText'", TextView.class);
    target.phoneTimeImg = Utils.findRequiredViewAsType(source, R.id.view_wmtime_phoneTimeImg, "field 'phoneTimeImg'", ImageView.class);
    target.customTimeImg = Utils.findRequiredViewAsType(source, R.id.view_wmtime_customTimeImg, "field 'customTimeImg'", ImageView.class);
    target.latlonSelect = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_latlonSelect, "field 'latlonSelect'", LinearLayout.class);
    target.latlonText = Utils.findRequiredViewAsType(source, R.id.view_wmlatlon_latlonText, "field 'latlonText'", TextView.class);
    target.phoneLatlonImg = Utils.findRequiredViewAsType(source, R.id.view_wmlatlon_phoneLatlonImg, "field 'phoneLatlonImg'", ImageView.class);
    target.customLatlonImg = Utils.findRequiredViewAsType(source, R.id.view_wmlatlon_customLatlonImg, "field 'customLatlonImg'", ImageView.class);
    target.lngLatView = Utils.findRequiredViewAsType(source, R.id.activity_watermarktheme_lngLatView, "field 'lngLatView'", LngLatView.class);
    // The complete button, size row and text colour row have no field on the activity; only their
    // click handlers are bound.
    view = Utils.findRequiredView(source, R.id.activity_watermarktheme_completeBtn, "method 'onClick'");
    completeBtnRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_watermarktheme_sizeRel, "method 'onClick'");
    sizeRelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_watermarktheme_textcolorRel, "method 'onClick'");
    textcolorRelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaterMarkThemeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field set in the constructor so the activity stops referencing those views
    // after unbinding.
    target.closeImg = null;
    target.confirmBtn = null;
    target.titleText = null;
    target.scrollRootLinear = null;
    target.positionLayout = null;
    target.textColorView = null;
    target.colorView = null;
    target.sizeView = null;
    target.sizeContent = null;
    target.xcpzSizeRow = null;
    target.xcpzSizeView = null;
    target.xcpzSizeContent = null;
    target.timeSelect = null;
    target.timeText = null;
    target.phoneTimeImg = null;
    target.customTimeImg = null;
    target.latlonSelect = null;
    target.latlonText = null;
    target.phoneLatlonImg = null;
    target.customLatlonImg = null;
    target.lngLatView = null;

    // Each listener is detached before its reference is dropped, so a later click cannot reach the
    // activity through this binder.
    closeImgRef.setOnClickListener(null);
    closeImgRef = null;
    confirmBtnRef.setOnClickListener(null);
    confirmBtnRef = null;
    xcpzSizeRelRef.setOnClickListener(null);
    xcpzSizeRelRef = null;
    completeBtnRef.setOnClickListener(null);
    completeBtnRef = null;
    sizeRelRef.setOnClickListener(null);
    sizeRelRef = null;
    textcolorRelRef.setOnClickListener(null);
    textcolorRelRef = null;
  }
}
