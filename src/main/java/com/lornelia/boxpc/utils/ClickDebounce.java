package com.lornelia.boxpc.utils;

/**
 * Tells a second click that comes too soon after the previous one (a double press of the remote),
 * so the caller can drop it.
 */
public class ClickDebounce {

	private static final long MIN_CLICK_INTERVAL = 500;
	private static long lastClickTime;

	/**
	 * True when this click comes less than 500 ms after the last one that was let through.
	 */
	public static synchronized boolean isFastClick() {
		long now = System.currentTimeMillis();
		if (now - lastClickTime < MIN_CLICK_INTERVAL) {
			return true;
		}
		lastClickTime = now;
		return false;
	}
}
