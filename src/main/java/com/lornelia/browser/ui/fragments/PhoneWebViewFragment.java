package com.lornelia.browser.ui.fragments;

/**
 * One tab of the tablet browser (TintBrowserActivity); its view is the WebView container of
 * TabWebViewFragment.
 */
public class PhoneWebViewFragment extends BaseWebViewFragment {
}
