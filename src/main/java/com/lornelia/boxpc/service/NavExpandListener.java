/*
 * On click, shifts the overlay window right and narrows it so that only the expand button stays on
 * screen.
 */
package com.lornelia.boxpc.service;

import android.view.View;

class NavExpandListener implements View.OnClickListener {
    final NavBarService service;

    NavExpandListener(NavBarService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.collapseButton.setVisibility(View.GONE);
        service.expandButton.setVisibility(View.VISIBLE);
        // With a bar width of 300, the window starts at x 300 and is one button wide.
        service.layoutParams.x = service.navBarWidth;
        service.layoutParams.width = service.collapseButtonWidth;
        service.windowManager.updateViewLayout(service.rootLayout, service.layoutParams);
    }
}
