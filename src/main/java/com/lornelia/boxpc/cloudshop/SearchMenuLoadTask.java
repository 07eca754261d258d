/*
 * Runnable that asks the fragment's presenter for search menu content at position 2.
 */
package com.lornelia.boxpc.cloudshop;

class SearchMenuLoadTask implements Runnable {

    final WinCloudShopFragment fragment;

    SearchMenuLoadTask(WinCloudShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.presenter.getSearchMenuContent(2);
    }
}
