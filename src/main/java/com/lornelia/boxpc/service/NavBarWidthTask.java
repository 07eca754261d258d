/*
 * Stores the navigation bar and back button widths on the service, then offsets the bar by the
 * button width.
 */
package com.lornelia.boxpc.service;

class NavBarWidthTask implements Runnable {
	final NavBarService service;

	NavBarWidthTask(NavBarService service) {
		this.service = service;
	}

	@Override
	public void run() {
		service.navBarWidth = service.navBarView.getWidth();
		service.buttonWidth = service.backButton.getWidth();
		service.navBarView.setOffset(service.buttonWidth);
	}
}
