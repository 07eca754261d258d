/*
 * Runs after layout. It records the bar width and the collapse button width on the service and
 * passes the button width to the bar.
 */
package com.lornelia.boxpc.service;

class NavBarWidthCallback implements Runnable {

    final NavBarService service;

    NavBarWidthCallback(NavBarService service){
        this.service=service;
    }

    @Override
    public void run() {
        service.navBarWidth = service.navBarView.getWidth();
        service.collapseWidth = service.collapseButton.getWidth();
        service.navBarView.setShowMenuBtnWidth(service.collapseWidth);

    }

}
