/*
 * Binds a LogoHeadView with Butterknife. selectImg and logoImg are assigned to the target, and
 * selectImg and the root container get debounced click listeners that forward to target.onClick.
 * unbind clears both fields and listeners, and throws if called a second time.
 */
package com.melvevel.project.ui.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class LogoHeadView_ViewBinding implements Unbinder {
  private LogoHeadView target;

  private View view7f0904e1;

  private View view7f090492;

  @UiThread
  public LogoHeadView_ViewBinding(LogoHeadView target) {
    this(target, target);
  }

  @UiThread
  public LogoHeadView_ViewBinding(final LogoHeadView target, View source) {
    this.target = target;

    View view;
    // selectImg is both a field and a click source. It is found once as a plain View, cast to
    // ImageView for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.view_logohead_selectImg, "field 'selectImg' and method 'onClick'");
    target.selectImg = Utils.castView(view, R.id.view_logohead_selectImg, "field 'selectImg'", ImageView.class);
    view7f0904e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.view_logohead_logoImg, "field 'logoImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_logohead_rootRel, "method 'onClick'");
    view7f090492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogoHeadView target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectImg = null;
    target.logoImg = null;

    view7f0904e1.setOnClickListener(null);
    view7f0904e1 = null;
    view7f090492.setOnClickListener(null);
    view7f090492 = null;
  }
}
