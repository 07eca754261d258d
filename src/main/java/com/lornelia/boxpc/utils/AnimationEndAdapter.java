package com.lornelia.boxpc.utils;

import android.view.animation.Animation;

/**
 * An AnimationListener that does nothing; listeners override the callbacks they need, mostly
 * onAnimationEnd.
 */
public abstract class AnimationEndAdapter implements Animation.AnimationListener {

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
