/*
 * Reload button of the browser screen that reloads the page currently shown in the WebView.
 */
package com.lornelia.cloudtv;

import android.view.View;

class WebViewReloadClickListener implements android.view.View.OnClickListener {

    final WebViewActivity activity;

    WebViewReloadClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.reload();
    }
}
