/*
 * Injects one ACTION_HOVER_MOVE at the cursor's current position via Instrumentation, after
 * resetting the recorded start point to the default.
 */
package com.lornelia.boxpc.widget;

import android.app.Instrumentation;
import android.os.SystemClock;
import android.view.MotionEvent;

/**
 * 鼠标悬停任务
 * 
 * <p>在鼠标当前位置发送ACTION_HOVER_MOVE事件。
 * 
 */
class MouseHoverRunnable implements Runnable {
  
  final MouseView mouseView;

  /**
   * 构造方法
   * 
   * @param mouseView 鼠标视图实例
   */
  MouseHoverRunnable(MouseView mouseView) {
    this.mouseView = mouseView;
  }

  @Override
  public void run() {
    try {
      Instrumentation instrumentation = new Instrumentation();
      mouseView.startX = mouseView.defaultX;
      mouseView.startY = mouseView.defaultY;

      // Down time and event time are both the current uptime, since a hover is a single event
      // rather than part of a press.
      MotionEvent hoverEvent = MotionEvent.obtain(
          SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
          MotionEvent.ACTION_HOVER_MOVE, mouseView.getX(),
          mouseView.getY(), 0);
      instrumentation.sendPointerSync(hoverEvent);
      // Returns the pooled event; it must not be used after this.
      hoverEvent.recycle();
    } catch (Exception e) {
      // 忽略异常
    }
  }
}
