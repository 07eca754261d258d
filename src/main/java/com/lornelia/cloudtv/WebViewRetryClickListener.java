/*
 * Retry button of the browser screen. It loads homeUrl, which CustomWebViewClient captures after
 * the first qualifying page, and records that request with an empty second argument.
 */
package com.lornelia.cloudtv;

import android.view.View;

import com.lornelia.utils.DialogUtils;

class WebViewRetryClickListener implements android.view.View.OnClickListener {

    final WebViewActivity activity;

    WebViewRetryClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.loadUrl(activity.homeUrl);
        DialogUtils.recordRequest(activity.homeUrl, "");
    }
}
