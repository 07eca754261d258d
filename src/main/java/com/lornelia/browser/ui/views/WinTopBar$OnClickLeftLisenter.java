/*
 * Declares a callback that is run when a top bar's left control is tapped.
 */
package com.lornelia.browser.ui.views;

public interface WinTopBar$OnClickLeftLisenter{
		void onClcikLeft();
	}
