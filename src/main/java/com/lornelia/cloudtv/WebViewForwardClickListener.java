/*
 * Forward button of the browser screen that moves the WebView one entry ahead in its history.
 */
package com.lornelia.cloudtv;

import android.view.View;

class WebViewForwardClickListener implements android.view.View.OnClickListener {

    final WebViewActivity activity;

    WebViewForwardClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.goForward();
    }
}
