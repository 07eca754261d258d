/*
 * Ties the image view's highlight, enabled state and clickable state to focus, so the primary
 * notification can be clicked only while focused; each change is logged.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.lornelia.boxpc.R;
import com.lornelia.utils.common.LogUtil;

/**
 * 主通知焦点变化监听器
 * 
 * <p>当主通知获得焦点时，设置背景高亮并启用点击。
 * 当主通知失去焦点时，清除背景并禁用点击。
 * 
 */
class PrimaryNotificationFocusListener implements View.OnFocusChangeListener {
  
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
  PrimaryNotificationFocusListener(QuickSettingsPopup popup, ImageView imageView) {
    this.popup = popup;
    this.imageView = imageView;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      LogUtil.log("NotificationPop", "1可点");
      imageView.setBackgroundResource(R.drawable.notification_bg_focus);
      imageView.setEnabled(true);
      imageView.setClickable(true);
    } else {
      LogUtil.log("NotificationPop", "1不可点");
      // "#00000000" is fully transparent, which clears the highlight; disabling the view and
      // unsetting clickable together keep unfocused clicks from firing.
      imageView.setBackgroundColor(Color.parseColor("#00000000"));
      imageView.setEnabled(false);
      imageView.setClickable(false);
    }
  }
}
