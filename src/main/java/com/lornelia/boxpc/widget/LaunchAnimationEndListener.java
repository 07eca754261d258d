/*
 * Once the launch animation ends, hides the dragged view and shows the given icon bitmap as a drag
 * preview at the launcher's recorded touch-down point.
 */
package com.lornelia.boxpc.widget;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;

import com.lornelia.boxpc.utils.AnimationEndAdapter;

/**
 * 应用启动动画结束监听器
 * 
 * <p>动画结束后隐藏拖拽视图，并在按下位置显示拖拽预览图标。
 * 
 */
class LaunchAnimationEndListener extends AnimationEndAdapter {
  
  final LauncherView launcherView;
  
  private final Bitmap iconBitmap;

  /**
   * 构造方法
   * 
   * @param launcherView Launcher视图实例
   * @param iconBitmap 应用图标位图
   */
  LaunchAnimationEndListener(LauncherView launcherView, Bitmap iconBitmap) {
    this.launcherView = launcherView;
    this.iconBitmap = iconBitmap;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // 隐藏拖拽视图并显示拖拽预览图标
    launcherView.draggedView.setVisibility(View.GONE);
    // Placed at the recorded touch-down point, not the current pointer; GONE on the line above
    // also drops the dragged view from layout.
    launcherView.showDragPreview(iconBitmap, launcherView.touchDownX,
        launcherView.touchDownY);
  }
}
