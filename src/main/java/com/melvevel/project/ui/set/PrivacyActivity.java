package com.melvevel.project.ui.set;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvevel.project.R;
import com.melvevel.project.data.event.EventContent;
import com.melvevel.project.http.HttpUtil;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.view.MyWebView;

// 隐私条款页面
public class PrivacyActivity extends BaseActivity implements View.OnClickListener {
  public TextView titleText;
  public MyWebView webView;

  @Override
  public final boolean useEventBus() {
    return false;
  }

  @Override
  public final void handleEvent(EventContent event) {
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.view_title_closeImg) {
      finish();
    }
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.activity_privacy;
  }

  @Override
  public final void initView() {
    // The close image is kept local because only its click is used.
    ImageView closeImg = findViewById(R.id.view_title_closeImg);
    closeImg.setOnClickListener(this);
    titleText = findViewById(R.id.view_title_lefttitle);
    webView = findViewById(R.id.activity_privacy_webview);

    titleText.setText(loadString(R.string.privacy_policy));

    // This local hides the field of the same name. this.webView is the MyWebView, and its inner
    // WebView may be null.
    WebView webView = this.webView.webView;
    if (webView != null) {
      // The page loads only when the inner WebView exists. Otherwise the screen shows the title
      // alone.
      // The address can be pointed at another server by the setting "host.docs.example".
      webView.loadUrl(HttpUtil.resolveUrl("https://docs.example/privacy-policy/home"));
    }
  }
}
