package com.lornelia.utils.common;

/**
 * The name the Windows-app gate uses when a server button opens an address: the same as
 * {@link BrowserLauncher} (getInstance().open(context, uri, mode)).
 */
public class PlayerLauncher extends BrowserLauncher {

	private PlayerLauncher() {
	}
}
