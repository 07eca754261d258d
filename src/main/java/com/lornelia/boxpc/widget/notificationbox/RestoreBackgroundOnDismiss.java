/*
 * Dismiss listener that resets the given view's background to the default system bar icon
 * drawable, the same one ActionPopupWindow restores on dismiss.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.view.View;
import android.widget.PopupWindow;

import com.lornelia.boxpc.R;

/**
 * 弹出窗口关闭恢复背景
 * 
 * <p>弹出窗口关闭时，恢复View的背景为默认背景。
 * 
 */
class RestoreBackgroundOnDismiss implements PopupWindow.OnDismissListener {
  
  /** 快速设置弹出窗口实例 */
  final QuickSettingsPopup popup;
  
  /** 需要恢复背景的View */
  private final View view;

  /**
   * 构造方法
   * 
   * @param popup 快速设置弹出窗口实例
   * @param view 需要恢复背景的View
   */
  RestoreBackgroundOnDismiss(QuickSettingsPopup popup, View view) {
    this.popup = popup;
    this.view = view;
  }

  @Override
  public void onDismiss() {
    view.setBackgroundResource(R.drawable.systembar_icon_background);
  }
}
