/*
 * Looks up child views of a PTSupervisorHeadView by resource id with ButterKnife's Utils helpers,
 * stores them in the target's fields, and clears those fields again when unbinding. The
 * constructor fills all the fields in one pass and keeps the target in a field. unbind later reads
 * that field to reach the same view and null every reference. Binding must come before unbinding,
 * and unbinding works only once per instance.
 */
package com.melvevel.project.ui.pictureedit.ptheaderview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class PTSupervisorHeadView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value is the only record that the bindings
   * were already cleared.
   */
  private PTSupervisorHeadView target;

  /**
   * Uses the target itself as the lookup root, so every id below must sit inside the head view's
   * own hierarchy.
   */
  public PTSupervisorHeadView_ViewBinding(PTSupervisorHeadView target) {
    this(target, target);
  }

  /**
   * Each lookup throws IllegalStateException when its id is absent under source, so a layout
   * missing any one of these ids fails here rather than later. The typed lookups also throw when
   * the found view is not the requested class. The quoted text names the field in that error
   * message.
   */
  public PTSupervisorHeadView_ViewBinding(PTSupervisorHeadView target, View source) {
    this.target = target;

    target.rootRel = Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_rootRel, "field 'rootRel'", RelativeLayout.class);
    // The untyped lookup returns a plain View, so logoRel and the other fields bound this way need
    // only be declared as View.
    target.logoRel = Utils.findRequiredView(source, R.id.pt_superviso_headview_logoRel, "field 'logoRel'");
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_logoImg, "field 'logoImg'", ImageView.class);
    target.companyTitle = Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_companyTitle, "field 'companyTitle'", TextView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_mainTitle, "field 'mainTitle'", TextView.class);
    target.weatherTimeRel = Utils.findRequiredView(source, R.id.pt_superviso_headview_weatherTimeRel, "field 'weatherTimeRel'");
    target.weatherRel = Utils.findRequiredView(source, R.id.pt_superviso_headview_weatheRel, "field 'weatheRel'");
    target.weatherTitle = Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_weatherTitle, "field 'weatherTitle'", TextView.class);
    target.weatherContent = Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_weatherContent, "field 'weatherContent'", TextView.class);
    target.timeRel = Utils.findRequiredView(source, R.id.pt_superviso_headview_timeRel, "field 'timeRel'");
    target.timeTitle = Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_timeTitle, "field 'timeTitle'", TextView.class);
    target.timeContent = Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_timeContent, "field 'timeContent'", TextView.class);
    target.frameRel = Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_frameRel, "field 'frameRel'", RelativeLayout.class);
    target.secondTitleRel = Utils.findRequiredView(source, R.id.pt_superviso_headview_secondTitleRel, "field 'secondTitleRel'");
    target.secondTitleTitle = Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_secondTitleTitle, "field 'secondTitleTitle'", TextView.class);
    target.secondTitleContent = Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_secondTitleContent, "field 'secondTitleContent'", TextView.class);
    target.reporterUnitRel = Utils.findRequiredView(source, R.id.pt_superviso_headview_reporterUnitRel, "field 'reporterUnitRel'");
    target.reporterUnitTitle = Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_reporterUnitTitle, "field 'reporterUnitTitle'", TextView.class);
    target.reporterUnitContent = Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_reporterUnitContent, "field 'reporterUnitContent'", TextView.class);
    target.reporterRel = Utils.findRequiredView(source, R.id.pt_superviso_headview_reporterRel, "field 'reporterRel'");
    target.reporterTitle = Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_reporterTitle, "field 'reporterTitle'", TextView.class);
    target.reporterContent = Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_reporterContent, "field 'reporterContent'", TextView.class);
    target.progressRel = Utils.findRequiredView(source, R.id.pt_superviso_headview_progressRel, "field 'progressRel'");
    target.progressTitle = Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_progressTitle, "field 'progressTitle'", TextView.class);
    target.progressContent = Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_progressContent, "field 'progressContent'", TextView.class);
    target.remarkRel = Utils.findRequiredView(source, R.id.pt_superviso_headview_remarkRel, "field 'remarkRel'");
    // The field is remarkTitle, but the id and error text spell it remarkTilte. A rename on one
    // side must keep the layout id matching R.id.pt_superviso_headview_remarkTilte.
    target.remarkTitle = Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_remarkTilte, "field 'remarkTilte'", TextView.class);
    target.remarkContent = Utils.findRequiredViewAsType(source, R.id.pt_superviso_headview_remarkContent, "field 'remarkContent'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still has a reference to
    // work on.
    PTSupervisorHeadView target = this.target;
    // A second call fails loudly here instead of passing silently over already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference means the target no longer holds these views after unbinding. Code
    // that reads any of these fields afterwards gets null.
    target.rootRel = null;
    target.logoRel = null;
    target.logoImg = null;
    target.companyTitle = null;
    target.mainTitle = null;
    target.weatherTimeRel = null;
    target.weatherRel = null;
    target.weatherTitle = null;
    target.weatherContent = null;
    target.timeRel = null;
    target.timeTitle = null;
    target.timeContent = null;
    target.frameRel = null;
    target.secondTitleRel = null;
    target.secondTitleTitle = null;
    target.secondTitleContent = null;
    target.reporterUnitRel = null;
    target.reporterUnitTitle = null;
    target.reporterUnitContent = null;
    target.reporterRel = null;
    target.reporterTitle = null;
    target.reporterContent = null;
    target.progressRel = null;
    target.progressTitle = null;
    target.progressContent = null;
    target.remarkRel = null;
    target.remarkTitle = null;
    target.remarkContent = null;
  }
}
