/*
 * Hides the cursor view on the UI thread after the idle counter posts it.
 */
package com.lornelia.boxpc.widget;

/**
 * 鼠标空闲停止任务
 * 
 * <p>当鼠标空闲时间达到8秒时，执行隐藏鼠标视图的操作。
 * 
 */
class MouseIdleStopRunnable implements Runnable {
  
  final MouseIdleRunnable idleRunnable;

  /**
   * 构造方法
   * 
   * @param idleRunnable 空闲检测任务实例
   */
  MouseIdleStopRunnable(MouseIdleRunnable idleRunnable) {
    this.idleRunnable = idleRunnable;
  }

  @Override
  public void run() {
    idleRunnable.mouseView.hide();
  }
}
