/*
 * Touch listener that consumes nothing: returning false lets every event continue to the view's
 * own touch handling.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸监听器
 * 
 * <p>不消费任何触摸事件，始终返回false。
 * 
 */
class IgnoreTouchListener implements View.OnTouchListener {
  
  /** 快速设置弹出窗口实例 */
  final QuickSettingsPopup popup;

  /**
   * 构造方法
   * 
   * @param popup 快速设置弹出窗口实例
   */
  IgnoreTouchListener(QuickSettingsPopup popup) {
    this.popup = popup;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return false;
  }
}
