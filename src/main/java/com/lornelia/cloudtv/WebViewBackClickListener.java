/*
 * Back button of the browser screen that moves the WebView one entry back in its history.
 */
package com.lornelia.cloudtv;

import android.view.View;

class WebViewBackClickListener implements android.view.View.OnClickListener {

    final WebViewActivity activity;

    WebViewBackClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.goBack();
    }
}
