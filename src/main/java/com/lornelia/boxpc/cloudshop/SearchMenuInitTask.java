/*
 * Runnable that loads the activity's search menu for position 0 when run.
 */
package com.lornelia.boxpc.cloudshop;

class SearchMenuInitTask implements Runnable {

    final CloudShopActivity activity;

    SearchMenuInitTask(CloudShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.presenter.getSearchMenuContent(0);
    }
}
