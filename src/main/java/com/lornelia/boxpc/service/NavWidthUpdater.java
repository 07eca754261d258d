/*
 * Records the measured bar and collapse-button widths that both click listeners use to size the
 * window.
 */
package com.lornelia.boxpc.service;

class NavWidthUpdater implements Runnable {
    final NavBarService service;

    NavWidthUpdater(NavBarService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // View widths read 0 until layout has run.
        service.navBarWidth = service.navBarView.getWidth();
        service.collapseButtonWidth = service.collapseButton.getWidth();
        service.navBarView.setShowMenuBtnWidth(service.collapseButtonWidth);
    }
}
