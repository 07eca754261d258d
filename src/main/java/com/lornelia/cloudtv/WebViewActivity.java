/*
 * Browser activity that opens a page in a WebView: onCreate either posts the stored user name and
 * password, with the target URL, to a fixed login endpoint, or loads the URL directly when the
 * action extra is "get". Each toolbar image button gets its own listener object and is made
 * focusable, with focus shown by onFocusChange. The Back key walks WebView history until homeUrl
 * is reached. onActivityResult hands a picked or camera file to a waiting upload callback, and
 * onDestroy wipes history, form data and cookies.
 */
package com.lornelia.cloudtv;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.DebugLog;
import com.lornelia.utils.NetworkUtils;
import com.lornelia.utils.PrefsStore;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebViewActivity extends Activity implements View.OnFocusChangeListener
{
    WebView webView;
    RelativeLayout webLayout;
    Dialog loadingDialog;
    /**
     * URL at which Back stops walking history; compared with webView.getUrl() in onKeyDown.
     */
    String homeUrl;
    ImageButton nextButton;
    ImageButton upButton;
    ImageButton refreshButton;
    boolean loading;
    /**
     * True when the page was opened with a plain GET load instead of the login POST.
     */
    boolean isGetAction;

    /**
     * Waiting upload callback; onActivityResult answers it once and then clears it.
     */
    private ValueCallback<Uri> filePathCallback;
    /**
     * File path used as the result when an OK activity result returns no intent.
     */
    private String pendingFilePath;

    /**
     * initialize views.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initViews()
    {
        // Binds the toolbar and WebView, configures the WebView settings and clients, and sets up
        // focus handling for key navigation.
        webView = (WebView) findViewById(R.id.web);
        webLayout = (RelativeLayout) findViewById(R.id.web_layout);
        nextButton = (ImageButton) this.findViewById(R.id.webscreen_id_next);
        upButton = (ImageButton) this.findViewById(R.id.webscreen_id_up);
        WebSettings settings = webView.getSettings();
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // No-cache mode plus clearCache(true), which also deletes disk files, makes every page
        // load fetch fresh content.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.clearCache(true);

        webView.setDownloadListener(new WebViewDownloadListener(this));

        webView.setWebViewClient(new CustomWebViewClient(this));
        webView.setWebChromeClient(new CustomWebChromeClient(this));

        ImageView backButton = (ImageView) this.findViewById(R.id.webscreen_id_back);
        backButton.setOnClickListener(new WebViewFinishClickListener(this));

        upButton.setOnClickListener(new WebViewBackClickListener(this));

        refreshButton = (ImageButton) this.findViewById(R.id.webscreen_id_fresh);
        refreshButton.setOnClickListener(new WebViewReloadClickListener(this));

        nextButton.setOnClickListener(new WebViewForwardClickListener(this));

        ImageButton homeButton = (ImageButton) this.findViewById(R.id.webscreen_id_home);
        homeButton.setOnClickListener(new WebViewRetryClickListener(this));


        // Each toolbar button is focusable even in touch mode so key navigation can land on it;
        // home, up, next and refresh share this activity's highlight listener, while back gets its
        // own.
        homeButton.setFocusable(true);
        homeButton.setFocusableInTouchMode(true);
        homeButton.setOnFocusChangeListener(this);
        upButton.setFocusable(true);
        upButton.setFocusableInTouchMode(true);
        upButton.setOnFocusChangeListener(this);
        nextButton.setFocusable(true);
        nextButton.setFocusableInTouchMode(true);
        nextButton.setOnFocusChangeListener(this);
        refreshButton.setFocusable(true);
        refreshButton.setFocusableInTouchMode(true);
        refreshButton.setOnFocusChangeListener(this);
        backButton.setFocusable(true);
        backButton.setFocusableInTouchMode(true);
        backButton.setOnFocusChangeListener(new WebViewBackFocusListener(this, backButton));

        // Pressing down from any toolbar button moves focus into the page.
        homeButton.setNextFocusDownId(R.id.web);
        nextButton.setNextFocusDownId(R.id.web);
        upButton.setNextFocusDownId(R.id.web);
        refreshButton.setNextFocusDownId(R.id.web);
        backButton.setNextFocusDownId(R.id.web);
    }

    /**
     * Form-encodes a value as UTF-8, e.g. "a b&c" becomes "a+b%26c"; null becomes the text "null"
     * through String.valueOf. UTF-8 is a charset every Java platform must support, so the raw-text
     * fallback does not occur in practice.
     */
    private static String encodeParam(String value)
    {
        try
        {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            return String.valueOf(value);
        }
    }

    /**
     * Removes every cookie from the process-wide CookieManager, so all WebViews in the app lose
     * their cookies, not just this one.
     */
    public static void clearCookies(Context context)
    {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // Only request code 1 with a waiting callback is handled; the Uri comes from the returned
        // intent when the result is OK, and is null on cancel.
        if (requestCode == 1 && filePathCallback != null)
        {
            Uri result = intent == null || resultCode != RESULT_OK ? null : (Uri) intent.getData();
            DebugLog.log("BY",
                    "WebViewActivity-->onActivityResult-->result = "
                            + result);
            // An OK result with no intent falls back to the file at pendingFilePath; if it exists,
            // a media-scanner broadcast makes it visible to other apps.
            if (result == null && intent == null && resultCode == RESULT_OK)
            {
                File cameraFile = new File(pendingFilePath);
                if (cameraFile.exists())
                {
                    result = Uri.fromFile(cameraFile);
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                }
            }
            filePathCallback.onReceiveValue(result);
            // Cleared so the callback is answered only once.
            filePathCallback = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web);

        initViews();

        // Both extras come from the launching intent; url must be present, since replaceAll on a
        // null strUrl throws.
        String strAction = getIntent().getStringExtra("action");
        String strUrl = getIntent().getStringExtra("url");
        String strUser = PrefsStore.getDesk(
                "user_name", this);
        String strPwd = PrefsStore.getDesk(
                "password", this);
        // strEnc joins the user name, password and a fixed suffix; it is form-encoded and sent as
        // the url parameter.
        String strEnc = strUser + strPwd + "LOGIN_SALT_PLACEHOLDER";
        // Every & in the target URL becomes '-' so it cannot split the form body, e.g.
        // "p.php?a=1&b=2" becomes "p.php?a=1-b=2"; the other three values are form-encoded.
        String strParam = "uname=" + encodeParam(strUser) + "&pwd=" + encodeParam(strPwd) + "&url=" + encodeParam(strEnc) + "&to=" + strUrl.replaceAll("\\&", "-");
        // Any action other than "get", including a missing one, takes the login POST path.
        if (strAction == null || !strAction.equals("get"))
        {
            isGetAction = false;
            webView.postUrl("http://www.cloudhost.example/api/tech/app_login.php", strParam.getBytes());
            DialogUtils.recordRequest(strUrl, strParam);
        }
        else
        {
            webView.loadUrl(strUrl);
            isGetAction = true;
            DialogUtils.recordRequest(strUrl, "");
        }

        // The check runs after loading has started; without a network only an error dialog appears
        // and loadingDialog stays null.
        if (!NetworkUtils.isNetworkAvailable(this))
        {
            DialogUtils.showErrorDialog(this, getResources().getString(R.string.dlg_error_bad_network));
        }
        else
        {
            // show loading view
            loading = false;
            loadingDialog = DialogUtils.createLoadingDialog(this, getResources().getString(R.string.webview_screen_loading));
            // Cancelable, so Back can close the loading overlay.
            loadingDialog.setCancelable(true);
            loadingDialog.show();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Clears history, form data and cookies so a later instance starts without this session's
        // login.
        webView.clearHistory();
        webView.clearFormData();
        clearCookies(this);
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        // Destroyed after the decor views were removed, so the WebView is detached when torn down.
        webView.destroy();
    }


    /**
     * A focused button gets the selected background; losing focus resets it to fully transparent.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        if (hasFocus)
        {
            v.setBackgroundResource(R.drawable.webscreen_img_selected_bg);
        }
        else
        {
            v.setBackgroundColor(Color.parseColor("#00000000"));
        }
    }

    /**
     * Back on homeUrl goes to the default Activity handling; elsewhere it steps back in history
     * or, with none left, finishes the activity, and consumes the key. If homeUrl is null the
     * equals test is false, so Back always takes the history path. Other keys get default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean ret;
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if ((webView.getUrl() != null && webView.getUrl().equals(homeUrl)))
            {
                ret = super.onKeyDown(keyCode, event);
            }
            else
            {
                if (webView.canGoBack())
                {
                    webView.goBack();
                }
                else
                {
                    finish();
                }
                ret = true;
            }
        }
        else
        {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }
}
