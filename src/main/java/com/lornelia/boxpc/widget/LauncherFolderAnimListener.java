/*
 * Animation listener that tells the LauncherView to swap its items once the animation ends; no
 * other animation event is handled.
 */
package com.lornelia.boxpc.widget;

import android.view.animation.Animation;

import com.lornelia.boxpc.utils.AnimationEndAdapter;

class LauncherFolderAnimListener extends AnimationEndAdapter {
    final LauncherView launcherView;

    LauncherFolderAnimListener(LauncherView launcherView) {
        this.launcherView = launcherView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.launcherView.swapItems();
    }
}
