/*
 * Runnable wrapper that, when run, calls the fragment presenter's loadMenuForDevice with argument
 * 2.
 */
package com.lornelia.boxpc.cloudshop;

class DelayedLoadRunnable implements Runnable {
    final WinCloudShopFragment fragment;

    DelayedLoadRunnable(WinCloudShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.presenter.loadMenuForDevice(2);
    }
}
