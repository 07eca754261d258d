/*
 * Counts idle seconds on a background thread while the cursor is active; at eight ticks it clears
 * the active flag, ending the loop, and posts a hide to the view's thread.
 */
package com.lornelia.boxpc.widget;

import android.os.SystemClock;

/**
 * 鼠标空闲检测任务
 * 
 * <p>监控鼠标空闲时间，每秒检查一次，
 * 空闲计数达到8时停止检测并隐藏鼠标视图。
 * 
 */
class MouseIdleRunnable implements Runnable {
  
  final MouseView mouseView;

  /**
   * 构造方法
   * 
   * @param mouseView 鼠标视图实例
   */
  MouseIdleRunnable(MouseView mouseView) {
    this.mouseView = mouseView;
  }

  @Override
  public void run() {
    while (mouseView.mouseActive) {
      SystemClock.sleep(1000);
      ++mouseView.repeatCount;
      if (mouseView.repeatCount >= 8) {
        mouseView.mouseActive = false;
        mouseView.post(new MouseIdleStopRunnable(this));
      }
    }
  }
}
