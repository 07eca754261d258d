/*
 * Runs on the tip view's thread once per queue tick and shows the oldest queued message if the tip
 * is hidden.
 */
package com.lornelia.boxpc.widget;

import android.view.View;

class TipDisplayTask implements Runnable {
    TipDisplayTask() {
    }

    @Override
    public void run() {
        if (FloatTipManager.messageQueue.size() != 0) {
            // While a tip is visible the message stays queued for a later tick, so messages never
            // overlap.
            if (FloatTipManager.tipView.getVisibility() == View.GONE) {
                FloatTipManager.tipText.setText(FloatTipManager.messageQueue.get(0));
                FloatTipManager.tipView.setVisibility(View.VISIBLE);
                new Thread(new TipDelayTask()).start();
                FloatTipManager.messageQueue.remove(0);
                return;
            }
            return;
        }
        // An empty queue ends the loop; the next enqueue starts a fresh one.
        FloatTipManager.queueRunning = false;
        FloatTipManager.messageQueue.clear();
    }
}
