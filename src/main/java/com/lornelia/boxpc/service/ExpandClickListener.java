/*
 * Undoes the collapse. It swaps the expand button for the collapse button, puts the overlay back
 * at x 0 and widens it to collapseWidth plus navBarWidth, showing the whole bar again.
 */
package com.lornelia.boxpc.service;

import android.view.View;

class ExpandClickListener implements View.OnClickListener {
    final NavBarService service;
    ExpandClickListener(NavBarService service){
        this.service=service;
    }

    @Override
    public void onClick(View v) {
        service.expandButton.setVisibility(View.GONE);
        service.collapseButton.setVisibility(View.VISIBLE);
        service.layoutParams.x=0;
        service.layoutParams.width=service.collapseWidth + service.navBarWidth;
        service.windowManager.updateViewLayout(service.rootLayout, service.layoutParams);

    }

}
