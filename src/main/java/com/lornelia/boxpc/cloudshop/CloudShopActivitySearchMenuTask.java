/*
 * Runnable that asks the activity's presenter for the search menu content at index 0.
 */
package com.lornelia.boxpc.cloudshop;

class CloudShopActivitySearchMenuTask implements Runnable {
    final CloudShopActivity activity;

    CloudShopActivitySearchMenuTask(CloudShopActivity cloudShopActivity) {
        activity = cloudShopActivity;
    }

    @Override
    public void run() {
        activity.presenter.getSearchMenuContent(0);
    }
}
