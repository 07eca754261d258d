/*
 * Calls the activity's updateDateTime whenever the attached view is clicked.
 */
package com.lornelia.cloudtv;

import android.view.View;

class RedeemClickListener implements View.OnClickListener {
    final RedeemCardsActivity activity;

    RedeemClickListener(RedeemCardsActivity redeemCardsActivity) {
        this.activity = redeemCardsActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.updateDateTime();
    }
}
