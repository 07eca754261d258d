/*
 * Sets the cursor's default position to the screen centre and moves the cursor there.
 */
package com.lornelia.boxpc.widget;

/**
 * 默认鼠标居中任务
 * 
 * <p>计算并设置鼠标的默认居中位置，基于屏幕宽高计算中心点。
 * 
 */
class MouseCenterRunnable implements Runnable {
  
  final MouseView mouseView;

  /**
   * 构造方法
   * 
   * @param mouseView 鼠标视图实例
   */
  MouseCenterRunnable(MouseView mouseView) {
    this.mouseView = mouseView;
  }

  @Override
  public void run() {
    // Runs first so the screen size fields are read after it; 1920x1080 gives 960 and 540.
    mouseView.getScreenWH();
    mouseView.defaultX = mouseView.screenWidth / 2;
    mouseView.defaultY = mouseView.screenHeight / 2;
    mouseView.setX(mouseView.screenWidth / 2);
    mouseView.setY(mouseView.screenHeight / 2);
  }
}
