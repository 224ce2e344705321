/*
 * Connects PTDataEditFragment's inflated layout to its fields and its click handling, and undoes
 * that connection. The constructor finds each required view in the source hierarchy by resource id
 * and stores it in the matching fragment field, casting it where a concrete type is needed. Each
 * clickable view also gets a debouncing listener that forwards to the single target.onClick(View).
 * Every clickable view is also kept in a field of this object, so unbind can detach the listeners
 * after it has cleared the fragment's fields. The constructor must run after the layout exists,
 * and unbind may run only once.
 */
package com.melvevel.project.ui.pictureedit.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;
import com.melvevel.project.ui.pictureedit.view.PTTextColorView;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.PTLogoHeadView;

public class PTDataEditFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets this to null, and a second unbind detects that
   * and fails.
   */
  private PTDataEditFragment target;

  /**
   * Each *View field below holds a clickable view only so unbind can remove its listener. The
   * close image, the content rows and the colour row have no field on the fragment, so these
   * fields are the only references to them.
   */
  private View confirmBtnView;

  private View companySwitchImgView;

  private View timeSwitchImgView;

  private View weatherSwitchImgView;

  private View secondSwitchImgView;

  private View reporterUnitSwitchImgView;

  private View reporterSwitchImgView;

  private View progressSwitchImgView;

  private View remarkSwitchImgView;

  private View appLogoSwitchImgView;

  private View closeImgView;

  private View companyContentRelView;

  private View mainTitleContentRelView;

  private View timeContentRelView;

  private View secondContentRelView;

  private View reporterUnitContentRelView;

  private View reporterContentRelView;

  private View progressContentRelView;

  private View remarkContentRelView;

  private View colorRelView;

  /**
   * Every lookup is required. If an id is missing from source, or a cast view is not of the stated
   * type, the library throws IllegalStateException with the description string in its message. A
   * layout change that drops or retypes one of these ids therefore fails here at bind time, not
   * later as a null field.
   */
  public PTDataEditFragment_ViewBinding(final PTDataEditFragment target, View source) {
    this.target = target;

    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.view_title_centerTitle, "field 'centerTitle'", TextView.class);
    View view;
    // The description names both the field and the method only so the error message says what
    // depended on this id; it has no effect when the lookup succeeds.
    view = Utils.findRequiredView(source, R.id.view_title_confirmBtn, "field 'confirmBtn' and method 'onClick'");
    // confirmBtn is stored as a plain View with no cast, so any view type at this id is accepted.
    target.confirmBtn = view;
    confirmBtnView = view;
    // The debouncing listener ignores a click that arrives before the main thread has run the
    // re-enable post queued by the previous click, so a quick double tap calls onClick once. That
    // debounce state is shared by all such listeners, so a fast tap on a second bound view right
    // after the first is also dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this constructor forwards to this same method, so the fragment's
        // handler has to tell the taps apart by v.getId().
        target.onClick(v);
      }
    });
    target.ptLogoHeadView = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_ptLogoHeadView, "field 'ptLogoHeadView'", PTLogoHeadView.class);
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_companySwitchImg, "field 'companySwitchImg' and method 'onClick'");
    // castView checks the view already found against ImageView. The same object then goes into the
    // typed fragment field and into the untyped holder field that unbind uses.
    target.companySwitchImg = Utils.castView(view, R.id.fragment_ptdataedit_companySwitchImg, "field 'companySwitchImg'", ImageView.class);
    companySwitchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.companyContent = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_companyContent, "field 'companyContent'", TextView.class);
    target.mainTitleContent = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_mainTitleContent, "field 'mainTitleContent'", TextView.class);
    // Bound as a plain View with no listener; the fragment only holds it and clicks on it are not
    // wired here.
    target.secondTitleRel = Utils.findRequiredView(source, R.id.fragment_ptdataedit_secondTitleRel, "field 'secondTitleRel'");
    // The description says 'timeSwitch' while the id and holder field say timeSwitchImg; the
    // description only ever appears in error messages.
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_timeSwitchImg, "field 'timeSwitch' and method 'onClick'");
    target.timeSwitch = Utils.castView(view, R.id.fragment_ptdataedit_timeSwitchImg, "field 'timeSwitch'", ImageView.class);
    timeSwitchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.timeContet = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_timeContet, "field 'timeContet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_weatherSwitchImg, "field 'weatherSwitch' and method 'onClick'");
    target.weatherSwitch = Utils.castView(view, R.id.fragment_ptdataedit_weatherSwitchImg, "field 'weatherSwitch'", ImageView.class);
    weatherSwitchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.weatherContent = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_weatherContent, "field 'weatherContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_secondSwitch, "field 'secondSwitch' and method 'onClick'");
    target.secondSwitch = Utils.castView(view, R.id.fragment_ptdataedit_secondSwitch, "field 'secondSwitch'", ImageView.class);
    secondSwitchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.secondTitle = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_secondTitle, "field 'secondTitle'", TextView.class);
    target.secondTitleContent = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_secondTitleContent, "field 'secondTitleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_reporterUnitSwitchImg, "field 'reporterUnitSwitchImg' and method 'onClick'");
    target.reporterUnitSwitchImg = Utils.castView(view, R.id.fragment_ptdataedit_reporterUnitSwitchImg, "field 'reporterUnitSwitchImg'", ImageView.class);
    reporterUnitSwitchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.reporterUnitTilte = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_reporterUnitTilte, "field 'reporterUnitTilte'", TextView.class);
    target.reporterUnitContent = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_reporterUnitContent, "field 'reporterUnitContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_reporterSwitchImg, "field 'reporterSwitchImg' and method 'onClick'");
    target.reporterSwitchImg = Utils.castView(view, R.id.fragment_ptdataedit_reporterSwitchImg, "field 'reporterSwitchImg'", ImageView.class);
    reporterSwitchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.reporterTitle = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_reporterTitle, "field 'reporterTitle'", TextView.class);
    target.reporterContent = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_reporterContent, "field 'reporterContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_progressSwitchImg, "field 'progressSwitchImg' and method 'onClick'");
    target.progressSwitchImg = Utils.castView(view, R.id.fragment_ptdataedit_progressSwitchImg, "field 'progressSwitchImg'", ImageView.class);
    progressSwitchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.progressTitle = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_progressTitle, "field 'progressTitle'", TextView.class);
    target.progressContent = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_progressContent, "field 'progressContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_remarkSwitchImg, "field 'remarkSwitchImg' and method 'onClick'");
    target.remarkSwitchImg = Utils.castView(view, R.id.fragment_ptdataedit_remarkSwitchImg, "field 'remarkSwitchImg'", ImageView.class);
    remarkSwitchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.remarkTitle = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_remarkTitle, "field 'remarkTitle'", TextView.class);
    target.remarkContent = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_remarkContent, "field 'remarkContent'", TextView.class);
    // Plain View with no listener; clicks for this area are wired on the colorRel container at the
    // end of the constructor instead.
    target.colorView = Utils.findRequiredView(source, R.id.fragment_ptdataedit_colorView, "field 'colorView'");
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_appLogoSwitchImg, "field 'appLogoSwitchImg' and method 'onClick'");
    target.appLogoSwitchImg = Utils.castView(view, R.id.fragment_ptdataedit_appLogoSwitchImg, "field 'appLogoSwitchImg'", ImageView.class);
    appLogoSwitchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editContentView = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_editContentView, "field 'editContentView'", EditContentView.class);
    target.ptTextColorView = Utils.findRequiredViewAsType(source, R.id.fragment_ptdataedit_PTTextColorView, "field 'ptTextColorView'", PTTextColorView.class);
    // From here on, views get only a click binding and the fragment keeps no field for them, so
    // onClick can recognise them only by their id.
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "method 'onClick'");
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The content rows are bound for clicks as whole containers, separately from the text views
    // inside them bound earlier, so onClick receives the row's id for these taps.
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_companyContentRel, "method 'onClick'");
    companyContentRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_mainTitleContentRel, "method 'onClick'");
    mainTitleContentRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_timeContentRel, "method 'onClick'");
    timeContentRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_secondContentRel, "method 'onClick'");
    secondContentRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_reporterUnitContentRel, "method 'onClick'");
    reporterUnitContentRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_reporterContentRel, "method 'onClick'");
    reporterContentRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_progressContentRel, "method 'onClick'");
    progressContentRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_remarkContentRel, "method 'onClick'");
    remarkContentRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last binding. Any new clickable id needs both a listener here and a matching
    // setOnClickListener(null) in unbind.
    view = Utils.findRequiredView(source, R.id.fragment_ptdataedit_colorRel, "method 'onClick'");
    colorRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Copies target to a local, then clears this.target before touching anything else. A repeated
   * call therefore hits the null check and throws, instead of calling methods on holder fields
   * that are already null.
   */
  @Override
  public void unbind() {
    PTDataEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree, so the views can be
    // freed when the fragment's view is destroyed even if the fragment lives on. Fragment code
    // that reads these fields after unbind gets null.
    target.centerTitle = null;
    target.confirmBtn = null;
    target.ptLogoHeadView = null;
    target.companySwitchImg = null;
    target.companyContent = null;
    target.mainTitleContent = null;
    target.secondTitleRel = null;
    target.timeSwitch = null;
    target.timeContet = null;
    target.weatherSwitch = null;
    target.weatherContent = null;
    target.secondSwitch = null;
    target.secondTitle = null;
    target.secondTitleContent = null;
    target.reporterUnitSwitchImg = null;
    target.reporterUnitTilte = null;
    target.reporterUnitContent = null;
    target.reporterSwitchImg = null;
    target.reporterTitle = null;
    target.reporterContent = null;
    target.progressSwitchImg = null;
    target.progressTitle = null;
    target.progressContent = null;
    target.remarkSwitchImg = null;
    target.remarkTitle = null;
    target.remarkContent = null;
    target.colorView = null;
    target.appLogoSwitchImg = null;
    target.editContentView = null;
    target.ptTextColorView = null;

    // Each listener is an anonymous class that captures target, so removing it cuts the
    // view-to-fragment reference. Each holder field is nulled only after its
    // setOnClickListener(null) call, because that call goes through the field.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    companySwitchImgView.setOnClickListener(null);
    companySwitchImgView = null;
    timeSwitchImgView.setOnClickListener(null);
    timeSwitchImgView = null;
    weatherSwitchImgView.setOnClickListener(null);
    weatherSwitchImgView = null;
    secondSwitchImgView.setOnClickListener(null);
    secondSwitchImgView = null;
    reporterUnitSwitchImgView.setOnClickListener(null);
    reporterUnitSwitchImgView = null;
    reporterSwitchImgView.setOnClickListener(null);
    reporterSwitchImgView = null;
    progressSwitchImgView.setOnClickListener(null);
    progressSwitchImgView = null;
    remarkSwitchImgView.setOnClickListener(null);
    remarkSwitchImgView = null;
    appLogoSwitchImgView.setOnClickListener(null);
    appLogoSwitchImgView = null;
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    companyContentRelView.setOnClickListener(null);
    companyContentRelView = null;
    mainTitleContentRelView.setOnClickListener(null);
    mainTitleContentRelView = null;
    timeContentRelView.setOnClickListener(null);
    timeContentRelView = null;
    secondContentRelView.setOnClickListener(null);
    secondContentRelView = null;
    reporterUnitContentRelView.setOnClickListener(null);
    reporterUnitContentRelView = null;
    reporterContentRelView.setOnClickListener(null);
    reporterContentRelView = null;
    progressContentRelView.setOnClickListener(null);
    progressContentRelView = null;
    remarkContentRelView.setOnClickListener(null);
    remarkContentRelView = null;
    colorRelView.setOnClickListener(null);
    colorRelView = null;
  }
}
