package com.lornelia.boxpc.utils;

/**
 * The name other widgets use for {@link ClickDebounce}.
 */
public class ClickGuard extends ClickDebounce {

	public static boolean isClickBlocked() {
		return isFastClick();
	}
}
