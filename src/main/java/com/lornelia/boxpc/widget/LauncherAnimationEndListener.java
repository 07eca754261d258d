/*
 * Defers the launcher's item swap until the move animation finishes, so the data changes only
 * after the items visibly reach their new places.
 */
package com.lornelia.boxpc.widget;

import android.view.animation.Animation;

import com.lornelia.boxpc.utils.AnimationEndAdapter;

/**
 * 拖拽动画结束监听器
 * 
 * <p>元素拖拽到新位置后，动画结束时执行元素交换操作
 * 
 */
class LauncherAnimationEndListener extends AnimationEndAdapter {
  
  final LauncherView launcherView;

  /**
   * 构造方法
   * 
   * @param launcherView Launcher视图实例
   */
  LauncherAnimationEndListener(LauncherView launcherView) {
    this.launcherView = launcherView;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    launcherView.swapItems();
  }
}
