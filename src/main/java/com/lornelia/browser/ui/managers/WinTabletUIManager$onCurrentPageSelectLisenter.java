/*
 * Callback that receives the web view that has become the current page.
 */
package com.lornelia.browser.ui.managers;

import com.lornelia.browser.components.WinCustomWebView;

public interface WinTabletUIManager$onCurrentPageSelectLisenter {

	public void onCurrentPage(WinCustomWebView webView);
}
