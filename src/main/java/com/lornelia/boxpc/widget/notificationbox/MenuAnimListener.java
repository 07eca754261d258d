/*
 * Runs when BeginMenuPopup's entry animation ends: it makes the app grid unfocusable and moves
 * focus to the login button, so that key navigation starts there.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.view.animation.Animation;

class MenuAnimListener implements Animation.AnimationListener {
    final BeginMenuPopup owner;

    MenuAnimListener(BeginMenuPopup owner) {
        this.owner = owner;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        owner.appGrid.setFocusable(false);
        owner.loginButton.requestFocus();
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
