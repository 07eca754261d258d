/*
 * Focus listener for the year package on the VIP screen. When focus is gained, it selects tab 2,
 * shows the year description and highlights the year layout over the month layout. Focus on the
 * year count field also sets yearFocusLocked, which gates VipYearTextWatcher.
 */
package com.lornelia.cloudtv;

import android.view.View;

class VipYearFocusListener implements View.OnFocusChangeListener {

    final VipActivity activity;

    VipYearFocusListener(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The selectedTab check skips redrawing when the year tab is already selected.
        if (hasFocus && activity.selectedTab != 2) {
            activity.selectedTab = 2;
            activity.packageDescView.setText(activity.yearDescription);
            activity.yearLayout.setBackgroundResource(R.drawable.cursor_rectangle_boarder_gray);
            activity.monthLayout.setBackgroundResource(R.drawable.vip_screen_bg);
        }

        if (v.getId() == R.id.vip_screen_year_edt) {
            if (hasFocus) {
                activity.yearFocusLocked = true;
            } else {
                activity.yearFocusLocked = false;
            }
        }
    }
}
