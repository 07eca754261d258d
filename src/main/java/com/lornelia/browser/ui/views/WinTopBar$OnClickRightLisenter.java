/*
 * Declares a callback that is run when a top bar's right control is tapped.
 */
package com.lornelia.browser.ui.views;

public interface WinTopBar$OnClickRightLisenter{
		void onClickRight();
	}
