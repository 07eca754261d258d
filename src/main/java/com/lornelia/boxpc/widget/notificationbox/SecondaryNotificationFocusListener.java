/*
 * Mirrors the primary notification's focus handling for a second image view and logs each change,
 * except that gaining focus only enables the view and leaves its clickable flag as it was.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.lornelia.boxpc.R;
import com.lornelia.utils.common.LogUtil;

/**
 * 副通知焦点变化监听器
 * 
 * <p>当副通知获得焦点时，设置背景高亮并启用。
 * 当副通知失去焦点时，清除背景并禁用点击。
 * 与主通知的监听器逻辑类似，但获得焦点时不设置点击状态。
 * 
 */
class SecondaryNotificationFocusListener implements View.OnFocusChangeListener {
  
  /** 快速设置弹出窗口实例 */
  final QuickSettingsPopup popup;
  
  /** 需要设置背景的ImageView */
  private final ImageView imageView;

  /**
   * 构造方法
   * 
   * @param popup 快速设置弹出窗口实例
   * @param imageView 需要设置背景的ImageView
   */
  SecondaryNotificationFocusListener(QuickSettingsPopup popup, ImageView imageView) {
    this.popup = popup;
    this.imageView = imageView;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      LogUtil.log("NotificationPop", "2可点");
      imageView.setBackgroundResource(R.drawable.notification_bg_focus);
      imageView.setEnabled(true);
    } else {
      LogUtil.log("NotificationPop", "2不可点");
      // Transparent background, disabled and non-clickable; because the focus branch never sets
      // clickable back to true, the view stays non-clickable through later focus gains unless it
      // is set elsewhere.
      imageView.setBackgroundColor(Color.parseColor("#00000000"));
      imageView.setEnabled(false);
      imageView.setClickable(false);
    }
  }
}
