/*
 * Runnable that calls WindowMaximize on its AccountView when run, so the maximize can be posted
 * for later.
 */
package com.lornelia.boxpc.widget;

class AccountMaximizeTask implements Runnable {
    final AccountView accountView;

    AccountMaximizeTask(final AccountView accountView) {
        this.accountView = accountView;
    }

    public void run() {
        accountView.WindowMaximize();
    }

}
