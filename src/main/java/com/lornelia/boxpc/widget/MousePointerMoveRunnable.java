/*
 * Ends a pending press: if the recorded start point differs from the default, it injects ACTION_UP
 * there, then always resets the start point to the default.
 */
package com.lornelia.boxpc.widget;

import android.app.Instrumentation;
import android.os.SystemClock;
import android.view.MotionEvent;

/**
 * 鼠标指针移动任务
 * 
 * <p>移动鼠标指针到默认居中位置，如果当前位置不在中心则发送ACTION_UP事件。
 * 通过Instrumentation注入触摸事件，控制鼠标指针的移动。
 * 
 */
class MousePointerMoveRunnable implements Runnable {
  
  final MouseView mouseView;

  /**
   * 构造方法
   * 
   * @param mouseView 鼠标视图实例
   */
  MousePointerMoveRunnable(MouseView mouseView) {
    this.mouseView = mouseView;
  }

  @Override
  public void run() {
    Instrumentation instrumentation = new Instrumentation();
    try {
      // Example: start (100,200) and default (640,360) send an up at (100,200); a second run sends
      // nothing.
      if ((mouseView.startX != mouseView.defaultX)
          || (mouseView.startY != mouseView.defaultY)) {
        MotionEvent upEvent = MotionEvent.obtain(
            SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
            MotionEvent.ACTION_UP, mouseView.startX, mouseView.startY, 0);
        instrumentation.sendPointerSync(upEvent);
        upEvent.recycle();
      }
    } catch (Exception e) {
      // 忽略异常
    }

    // Runs even if injection failed, so an up is attempted at most once per start point.
    mouseView.startX = mouseView.defaultX;
    mouseView.startY = mouseView.defaultY;
  }
}
