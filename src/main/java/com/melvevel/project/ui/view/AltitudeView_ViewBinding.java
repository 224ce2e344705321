/*
 * Connects an AltitudeView to the layout under source. The constructor fills the target's
 * altitudeEditText and routes clicks from four views (empty, close, ok and sure) to the single
 * target.onClick, which has to tell them apart by the View it is passed. The four clickable views
 * are kept in fields only so that unbind can later detach their listeners. unbind undoes the
 * binding exactly once and needs the constructor to have completed.
 */
package com.melvevel.project.ui.view;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

public class AltitudeView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  public AltitudeView target;

  public View emptyImgView;

  public View closeImgView;

  public View okImgView;

  public View sureTextView;

  @UiThread
  public AltitudeView_ViewBinding(final AltitudeView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent under source or the view is not an EditText; the quoted label
    // only appears in that exception's message.
    target.altitudeEditText = Utils.findRequiredViewAsType(source, R.id.view_altitude_editText, "field 'altitudeEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_altitude_emptyImg, "method 'onClick'");
    emptyImgView = view;
    // The debouncing listener drops further clicks until a re-enable task it posts has run, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_altitude_closeImg, "method 'onClick'");
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_altitude_okImg, "method 'onClick'");
    okImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_altitude_sureText, "method 'onClick'");
    sureTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AltitudeView target = this.target;
    // A second unbind reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.altitudeEditText = null;

    // Each listener captures target, so detaching it stops the view from keeping AltitudeView
    // reachable.
    emptyImgView.setOnClickListener(null);
    emptyImgView = null;
    closeImgView.setOnClickListener(null);
    closeImgView = null;
    okImgView.setOnClickListener(null);
    okImgView = null;
    sureTextView.setOnClickListener(null);
    sureTextView = null;
  }
}
