package com.lornelia.boxpc.widget;

/**
 * Hides the tip so the next queued one can show.
 */
class TipHideTask implements Runnable {
    final TipDelayTask delayTask;

    TipHideTask(TipDelayTask tipDelayTask) {
        delayTask = tipDelayTask;
    }

    @Override
    public void run() {
        FloatTipManager.tipView.setVisibility(8);
    }
}
