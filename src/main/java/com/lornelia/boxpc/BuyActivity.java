/*
 * Shows a web page inside this screen by POSTing the "Date" extra as the request body to the
 * "Path" extra. A MouseView overlay drives the WebView from key input. Keys reach the MouseView
 * first, Back walks the page history before closing the screen, and the close image finishes it
 * directly. PageLoadingClient reads the package-visible progressBar field to show page loading.
 */
package com.lornelia.boxpc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lornelia.boxpc.widget.MouseView;

public class BuyActivity extends Activity implements View.OnClickListener {

    private WebView webView;
    private MouseView mouseView;
    ProgressBar progressBar;

    /**
     * The MouseView gets first claim on every key, and if it consumes the event nothing else sees
     * it. If it throws, for example while mouseView is still null before onCreate has run, the
     * event goes through normal dispatch instead.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            if (mouseView.onKeyEvent(event))
                return true;
            return super.dispatchKeyEvent(event);
        } catch (Exception e) {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;


            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buy);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // Both extras must be present: a missing "Path" makes the equals check below throw, and a
        // missing "Date" makes getBytes throw.
        String path = bundle.getString("Path");
        String data = bundle.getString("Date");

        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.webView_progress);
        mouseView = (MouseView) findViewById(R.id.mouse_view);
        ImageView imgClose = (ImageView) findViewById(R.id.img_close);
        imgClose.setOnClickListener(this);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setJavaScriptEnabled(true);

        // Only a request to this one fixed address gets the replacement user agent string; every
        // other path keeps the WebView default.
        if (path.equals("http://www.cloudservice.example/api/tech/app_login.php")) {

            webView.getSettings().setUserAgentString(" Mozilla/4.0 (compatible; MSIE 7.0; Windows NT 6.1; Trident/5.0; SLCC2; .NET CLR 2.0.50727; .NET CLR 3.5.30729; .NET CLR 3.0.30729; Media Center PC 6.0; InfoPath.3; KB974488");
        }
        // The body is the extra's bytes in the platform default charset, sent as they are.
        webView.postUrl(path, data.getBytes());

        // The page-loading client set next replaces this one
        webView.setWebViewClient(new UrlOverrideClient(this));

        webView.setWebViewClient(new PageLoadingClient(this));

        mouseView.setMouseEnable(true);
        mouseView.setWebView(webView);
        // Focus goes to the mouse overlay so that its key handling is active once the screen
        // shows.
        mouseView.requestFocus();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the WebView has history, Back goes one page back and consumes the key. With no
        // history the screen finishes, and the key still goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
