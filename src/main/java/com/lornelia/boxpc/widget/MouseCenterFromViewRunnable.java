/*
 * Recomputes the cursor's default position as the centre of the parent's visible rectangle size,
 * without moving the cursor.
 */
package com.lornelia.boxpc.widget;

/**
 * 从父视图计算鼠标中心任务
 * 
 * <p>根据父视图的可见矩形区域，计算鼠标的默认居中位置。
 * 
 */
class MouseCenterFromViewRunnable implements Runnable {
  
  final MouseView mouseView;

  /**
   * 构造方法
   * 
   * @param mouseView 鼠标视图实例
   */
  MouseCenterFromViewRunnable(MouseView mouseView) {
    this.mouseView = mouseView;
  }

  @Override
  public void run() {
    mouseView.parentView.getGlobalVisibleRect(mouseView.parentRect);
    // Uses width and height only, not the rectangle's offset: (0,80)-(1920,1080) gives 960 and
    // 500.
    mouseView.defaultX = (mouseView.parentRect.right - mouseView.parentRect.left) / 2;
    mouseView.defaultY = (mouseView.parentRect.bottom - mouseView.parentRect.top) / 2;
  }
}
