/*
 * Phone variant of the base web view fragment. The container layout is inflated only on the first
 * call and reused afterwards, and each call runs the base class's onViewCreated() before returning
 * it.
 */
package com.lornelia.browser.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lornelia.browser.R;

public class WinPhoneWebViewFragment extends WinBaseWebViewFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    if (mParentView == null) {
      mParentView = (ViewGroup) inflater.inflate(
          R.layout.webview_container_fragment, container, false);
    }
    onViewCreated();
    return mParentView;
  }
}
