/*
 * Shows a TipWindow message through the owning AccountView's context when an update result
 * arrives.
 */
package com.lornelia.boxpc.widget;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.utils.UpdateResultCallback;

class AccountResultListener implements UpdateResultCallback {
    final AccountView accountView;

    AccountResultListener(AccountView accountView) {
        this.accountView = accountView;
    }

    @Override
    public void onResult(int updateType) {
        // Only update type 1 produces the message; every other value is ignored.
        if (updateType == 1) {
            TipWindow.showMessage(
                    accountView.mContext.getResources().getString(R.string.coupon_updated_notification));
        }
    }
}
