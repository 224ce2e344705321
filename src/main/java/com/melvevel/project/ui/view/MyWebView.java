/*
 * Builds a vertical container with a 15-pixel horizontal progress bar above a WebView that fills
 * the rest of the space. The WebView is set up for JavaScript, DOM storage and zoom without
 * on-screen buttons, and file access is turned off. The bar, this container and the WebView are
 * all passed to ProgressWebChromeClient, which receives page progress, while navigation goes
 * through DefaultWebViewClient. The play flag is only stored here, through setPlay.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.task.DefaultWebViewClient;
import app.task.ProgressWebChromeClient;

public class MyWebView extends LinearLayout {

    public final WebView webView;
    /**
     * Reassigned in the constructor, first to the bar's params and then to the WebView's, so after
     * construction it holds the WebView's MATCH_PARENT params.
     */
    public LinearLayout.LayoutParams layoutParams;
    public boolean play = false;

    public MyWebView(Context context) {
        this(context, null);
    }


    public MyWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(LinearLayout.VERTICAL);
        this.setWillNotDraw(false);
        // The height 15 is in raw pixels, not dp, so the bar looks thinner on denser screens.
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 15);
        final ProgressBar progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressbar.setProgress(0);
        progressbar.setMax(100);
        this.addView(progressbar, layoutParams);

        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.webView = new WebView(context);
        webView.setLayoutParams(layoutParams);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        WebSettings webSettings = webView.getSettings();
        webView.requestFocusFromTouch();


        // Lets page media start playing without a tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);

        // 支持缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom still works while the zoom buttons stay hidden.
        webSettings.setDisplayZoomControls(false);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.supportMultipleWindows();
        webSettings.setSupportMultipleWindows(true);

        webSettings.setAllowFileAccessFromFileURLs(false);

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setAllowFileAccess(false);

        webSettings.setNeedInitialFocus(true);

        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setDefaultTextEncodingName("UTF-8");


        // The chrome client gets the same progress bar that was added above, so page progress can
        // drive it.
        webView.setWebChromeClient(new ProgressWebChromeClient(this, progressbar, webView));
        webView.setWebViewClient(new DefaultWebViewClient());
        // Added after the progress bar, so in the vertical layout the bar sits above the page.
        this.addView(webView, layoutParams);
    }




    public void setPlay(boolean play) {
        this.play = play;
    }
}
