/*
 * Binds the common-edit fragment's views to its fields and sends every click to its one onClick
 * method. The constructor resolves each view id under the source root and, for each row or switch
 * that takes clicks, installs a debouncing listener. It also keeps that view in a private field.
 * Many rows come as a clickable RelativeLayout paired with a plain TextView field for its
 * displayed value, for example timeFormatRel with timeFormatContent. unbind reverses all of this
 * exactly once. It nulls every fragment field, then removes and drops every listener, so a second
 * call throws IllegalStateException.
 */
package com.melvevel.project.ui.wmedit;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.LogoHeadView;
import com.melvevel.project.ui.view.list.TimeListView;

/**
 * Pairs one fragment instance with the views it received listeners on, so the binding can be torn
 * down in one call.
 */
public class CommonEditFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it as the one-shot guard against being
   * called twice.
   */
  private CommonEditFragment target;

  /**
   * Each of these View fields exists so unbind can call setOnClickListener(null). Some of them,
   * such as birthdayShowDaySelectLinearView, closeImgView and completeBtnView, point to views the
   * fragment has no field for.
   */
  private View themeTextView;

  private View titleRelView;

  private View timeFormatRelView;

  private View backTypeSwitchView;

  private View timeStringRelView;

  private View custom1RelView;

  private View custom2RelView;

  private View dateFormatRelView;

  private View addressRelView;

  private View remarkRelView;

  private View remarkSwitchBtnView;

  private View birthdayRelView;

  private View editTimeLonLatRelView;

  private View xcpzSwitchBtnView;

  private View themeColorSwitchBtnView;

  private View birthdayShowDaySelectLinearView;

  private View birthdayShowYearSelectLinearView;

  private View closeImgView;

  private View completeBtnView;

  /**
   * The view lookups run in a fixed order, and the first one that fails throws
   * IllegalStateException. Any binding made before that point stays on the fragment, with no
   * unbinder returned to clear it. Every id, including the view_title_, item_commonedit_ and
   * fragment_commonEdit_ ones, must therefore resolve under source.
   */
  public CommonEditFragment_ViewBinding(final CommonEditFragment target, View source) {
    this.target = target;

    View view;
    target.lefttitle = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'lefttitle'", TextView.class);
    // Looking the view up once as a View and then casting it keeps the field and the listener on
    // the same instance. A cast failure names 'themeText' in the exception.
    view = Utils.findRequiredView(source, R.id.view_title_themeText, "field 'themeText' and method 'onClick'");
    target.themeText = Utils.castView(view, R.id.view_title_themeText, "field 'themeText'", TextView.class);
    themeTextView = view;
    // The debouncing listener ignores a click delivered while an earlier click is still pending on
    // the main thread, so one quick double tap yields a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nineteen listeners in this constructor call the same onClick, passing the clicked
        // view, which is the fragment's only way to know which row was tapped.
        target.onClick(p0);
      }
    });
    // Here the confirm button is a typed field with no click handler, the reverse of the
    // build-edit binding. Its taps are not routed to onClick.
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.view_title_confirmBtn, "field 'confirmBtn'", ImageButton.class);
    target.logoHeadView = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_logoHeadView, "field 'logoHeadView'", LogoHeadView.class);
    // Clicks are taken on the whole row layout rather than on its text, so tapping anywhere in the
    // row reaches onClick. titleText and titleContent, bound next, stay plain fields.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_titleRel, "field 'titleRel' and method 'onClick'");
    target.titleRel = Utils.castView(view, R.id.fragment_commonedit_titleRel, "field 'titleRel'", RelativeLayout.class);
    titleRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_titleText, "field 'titleText'", TextView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_titleContent, "field 'titleContent'", TextView.class);
    // The same pattern repeats for each editable row: a clickable RelativeLayout that is stored
    // both as a field and in a private View, followed by a content TextView. The fragment can then
    // update the displayed value without re-finding the view.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_timeFormatRel, "field 'timeFormatRel' and method 'onClick'");
    target.timeFormatRel = Utils.castView(view, R.id.fragment_commonedit_timeFormatRel, "field 'timeFormatRel'", RelativeLayout.class);
    timeFormatRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeFormatContent = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_timeFormatContent, "field 'timeFormatContent'", TextView.class);
    target.backTypeRel = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_backTypeRel, "field 'backTypeRel'", RelativeLayout.class);
    // A switch is an ImageView with its own listener, separate from backTypeRel, which is bound
    // without one. Taps on the surrounding row therefore do not toggle it.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_backTypeSwitch, "field 'backTypeSwitch' and method 'onClick'");
    target.backTypeSwitch = Utils.castView(view, R.id.fragment_commonedit_backTypeSwitch, "field 'backTypeSwitch'", ImageView.class);
    backTypeSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_timeStringRel, "field 'timeStringRel' and method 'onClick'");
    target.timeStringRel = Utils.castView(view, R.id.fragment_commonedit_timeStringRel, "field 'timeStringRel'", RelativeLayout.class);
    timeStringRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeStringContent = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_timeStringContent, "field 'timeStringContent'", TextView.class);
    // Each of the two custom rows binds three views: the clickable row, a title text and a content
    // text. This lets the fragment change both the label and the value.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_custom1Rel, "field 'custom1Rel' and method 'onClick'");
    target.custom1Rel = Utils.castView(view, R.id.fragment_commonedit_custom1Rel, "field 'custom1Rel'", RelativeLayout.class);
    custom1RelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.custom1Title = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_custom1Title, "field 'custom1Title'", TextView.class);
    target.custom1Content = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_custom1Content, "field 'custom1Content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_custom2Rel, "field 'custom2Rel' and method 'onClick'");
    target.custom2Rel = Utils.castView(view, R.id.fragment_commonedit_custom2Rel, "field 'custom2Rel'", RelativeLayout.class);
    custom2RelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.custom2Title = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_custom2Title, "field 'custom2Title'", TextView.class);
    target.custom2Content = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_custom2Content, "field 'custom2Content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_dateFormatRel, "field 'dateFormatRel' and method 'onClick'");
    target.dateFormatRel = Utils.castView(view, R.id.fragment_commonedit_dateFormatRel, "field 'dateFormatRel'", RelativeLayout.class);
    dateFormatRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dateFormatContent = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_dateFormatContent, "field 'dateFormatContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_addressRel, "field 'addressRel' and method 'onClick'");
    target.addressRel = Utils.castView(view, R.id.fragment_commonedit_addressRel, "field 'addressRel'", RelativeLayout.class);
    addressRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addressContent = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_addressContent, "field 'addressContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_remarkRel, "field 'remarkRel' and method 'onClick'");
    target.remarkRel = Utils.castView(view, R.id.fragment_commonedit_remarkRel, "field 'remarkRel'", RelativeLayout.class);
    remarkRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remark row has two click targets, the row itself and this switch image. onClick receives
    // a different view for each, so it can handle them differently.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_remarkSwitchBtn, "field 'remarkSwitchBtn' and method 'onClick'");
    target.remarkSwitchBtn = Utils.castView(view, R.id.fragment_commonedit_remarkSwitchBtn, "field 'remarkSwitchBtn'", ImageView.class);
    remarkSwitchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.remarkContent = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_remarkContent, "field 'remarkContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_birthdayRel, "field 'birthdayRel' and method 'onClick'");
    target.birthdayRel = Utils.castView(view, R.id.fragment_commonedit_birthdayRel, "field 'birthdayRel'", RelativeLayout.class);
    birthdayRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.birthdayContent = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_birthdayContent, "field 'birthdayContent'", TextView.class);
    // These birthday display views are fields only. Clicks for the day and year choices come from
    // the separate ...SelectLinear containers bound at the end of the constructor.
    target.birthdayShowRel = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_birthdayShowRel, "field 'birthdayShowRel'", RelativeLayout.class);
    target.birthdayShowDaySelect = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_birthdayShowDaySelect, "field 'birthdayShowDaySelect'", ImageView.class);
    target.birthdayShowYearSelect = Utils.findRequiredViewAsType(source, R.id.fragment_commonedit_birthdayShowYearSelect, "field 'birthdayShowYearSelect'", ImageView.class);
    // These ids use fragment_commonEdit_ with a capital E, unlike the neighbouring
    // fragment_commonedit_ ids. The lookup goes by the exact R.id constants shown.
    target.editContentView = Utils.findRequiredViewAsType(source, R.id.fragment_commonEdit_editContentView, "field 'editContentView'", EditContentView.class);
    target.timeListView = Utils.findRequiredViewAsType(source, R.id.fragment_commonEdit_timeListView, "field 'timeListView'", TimeListView.class);
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_editTimeLonLatRel, "field 'editTimeLonLatRel' and method 'onClick'");
    // Stored as an uncast View, so the field keeps whatever view class the layout uses for this
    // row.
    target.editTimeLonLatRel = view;
    editTimeLonLatRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain container field with no listener. The switch found on the next line receives the
    // clicks.
    target.xianchangpaizhaoRel = Utils.findRequiredView(source, R.id.fragment_commonedit_xianchangpaizhaoRel, "field 'xianchangpaizhaoRel'");
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_xianchangpaizhao_switchBtn, "field 'xcpzSwitchBtn' and method 'onClick'");
    target.xcpzSwitchBtn = Utils.castView(view, R.id.fragment_commonedit_xianchangpaizhao_switchBtn, "field 'xcpzSwitchBtn'", ImageView.class);
    xcpzSwitchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A field-only container, like xianchangpaizhaoRel above. Its id carries an item_commonedit_
    // prefix, but it is still looked up under the fragment's source view.
    target.themeColorRel = Utils.findRequiredView(source, R.id.item_commonedit_themeColorRel, "field 'themeColorRel'");
    view = Utils.findRequiredView(source, R.id.item_commonedit_themeColorSwitchBtn, "field 'themeColorSwitchBtn' and method 'onClick'");
    target.themeColorSwitchBtn = Utils.castView(view, R.id.item_commonedit_themeColorSwitchBtn, "field 'themeColorSwitchBtn'", ImageView.class);
    themeColorSwitchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This layout and the one after it carry listeners but no fragment fields. The references kept
    // here are the only ones the binding has, and unbind needs them.
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_birthdayShowDaySelectLinear, "method 'onClick'");
    birthdayShowDaySelectLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_birthdayShowYearSelectLinear, "method 'onClick'");
    birthdayShowYearSelectLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close image is shared title-bar UI, identified by a view_title_ id. It has no field and
    // only forwards clicks.
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "method 'onClick'");
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_commonedit_completeBtn, "method 'onClick'");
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
    // Copying the field into a local lets the method keep using the fragment after this.target is
    // cleared on the next lines.
    CommonEditFragment target = this.target;
    // A second unbind call throws here, before it could call setOnClickListener on the listener
    // views, which were set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, so the fragment holds no views once
    // unbind returns. Code in the fragment that runs later must expect these fields to be null.
    target.lefttitle = null;
    target.themeText = null;
    target.confirmBtn = null;
    target.logoHeadView = null;
    target.titleRel = null;
    target.titleText = null;
    target.titleContent = null;
    target.timeFormatRel = null;
    target.timeFormatContent = null;
    target.backTypeRel = null;
    target.backTypeSwitch = null;
    target.timeStringRel = null;
    target.timeStringContent = null;
    target.custom1Rel = null;
    target.custom1Title = null;
    target.custom1Content = null;
    target.custom2Rel = null;
    target.custom2Title = null;
    target.custom2Content = null;
    target.dateFormatRel = null;
    target.dateFormatContent = null;
    target.addressRel = null;
    target.addressContent = null;
    target.remarkRel = null;
    target.remarkSwitchBtn = null;
    target.remarkContent = null;
    target.birthdayRel = null;
    target.birthdayContent = null;
    target.birthdayShowRel = null;
    target.birthdayShowDaySelect = null;
    target.birthdayShowYearSelect = null;
    target.editContentView = null;
    target.timeListView = null;
    target.editTimeLonLatRel = null;
    target.xianchangpaizhaoRel = null;
    target.xcpzSwitchBtn = null;
    target.themeColorRel = null;
    target.themeColorSwitchBtn = null;

    // The listeners hold the captured fragment and not this.target, so they must be removed
    // explicitly. Otherwise a click after unbind would still call onClick on a fragment whose
    // fields are now null.
    themeTextView.setOnClickListener(null);
    themeTextView = null;
    titleRelView.setOnClickListener(null);
    titleRelView = null;
    timeFormatRelView.setOnClickListener(null);
    timeFormatRelView = null;
    backTypeSwitchView.setOnClickListener(null);
    backTypeSwitchView = null;
    timeStringRelView.setOnClickListener(null);
    timeStringRelView = null;
    custom1RelView.setOnClickListener(null);
    custom1RelView = null;
    custom2RelView.setOnClickListener(null);
    custom2RelView = null;
    dateFormatRelView.setOnClickListener(null);
    dateFormatRelView = null;
    addressRelView.setOnClickListener(null);
    addressRelView = null;
    remarkRelView.setOnClickListener(null);
    remarkRelView = null;
    remarkSwitchBtnView.setOnClickListener(null);
    remarkSwitchBtnView = null;
    birthdayRelView.setOnClickListener(null);
    birthdayRelView = null;
    editTimeLonLatRelView.setOnClickListener(null);
    editTimeLonLatRelView = null;
    xcpzSwitchBtnView.setOnClickListener(null);
    xcpzSwitchBtnView = null;
    themeColorSwitchBtnView.setOnClickListener(null);
    themeColorSwitchBtnView = null;
    birthdayShowDaySelectLinearView.setOnClickListener(null);
    birthdayShowDaySelectLinearView = null;
    birthdayShowYearSelectLinearView.setOnClickListener(null);
    birthdayShowYearSelectLinearView = null;
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
  }
}
