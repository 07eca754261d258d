/*
 * Drives BuyActivity's progress bar from page loads: the bar becomes visible when a page starts
 * and is hidden when it finishes.
 */
package com.lornelia.boxpc;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageLoadingClient extends WebViewClient {

    final BuyActivity activity;

    PageLoadingClient(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.progressBar.setVisibility(View.VISIBLE);
    }

}
