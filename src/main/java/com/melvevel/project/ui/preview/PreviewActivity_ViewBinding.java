/*
 * Binds PreviewActivity's pager, empty view, bottom bar and text container from its window and
 * routes six toolbar controls to target.onClick through debouncing listeners. The controls are
 * held only in this binding, not on the activity, so unbind can detach them. unbind clears the
 * activity's fields first, then the listeners, and throws if called a second time.
 */
package com.melvevel.project.ui.preview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class PreviewActivity_ViewBinding implements Unbinder {
  private PreviewActivity target;

  private View viewCloseImg;

  private View viewAddText;

  private View viewShare;

  private View viewDelete;

  private View viewMoreImg;

  private View viewEditText;

  public PreviewActivity_ViewBinding(PreviewActivity target) {
    // The decor view is the lookup root, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a ViewPager2, so a layout change fails here
    // rather than later.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_preview_viewpage2, "field 'viewPager'", ViewPager2.class);
    // Found as a plain View without a type check, so any view type at that id is accepted.
    target.emptyView = Utils.findRequiredView(source, R.id.activity_preview_empty, "field 'emptyView'");
    // Looked up only to confirm the title bar exists as a RelativeLayout; no field keeps it.
    Utils.findRequiredViewAsType(source, R.id.activity_preview_titleRel, "field 'titleRel'", RelativeLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.activity_preview_bottomRel, "field 'bottomRel'", RelativeLayout.class);
    target.addTextContainer = Utils.findRequiredViewAsType(source, R.id.activity_preview_addTextContainer, "field 'addTextContainer'", FrameLayout.class);
    // Close, add-text, share, delete, more and edit-text all call the same onClick(View), so the
    // activity must branch on the clicked view.
    view = Utils.findRequiredView(source, R.id.activity_preview_closeImg, "method 'onClick'");
    viewCloseImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_preview_addText, "method 'onClick'");
    viewAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_preview_share, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_preview_delete, "method 'onClick'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_preview_moreImg, "method 'onClick'");
    viewMoreImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_preview_editText, "method 'onClick'");
    viewEditText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PreviewActivity target = this.target;
    // Throws on a second call because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four fields assigned above are cleared; the title bar was never stored.
    target.viewPager = null;
    target.emptyView = null;
    target.bottomLayout = null;
    target.addTextContainer = null;

    // Each control's listener is removed and its reference dropped so nothing here keeps the
    // activity alive.
    viewCloseImg.setOnClickListener(null);
    viewCloseImg = null;
    viewAddText.setOnClickListener(null);
    viewAddText = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewMoreImg.setOnClickListener(null);
    viewMoreImg = null;
    viewEditText.setOnClickListener(null);
    viewEditText = null;
  }
}
