/*
 * Click handler that delegates to the quick-settings popup to clear its notifications; it holds no
 * state of its own.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.view.View;

/**
 * 清空通知点击监听器
 * 
 * <p>点击时清空所有通知。
 * 
 */
class ClosePopupClickListener implements View.OnClickListener {
  
  /** 快速设置弹出窗口实例 */
  final QuickSettingsPopup popup;

  /**
   * 构造方法
   * 
   * @param popup 快速设置弹出窗口实例
   */
  ClosePopupClickListener(QuickSettingsPopup popup) {
    this.popup = popup;
  }

  @Override
  public void onClick(View v) {
    popup.clearNotifications();
  }
}
