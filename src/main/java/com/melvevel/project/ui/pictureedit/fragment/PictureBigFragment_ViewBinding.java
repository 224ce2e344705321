/*
 * Links PictureBigFragment's pager, placeholder, bottom bar and count text to its fields, and
 * sends cancel-image taps to its onClick. unbind clears all of these again. The constructor needs
 * the inflated layout, and unbind may run only once.
 */
package com.melvevel.project.ui.pictureedit.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class PictureBigFragment_ViewBinding implements Unbinder {
  private PictureBigFragment target;

  /**
   * The fragment has no field for the cancel image, so this field is kept only so unbind can
   * detach its listener.
   */
  private View cancelImgView;

  public PictureBigFragment_ViewBinding(final PictureBigFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_picturebig_viewpage, "field 'viewPager'", ViewPager.class);
    target.empty = Utils.findRequiredView(source, R.id.fragment_picturebig_empty, "field 'empty'");
    target.bottomRel = Utils.findRequiredViewAsType(source, R.id.fragment_picturebig_bottomRel, "field 'bottomRel'", RelativeLayout.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.fragment_picturebig_numText, "field 'numText'", TextView.class);
    View view;
    // The required lookup throws IllegalStateException if the layout lacks this id. A debounced
    // tap is forwarded to onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.activity_picturebig_cancelImg, "method 'onClick'");
    cancelImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is cleared first, so a second unbind throws at the null check instead of failing
    // on the already-nulled cancelImgView.
    PictureBigFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.empty = null;
    target.bottomRel = null;
    target.numText = null;

    cancelImgView.setOnClickListener(null);
    cancelImgView = null;
  }
}
