/*
 * Text watcher on the month count field that recalculates the order as the user types.
 */
package com.lornelia.cloudtv;

import android.text.Editable;
import android.text.TextWatcher;

class VipMonthTextWatcher implements TextWatcher {

    final VipActivity activity;

    VipMonthTextWatcher(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The count changes only while the month field holds focus, so the year watcher's setText
        // on this field does not feed back. Blank text skips the recalculation.
        if (activity.isFocusLocked && !s.toString().trim().equals("")) {
            // parseInt throws on text that is not a whole number.
            activity.monthCount = Integer.parseInt(s.toString().trim());
            activity.selectedCount = activity.monthCount;
            activity.selectedProductId = activity.monthProductId;
            // Choosing months zeroes the year count, so only one package is ordered.
            activity.yearCount = 0;
            activity.yearCountEdit.setText((new StringBuilder(String.valueOf(activity.yearCount))).toString());
            // For example, 3 months at a monthPrice of 20 give a totalPrice of 60.
            activity.totalPrice = activity.monthCount * activity.monthPrice;
        }
        // updateTotal runs on every change, even when the text is blank or focus is not locked.
        activity.updateTotal();
    }
}
