/*
 * WebViewClient for the in-app browser screen. Navigation requests stay inside the WebView. When a
 * page finishes loading, it hides the loading dialog and records the first qualifying page as
 * homeUrl, which the retry button reloads. It also swaps the back and forward button images to
 * match the history, and most other callbacks defer to the base class.
 */
package com.lornelia.cloudtv;

import android.net.http.SslError;
import android.os.Message;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class CustomWebViewClient extends WebViewClient {

    final WebViewActivity activity;

    CustomWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        super.onFormResubmission(view, dontResend, resend);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing())
            activity.loadingDialog.dismiss();
        // homeUrl is captured only once, because loading turns true after the first finished page
        // that is not the login page. While isGetAction is set, no page is captured.
        if (!activity.isGetAction && !activity.loading && !activity.webView.getUrl().equals("http://www.cloudservice.example/api/tech/app_login.php")) {
            activity.loading = true;
            activity.homeUrl = activity.webView.getUrl();
        }
        // The unavailable images are used when there is no history in that direction.
        if (activity.webView.canGoBack())
            activity.upButton.setImageResource(R.drawable.webscreen_btn_up);
        else
            activity.upButton.setImageResource(R.drawable.webscreen_btn_up_unavailable);
        if (activity.webView.canGoForward())
            activity.nextButton.setImageResource(R.drawable.webscreen_btn_next);
        else
            activity.nextButton.setImageResource(R.drawable.webscreen_btn_next_unavailable);
    }

    /**
     * Empty override: load errors show nothing, and the base handling is not called.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The base implementation cancels the load when the certificate has an error.
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only URLs starting with http, which includes https, are loaded in this view; others are
        // dropped. Returning true means the WebView never handles a navigation itself.
        if (url.startsWith("http")) {
            view.loadUrl(url);
        }
        return true;
    }
}
