/*
 * Runnable belonging to the phone tab adapter. It scrolls both tab strips, tabsView and hs_tabs,
 * to mCurrentTabIndex and then reports the current web view to mCallback.
 */
package com.lornelia.browser.ui.managers;

class WinTabletUIManager$PhoneTabAdapter$1 implements Runnable {
   final WinTabletUIManager$PhoneTabAdapter adapter;

   WinTabletUIManager$PhoneTabAdapter$1(WinTabletUIManager$PhoneTabAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void run() {
      adapter.this$0.tabsView.snapToSelected(adapter.this$0.mCurrentTabIndex, true);
      adapter.this$0.hs_tabs.snapToSelected(adapter.this$0.mCurrentTabIndex, true);
      // The callback is optional and getCurrentWebView may return null, so both checks guard the
      // report.
      if(adapter.this$0.mCallback != null && adapter.this$0.getCurrentWebView() != null) {
         adapter.this$0.mCallback.onCurrentPage(adapter.this$0.getCurrentWebView());
      }

   }
}
