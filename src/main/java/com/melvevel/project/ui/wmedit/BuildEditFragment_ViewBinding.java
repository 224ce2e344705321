/*
 * Binds the build-edit fragment's views to its fields and routes their clicks to its single
 * onClick handler. The constructor looks up each view by resource id under the given root, casts
 * it where a typed field needs that, and stores it on the fragment. For each clickable view it
 * also keeps a private reference, so that unbind can later detach the listener. The constructor
 * has to run once the layout exists. unbind may run only once, and afterwards the fragment's bound
 * fields are null.
 */
package com.melvevel.project.ui.wmedit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.EditNumberView;
import com.melvevel.project.ui.view.LogoHeadView;
import com.melvevel.project.ui.view.WMCountView;
import com.melvevel.project.ui.view.list.LatLngListView;
import com.melvevel.project.ui.view.list.TimeListView;

/**
 * Holds the state needed to undo one binding: the fragment, plus every view that received a click
 * listener.
 */
public class BuildEditFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is how a second unbind call is
   * detected.
   */
  private BuildEditFragment target;

  /**
   * Kept only so unbind can remove the listener. Views that have a click handler but no fragment
   * field, such as the close image, confirm button and complete button, are reachable only through
   * these references.
   */
  private View themeTextView;

  private View editTimeLonLatRelView;

  private View switchBtnView;

  private View backTypeSwitchView;

  private View dateFormatRelView;

  private View closeImgView;

  private View confirmBtnView;

  private View completeBtnView;

  /**
   * Any missing id or wrong view type makes the ButterKnife helper throw IllegalStateException
   * with the quoted description, so the layout under source must contain every id used here.
   */
  public BuildEditFragment_ViewBinding(final BuildEditFragment target, View source) {
    this.target = target;

    View view;
    target.logoHeadView = Utils.findRequiredViewAsType(source, R.id.fragment_buildedit_logoHeadView, "field 'logoHeadView'", LogoHeadView.class);
    target.wmCountView = Utils.findRequiredViewAsType(source, R.id.fragment_buildedit_wmcountview, "field 'wmCountView'", WMCountView.class);
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_buildedit_buildingEditRecyclerView, "field 'myRecyclerView'", RecyclerView.class);
    target.lefttitle = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'lefttitle'", TextView.class);
    target.editContentView = Utils.findRequiredViewAsType(source, R.id.fragment_buildedit_editContentView, "field 'editContentView'", EditContentView.class);
    target.editNumberView = Utils.findRequiredViewAsType(source, R.id.fragment_buildedit_editMemberView, "field 'editNumberView'", EditNumberView.class);
    // A view that has both a field and a click handler is found once as a plain View, then cast
    // for the field, so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.view_title_themeText, "field 'themeText' and method 'onClick'");
    target.themeText = Utils.castView(view, R.id.view_title_themeText, "field 'themeText'", TextView.class);
    themeTextView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has
    // finished handling the previous one, which stops a fast double tap from running onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, so the fragment has to tell the sources
        // apart by the view it is passed.
        target.onClick(p0);
      }
    });
    target.timeListView = Utils.findRequiredViewAsType(source, R.id.fragment_buildedit_timeListView, "field 'timeListView'", TimeListView.class);
    target.latLngListView = Utils.findRequiredViewAsType(source, R.id.fragment_buildedit_latLngListView, "field 'latLngListView'", LatLngListView.class);
    view = Utils.findRequiredView(source, R.id.fragment_buildedit_editTimeLonLatRel, "field 'editTimeLonLatRel' and method 'onClick'");
    // Stored without a cast, so the field receives whatever View type the layout supplies.
    target.editTimeLonLatRel = view;
    editTimeLonLatRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; taps on this container do nothing, and the switch button inside it
    // handles clicks instead.
    target.xianchangpaizhaoRel = Utils.findRequiredView(source, R.id.fragment_buildedit_xianchangpaizhaoRel, "field 'xianchangpaizhaoRel'");
    view = Utils.findRequiredView(source, R.id.fragment_buildedit_xianchangpaizhao_switchBtn, "field 'switchBtn' and method 'onClick'");
    target.switchBtn = Utils.castView(view, R.id.fragment_buildedit_xianchangpaizhao_switchBtn, "field 'switchBtn'", ImageView.class);
    switchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.buildingTheme = Utils.findRequiredViewAsType(source, R.id.fragment_buildedit_buildingTheme, "field 'buildingTheme'", LinearLayout.class);
    target.backTypeRel = Utils.findRequiredViewAsType(source, R.id.fragment_buildedit_backTypeRel, "field 'backTypeRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_buildedit_backTypeSwitch, "field 'backTypeSwitch' and method 'onClick'");
    target.backTypeSwitch = Utils.castView(view, R.id.fragment_buildedit_backTypeSwitch, "field 'backTypeSwitch'", ImageView.class);
    backTypeSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_buildedit_dateFormatRel, "field 'dateFormatRel' and method 'onClick'");
    target.dateFormatRel = Utils.castView(view, R.id.fragment_buildedit_dateFormatRel, "field 'dateFormatRel'", RelativeLayout.class);
    dateFormatRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dateFormatContent = Utils.findRequiredViewAsType(source, R.id.fragment_buildedit_dateFormatContent, "field 'dateFormatContent'", TextView.class);
    // This view has a click handler but no field, so closeImgView is the binding's only reference
    // to it.
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "method 'onClick'");
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // In this fragment the confirm button gets a listener but no field.
    view = Utils.findRequiredView(source, R.id.view_title_confirmBtn, "method 'onClick'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_buildedit_completeBtn, "method 'onClick'");
    completeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuildEditFragment target = this.target;
    // The anonymous listeners capture the constructor's target parameter, not this field, so
    // clearing the field does not stop them on its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before any other work means a repeated call fails at the check above and
    // never reaches the listener views, which are already null by then.
    this.target = null;

    target.logoHeadView = null;
    target.wmCountView = null;
    target.myRecyclerView = null;
    target.lefttitle = null;
    target.editContentView = null;
    target.editNumberView = null;
    target.themeText = null;
    target.timeListView = null;
    target.latLngListView = null;
    target.editTimeLonLatRel = null;
    target.xianchangpaizhaoRel = null;
    target.switchBtn = null;
    target.buildingTheme = null;
    target.backTypeRel = null;
    target.backTypeSwitch = null;
    target.dateFormatRel = null;
    target.dateFormatContent = null;

    // Detaching listeners stops clicks from reaching onClick after unbind, because the captured
    // target would still be live. Nulling the references then releases the views.
    themeTextView.setOnClickListener(null);
    themeTextView = null;
    editTimeLonLatRelView.setOnClickListener(null);
    editTimeLonLatRelView = null;
    switchBtnView.setOnClickListener(null);
    switchBtnView = null;
    backTypeSwitchView.setOnClickListener(null);
    backTypeSwitchView = null;
    dateFormatRelView.setOnClickListener(null);
    dateFormatRelView = null;
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
  }
}
