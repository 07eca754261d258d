/*
 * Sets the activity's isProcessing flag to mirror whether the watched view has focus;
 * RechargeAmountWatcher only recomputes the total while this flag is true.
 */
package com.lornelia.cloudtv;

import android.view.View;

class RechargeFocusListener implements View.OnFocusChangeListener {
    final RechargeActivity activity;

    RechargeFocusListener(RechargeActivity rechargeActivity) {
        this.activity = rechargeActivity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.activity.isProcessing = true;
        } else {
            this.activity.isProcessing = false;
        }
    }
}
