/*
 * Confirm handler for the notice dialog shown when a resource response carries no buttons;
 * confirming triggers no further action here.
 */
package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.widget.dialog.ActionCallback;

class RemoteConfirmCallback implements ActionCallback {

    final RemoteResourceTask task;

    RemoteConfirmCallback(RemoteResourceTask task) {
        this.task = task;
    }

    @Override
    public void onPositive() {
    }
}
