/*
 * Animation-end listener that hides the dragged view and shows a drag preview of the captured icon
 * at the launcher's recorded touch-down point.
 */
package com.lornelia.boxpc.widget;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;

import com.lornelia.boxpc.utils.AnimationEndAdapter;

class LauncherIconAnimListener extends AnimationEndAdapter {
    final LauncherView launcherView;
    private final Bitmap iconBitmap;

    LauncherIconAnimListener(LauncherView launcherView, Bitmap iconBitmap) {
        this.launcherView = launcherView;
        this.iconBitmap = iconBitmap;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The original view is hidden first, so only the preview stays visible at the touch point.
        this.launcherView.draggedView.setVisibility(View.GONE);
        this.launcherView.showDragPreview(this.iconBitmap, this.launcherView.touchDownX, this.launcherView.touchDownY);
    }
}
