/*
 * Click handler that delegates to the launcher's menu popup toggle through the quick-settings
 * popup; it keeps no state itself.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.view.View;

/**
 * 菜单切换监听器
 * 
 * <p>点击时调用LauncherActivity切换菜单弹出窗口。
 * 
 */
class ReturnToLauncherListener implements View.OnClickListener {
  
  /** 快速设置弹出窗口实例 */
  final QuickSettingsPopup popup;

  /**
   * 构造方法
   * 
   * @param popup 快速设置弹出窗口实例
   */
  ReturnToLauncherListener(QuickSettingsPopup popup) {
    this.popup = popup;
  }

  @Override
  public void onClick(View v) {
    popup.launcher().toggleMenuPopup();
  }
}
