/*
 * WebChromeClient that holds its web view activity but overrides no callbacks, so the default
 * behaviour applies.
 */
package com.lornelia.cloudtv;

import android.webkit.WebChromeClient;

class CustomWebChromeClient extends WebChromeClient {
    final WebViewActivity activity;

    CustomWebChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }
}
