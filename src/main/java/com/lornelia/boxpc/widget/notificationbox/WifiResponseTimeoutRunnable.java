/*
 * Waits ten seconds on the calling thread, then shows a tip if Wi-Fi is still in its pre-click
 * state and no user toggle was recorded.
 */
package com.lornelia.boxpc.widget.notificationbox;

import com.lornelia.boxpc.widget.FloatTipManager;

/**
 * WiFi响应超时任务
 * 
 * <p>在10秒后检查WiFi状态是否改变，如果WiFi状态没有改变
 * 且未被标记为已切换，则显示提示信息。
 * 
 */
class WifiResponseTimeoutRunnable implements Runnable {
  
  /** 快速设置弹出窗口实例 */
  final QuickSettingsPopup popup;

  /**
   * 构造方法
   * 
   * @param popup 快速设置弹出窗口实例
   */
  WifiResponseTimeoutRunnable(QuickSettingsPopup popup) {
    this.popup = popup;
  }

  @Override
  public void run() {
    try {
      // This blocks, so it must not run on the UI thread; if interrupted, the check runs early.
      Thread.sleep(10000);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    //如果用户点击之后wifi状态没有发生变化，弹出提示
    if (popup.wifiWasEnabled == popup.wifiManager.isWifiEnabled()
        && !popup.wifiToggledByUser) {
      FloatTipManager.enqueue("您的设备未响应本次操作，可能不支持本功能。");
    }
  }
}
