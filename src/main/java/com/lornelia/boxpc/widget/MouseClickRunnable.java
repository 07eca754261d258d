/*
 * Injects a tap at the cursor's current position through Instrumentation, and resets the recorded
 * start point to the default so a later pointer-move task sends no extra ACTION_UP.
 */
package com.lornelia.boxpc.widget;

import android.app.Instrumentation;
import android.os.SystemClock;
import android.view.MotionEvent;

/**
 * 鼠标点击任务
 * 
 * <p>发送ACTION_DOWN和ACTION_UP事件，模拟鼠标点击操作。
 * 两个事件之间间隔20毫秒。
 * 
 */
class MouseClickRunnable implements Runnable {
  
  final MouseView mouseView;

  /**
   * 构造方法
   * 
   * @param mouseView 鼠标视图实例
   */
  MouseClickRunnable(MouseView mouseView) {
    this.mouseView = mouseView;
  }

  @Override
  public void run() {
    try {
      Instrumentation instrumentation = new Instrumentation();
      mouseView.startX = mouseView.defaultX;
      mouseView.startY = mouseView.defaultY;

      long downTime = SystemClock.uptimeMillis();
      MotionEvent downEvent = MotionEvent.obtain(downTime, downTime,
          MotionEvent.ACTION_DOWN, mouseView.getX(), mouseView.getY(), 0);

      // sendPointerSync blocks until the event is handled and cannot be called on the main thread;
      // any failure is swallowed by the catch below.
      instrumentation.sendPointerSync(downEvent);
      downEvent.recycle();

      // Reuses the down time so both events form one gesture; the up is stamped 20 ms later.
      MotionEvent upEvent = MotionEvent.obtain(downTime, downTime + 20,
          MotionEvent.ACTION_UP, mouseView.getX(), mouseView.getY(), 0);
      instrumentation.sendPointerSync(upEvent);
      upEvent.recycle();
    } catch (Exception e) {
      // 忽略异常
    }
  }
}
