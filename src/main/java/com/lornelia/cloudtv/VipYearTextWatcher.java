/*
 * Text watcher on the year count field that recalculates the order as the user types.
 */
package com.lornelia.cloudtv;

import android.text.Editable;
import android.text.TextWatcher;

class VipYearTextWatcher implements TextWatcher {

    final VipActivity activity;

    VipYearTextWatcher(VipActivity activity) {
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
        // The count changes only while the year field holds focus, so the month watcher's setText
        // on this field does not feed back. Blank text skips the recalculation.
        if (activity.yearFocusLocked && !s.toString().trim().equals("")) {
            // parseInt throws on text that is not a whole number.
            activity.yearCount = Integer.parseInt(s.toString().trim());
            activity.selectedCount = activity.yearCount;
            activity.selectedProductId = activity.yearProductId;
            // Choosing years zeroes the month count, so only one package is ordered.
            activity.monthCount = 0;
            activity.monthCountEdit.setText((new StringBuilder(String.valueOf(activity.monthCount))).toString());
            // For example, 2 years at a yearPrice of 200 give a totalPrice of 400.
            activity.totalPrice = activity.yearCount * activity.yearPrice;
        }
        // updateTotal runs on every change, even when the text is blank or focus is not locked.
        activity.updateTotal();
    }
}
