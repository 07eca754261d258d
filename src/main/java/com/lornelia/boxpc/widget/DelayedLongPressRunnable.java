/*
 * Final stage of long-press detection: when its delay expires, it reports a long press only if the
 * touch on the launcher view has neither moved nor been released.
 */
package com.lornelia.boxpc.widget;

import android.graphics.Point;

/**
 * 延迟长按任务
 * 
 * <p>延迟执行长按事件：在长按检测任务中延迟执行，
 * 如果确认触摸未移动且未释放，则通知监听器发生长按事件。
 * 
 */
class DelayedLongPressRunnable implements Runnable {
  
  final ScrollLauncherView launcherView;

  /**
   * 构造方法
   * 
   * @param launcherView Launcher视图实例
   */
  DelayedLongPressRunnable(ScrollLauncherView launcherView) {
    this.launcherView = launcherView;
  }

  @Override
  public void run() {
    if (!launcherView.moved && !launcherView.released) {
      if (null != launcherView.listener)
        launcherView.listener.onLongPressViewPoint(launcherView, new Point(
            launcherView.downX, launcherView.downY));
    }
  }
}
