/*
 * Focus listener for the month package on the VIP screen. When focus is gained, it selects tab 1,
 * shows the month description and highlights the month layout over the year layout. Focus on the
 * month count field also sets isFocusLocked, which gates VipMonthTextWatcher.
 */
package com.lornelia.cloudtv;

import android.view.View;

class VipMonthFocusListener implements View.OnFocusChangeListener {

    final VipActivity activity;

    VipMonthFocusListener(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The selectedTab check skips redrawing when the month tab is already selected.
        if (hasFocus && activity.selectedTab != 1) {
            activity.selectedTab = 1;
            activity.packageDescView.setText(activity.monthDescription);
            activity.monthLayout.setBackgroundResource(R.drawable.cursor_rectangle_boarder_gray);
            activity.yearLayout.setBackgroundResource(R.drawable.vip_screen_bg);
        }

        if (v.getId() == R.id.vip_screen_month_edt) {
            if (hasFocus) {
                activity.isFocusLocked = true;
            } else {
                activity.isFocusLocked = false;
            }
        }
    }
}
