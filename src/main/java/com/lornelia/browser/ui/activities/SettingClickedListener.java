/*
 * Opens the activity's settings menu when the tablet UI manager reports a settings click, passing
 * the current full-screen state and whether the current tab is private.
 */
package com.lornelia.browser.ui.activities;

import com.lornelia.browser.components.CustomWebView;
import com.lornelia.browser.ui.managers.MyTabletUIManager;

class SettingClickedListener implements MyTabletUIManager.OnSettingClickedLisenter{
    final TintBrowserActivity browserActivity;

    SettingClickedListener(TintBrowserActivity activity){
        browserActivity = activity;
    }

    @Override
    public void clickSetting() {
        CustomWebView mCurrentWebView = browserActivity.mUIManager.getCurrentWebView();
        // With no current web view the tab counts as non-private instead of causing a null
        // dereference.
        boolean isPrivateTab = mCurrentWebView != null && mCurrentWebView.isPrivateBrowsingEnabled();
        boolean isFullScreen = browserActivity.mUIManager.isFullScreen();
        browserActivity.mSettingMenu.start(isFullScreen,isPrivateTab);
    }
}
