/*
 * Click handler that closes the activity's bind-phone dialog; bindPhoneDialog must be set before
 * the click.
 */
package com.lornelia.cloudtv;

import android.view.View;

class InformationDismissClickListener implements android.view.View.OnClickListener {

    final InformationActivity activity;

    InformationDismissClickListener(InformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bindPhoneDialog.dismiss();
    }
}
