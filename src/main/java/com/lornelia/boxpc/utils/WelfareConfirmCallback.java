/*
 * Confirm handler for the welfare result dialog; pressing its button triggers no further action
 * here.
 */
package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.widget.dialog.ActionCallback;

class WelfareConfirmCallback implements ActionCallback {

    final WelfareTask task;

    WelfareConfirmCallback(WelfareTask task) {
        this.task = task;
    }

    @Override
    public void onPositive() {
    }
}
