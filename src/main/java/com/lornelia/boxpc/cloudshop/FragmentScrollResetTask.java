/*
 * Runnable that scrolls CloudShopFragment's scroll view back to the top-left corner.
 */
package com.lornelia.boxpc.cloudshop;

class FragmentScrollResetTask implements Runnable {
    final CloudShopFragment fragment;

    FragmentScrollResetTask(CloudShopFragment cloudShopFragment) {
        fragment = cloudShopFragment;
    }

    @Override
    public void run() {
        fragment.scrollView.scrollTo(0, 0);
    }
}
