/*
 * Connects a PrivacyActivity to views found under a given root view. The constructor finds the
 * title close image, the title text and the web view, and sends debounced clicks on the close
 * image to the activity's onClick. unbind undoes this once; calling it a second time throws.
 */
package com.melvevel.project.ui.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvevel.project.R;

import com.melvevel.project.ui.view.MyWebView;

public class PrivacyActivity_ViewBinding implements Unbinder {
  public PrivacyActivity target;

  /**
   * Kept so unbind can detach the click listener that the constructor set on the close image.
   */
  public View closeImgView;

  @UiThread
  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_title_closeImg, "field 'closeImg' and method 'onClick'");
    // The cast result is not stored, so this call only checks that the view really is an
    // ImageView, and fails binding if it is not.
    Utils.castView(view, R.id.view_title_closeImg, "field 'closeImg'", ImageView.class);
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.view_title_lefttitle, "field 'titleText'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.activity_privacy_webview, "field 'webView'", MyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyActivity target = this.target;
    // Nulling target before anything else is what makes a repeat unbind throw instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleText = null;
    target.webView = null;

    closeImgView.setOnClickListener(null);
    closeImgView = null;
  }
}
