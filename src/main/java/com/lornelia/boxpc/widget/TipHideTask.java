/*
 * Hides the floating tip; the next TipDisplayTask tick then sees it GONE and may show the
 * following message.
 */
package com.lornelia.boxpc.widget;

import android.view.View;

class TipHideTask implements Runnable {
    final TipDelayTask delayTask;

    TipHideTask(TipDelayTask tipDelayTask) {
        delayTask = tipDelayTask;
    }

    @Override
    public void run() {
        FloatTipManager.tipView.setVisibility(View.GONE);
    }
}
