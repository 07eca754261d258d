package com.lornelia.boxpc;

import android.webkit.WebView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Robolectric's WebView with the page's load progress, which Robolectric's own one leaves out:
 * a test sets the progress the pages report.
 */
@Implements(WebView.class)
public class ShadowPageProgressWebView extends ShadowWebView {
    static int progress = 0;

    @Implementation
    protected int getProgress() {
        return progress;
    }
}
