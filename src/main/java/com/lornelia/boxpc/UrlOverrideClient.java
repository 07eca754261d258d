/*
 * Keeps every navigation inside the same WebView: it loads the requested URL itself and returns
 * true, which tells the WebView the navigation is handled.
 */
package com.lornelia.boxpc;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UrlOverrideClient extends WebViewClient {

    final BuyActivity activity;

    UrlOverrideClient(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

}
