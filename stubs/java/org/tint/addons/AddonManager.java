// Stand-in for the Tint browser's add-on manager, which binds the add-on services (AIDL) that
// other installed apps provide. No add-on is installed here: binding finds nothing and every
// browser event goes to no add-on.
package org.tint.addons;

import android.content.Context;
import android.webkit.WebView;

import org.tint.addons.framework.Action;

import java.util.Collections;
import java.util.List;

public class AddonManager {

    public AddonManager(Context context) {
    }

    public void bindAddons() {
    }

    public void unbindAddons() {
    }

    /** The add-ons currently bound: always none. */
    public List<Object> getAddons() {
        return Collections.emptyList();
    }

    public void onTabOpened(Context context, WebView webView) {
    }

    public void onTabClosed(Context context, WebView webView) {
    }

    public void onTabSwitched(Context context, WebView webView) {
    }

    public void onPageStarted(Context context, WebView webView, String url) {
    }

    public void onPageFinished(Context context, WebView webView, String url) {
    }

    /** Actions the add-ons ask the browser to run: always none. */
    public List<Action> getPendingActions() {
        return Collections.emptyList();
    }
}
