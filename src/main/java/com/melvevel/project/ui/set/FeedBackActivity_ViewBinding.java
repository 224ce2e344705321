/*
 * Fills FeedBackActivity's edit field, title views, counter text and wechat text from its layout,
 * using ButterKnife helpers. Clicks on the close icon and two buttons go to the activity's single
 * onClick. The constructor finds and casts each id under the given root and keeps the three
 * clickable views privately. unbind clears the fields, then detaches those listeners, and may be
 * called only once.
 */
package com.melvevel.project.ui.set;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View closeImgView;
  private View weixinBtnView;
  private View editBtnView;

  /**
   * Searches the whole window through the decor view, so it must run after the content view is
   * set.
   */
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException with this description, and no
    // later binding runs.
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.activity_feedback_edit, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "field 'closeImg' and method 'onClick'");
    target.closeImg = Utils.castView(view, R.id.view_title_closeImg, "field 'closeImg'", ImageView.class);
    closeImgView = view;
    // All three listeners call the same onClick, which has to branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'titleText'", TextView.class);
    target.contentNumText = Utils.findRequiredViewAsType(source, R.id.activity_feedback_editContentNum, "field 'editContentNum'", TextView.class);
    target.wechatText = Utils.findRequiredViewAsType(source, R.id.activity_feedback_wechatText, "field 'wechatText'", TextView.class);
    // The two buttons are bound for clicks only; no activity field refers to them.
    view = Utils.findRequiredView(source, R.id.activity_feedback_weixinBtn, "method 'onClick'");
    weixinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_feedback_editBtn, "method 'onClick'");
    editBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A null target means unbind already ran. Failing here stops the already-null listener handles
    // below from causing a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEdit = null;
    target.closeImg = null;
    target.titleText = null;
    target.contentNumText = null;
    target.wechatText = null;

    // Removing the listeners drops the anonymous objects that capture target, so the views no
    // longer reference the activity.
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    weixinBtnView.setOnClickListener(null);
    weixinBtnView = null;
    editBtnView.setOnClickListener(null);
    editBtnView = null;
  }
}
