/*
 * Recomputes the recharge total as the user types an amount: totalMoney = yundouCount × unitPrice.
 * The total is only recomputed while the field has focus, as tracked by RechargeFocusListener.
 */
package com.lornelia.cloudtv;

import android.text.Editable;
import android.text.TextWatcher;

class RechargeAmountWatcher implements TextWatcher {
    final RechargeActivity activity;

    RechargeAmountWatcher(RechargeActivity rechargeActivity) {
        this.activity = rechargeActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Blank text leaves the previous count and total untouched; text that is not an integer
        // makes Integer.parseInt throw NumberFormatException.
        if (this.activity.isProcessing && !charSequence.toString().trim().equals("")) {
            this.activity.yundouCount = Integer.parseInt(charSequence.toString().trim());
            // For example, typing 5 with unitPrice 2 gives totalMoney 10.
            this.activity.totalMoney = this.activity.yundouCount * this.activity.unitPrice;
        }
        // The price text is redrawn on every change, even when the total was not recomputed.
        this.activity.setPriceText(this.activity.totalText, this.activity.totalMoney);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
