/*
 * Collapses the floating nav bar. It swaps the collapse button for the expand button, then shifts
 * the overlay right by navBarWidth and narrows it to collapseWidth, so only that strip stays
 * visible.
 */
package com.lornelia.boxpc.service;

import android.view.View;

class CollapseClickListener implements View.OnClickListener {
    final NavBarService service;
    CollapseClickListener(NavBarService service){
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.collapseButton.setVisibility(View.GONE);
        service.expandButton.setVisibility(View.VISIBLE);
        service.layoutParams.x = service.navBarWidth;
        service.layoutParams.width = service.collapseWidth;
        service.windowManager.updateViewLayout(service.rootLayout, service.layoutParams);
    }

}
