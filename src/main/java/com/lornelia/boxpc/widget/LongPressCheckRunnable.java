/*
 * First stage of long-press detection: if the touch is still held, it schedules the reused delayed
 * check; if already released, it reports the touch-down point at once.
 */
package com.lornelia.boxpc.widget;

import android.graphics.Point;
import android.view.ViewConfiguration;

/**
 * 长按检测任务
 * 
 * <p>触摸未释放时延迟投递长按任务；已释放时立即通知监听器触摸点。
 * 
 */
class LongPressCheckRunnable implements Runnable {
  
  final ScrollLauncherView launcherView;

  /**
   * 构造方法
   * 
   * @param launcherView Launcher视图实例
   */
  LongPressCheckRunnable(ScrollLauncherView launcherView) {
    this.launcherView = launcherView;
  }

  @Override
  public void run() {
    if (!launcherView.released) {
      if (null == launcherView.tapHelper)
        launcherView.tapHelper = new DelayedLongPressRunnable(launcherView);

      int longPressTimeout = ViewConfiguration.getLongPressTimeout();
      int tapTimeout = ViewConfiguration.getTapTimeout();
      // Subtracts the tap timeout from the long-press timeout, so 500 ms and 100 ms timeouts give
      // a 400 ms delay.
      int delay = longPressTimeout - tapTimeout;
      launcherView.postDelayed(launcherView.tapHelper, delay);
    } else {
      if (null != launcherView.listener)
        launcherView.listener.onLongPressPoint(new Point(launcherView.downX,
            launcherView.downY));
    }
  }
}
