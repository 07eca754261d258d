package com.lornelia.boxpc.widget.pulltorefresh.pullableview;

/**
 * Called once each time the scroll view arrives at the bottom of its content.
 */
public interface PullDownListener {
	void onPullDown();
}
