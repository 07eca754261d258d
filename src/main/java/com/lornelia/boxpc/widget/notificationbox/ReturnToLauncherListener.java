package com.lornelia.boxpc.widget.notificationbox;

import android.view.View;

import com.lornelia.boxpc.LauncherActivity;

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

  /**
   * popup.context must be a LauncherActivity; any other context throws ClassCastException on
   * click.
   */
  @Override
  public void onClick(View v) {
    ((LauncherActivity) popup.context).toggleMenuPopup();
  }
}
