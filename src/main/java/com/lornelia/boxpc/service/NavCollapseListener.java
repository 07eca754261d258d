/*
 * On click, reveals the whole bar: it swaps which button shows and widens the overlay window from
 * x 0.
 */
package com.lornelia.boxpc.service;

import android.view.View;

class NavCollapseListener implements View.OnClickListener {
    final NavBarService service;

    NavCollapseListener(NavBarService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.expandButton.setVisibility(View.GONE);
        service.collapseButton.setVisibility(View.VISIBLE);
        service.layoutParams.x = 0;
        // Width is bar plus button, so widths 300 and 40 give 340.
        service.layoutParams.width = service.navBarWidth + service.collapseButtonWidth;
        service.windowManager.updateViewLayout(service.rootLayout, service.layoutParams);
    }
}
