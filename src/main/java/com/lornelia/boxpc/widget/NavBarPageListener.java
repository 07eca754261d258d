/*
 * Volume listener tied to a NavBarView; its onVolumeChanged ignores every index it receives.
 */
package com.lornelia.boxpc.widget;

class NavBarPageListener implements VoiceVolumeListener
{
	final NavBarView navBar;

	NavBarPageListener(final NavBarView navBar) {
		this.navBar = navBar;
	}

	@Override
	public void onVolumeChanged(int index)
	{
	}
}
