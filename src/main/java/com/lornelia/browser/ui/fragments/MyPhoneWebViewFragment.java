package com.lornelia.browser.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lornelia.browser.R;

/**
 * One tab of the phone browser (PhoneDLBrowserActivity).
 */
public class MyPhoneWebViewFragment extends PhoneBaseWebViewFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The container is inflated once and reused, so the tab keeps its WebView when shown again.
    if (mParentView == null) {
      mParentView = (ViewGroup) inflater.inflate(
          R.layout.webview_container_fragment, container, false);
    }
    onViewCreated();
    return mParentView;
  }
}
