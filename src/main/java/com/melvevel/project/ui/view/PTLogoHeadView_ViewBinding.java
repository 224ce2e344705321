/*
 * Binds a PTLogoHeadView with Butterknife using the same view ids as the LogoHeadView binding.
 * selectImg and logoImg are assigned to the target, and selectImg and the root container get
 * debounced listeners that call target.onClick. unbind clears fields and listeners once; a second
 * call throws.
 */
package com.melvevel.project.ui.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class PTLogoHeadView_ViewBinding implements Unbinder {
  private PTLogoHeadView target;

  private View view7f0904e1;

  private View view7f090492;

  @UiThread
  public PTLogoHeadView_ViewBinding(PTLogoHeadView target) {
    // The view is its own lookup root, so every id must exist inside it.
    this(target, target);
  }

  @UiThread
  public PTLogoHeadView_ViewBinding(final PTLogoHeadView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_logohead_selectImg, "field 'selectImg' and method 'onClick'");
    // castView fails if the view found under this id is not an ImageView.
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
    PTLogoHeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectImg = null;
    target.logoImg = null;

    // Listeners are detached before the held views are dropped, so the layout no longer calls into
    // the target.
    view7f0904e1.setOnClickListener(null);
    view7f0904e1 = null;
    view7f090492.setOnClickListener(null);
    view7f090492 = null;
  }
}
