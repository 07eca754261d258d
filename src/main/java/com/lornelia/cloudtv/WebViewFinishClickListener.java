/*
 * Click listener that closes the web view activity by calling finish on it.
 */
package com.lornelia.cloudtv;

import android.view.View;

class WebViewFinishClickListener implements android.view.View.OnClickListener {

    final WebViewActivity activity;

    WebViewFinishClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
