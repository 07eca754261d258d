package com.lornelia.browser.ui.fragments;

/**
 * One tab of the phone browser (PhoneDLBrowserActivity); its view is the WebView container of
 * TabWebViewFragment.
 */
public class MyPhoneWebViewFragment extends PhoneBaseWebViewFragment {
}
