/*
 * Each progress report from the WebView drives one ProgressBar: 100 hides it, and any lower value
 * shows the bar again if it was hidden and sets its progress, so a new page load after a finished
 * one brings the bar back.
 */
package app.task;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.melvevel.project.ui.view.MyWebView;

/**
 * Shows the page's load progress in MyWebView's top progress bar and hides the bar once the page
 * has loaded.
 */
public final class ProgressWebChromeClient extends WebChromeClient {
    public final MyWebView owner;
    public final ProgressBar progressBar;
    public final WebView webView;

    public ProgressWebChromeClient(MyWebView owner, ProgressBar progressBar, WebView webView) {
        this.owner = owner;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            // Only a GONE bar is switched back to VISIBLE; a bar made INVISIBLE elsewhere stays
            // hidden.
            if (progressBar.getVisibility() == View.GONE) {
                progressBar.setVisibility(View.VISIBLE);
            }
            progressBar.setProgress(newProgress);
        }
        // The base handler still runs after the bar is updated.
        super.onProgressChanged(view, newProgress);
    }
}
