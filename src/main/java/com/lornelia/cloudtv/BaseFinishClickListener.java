/*
 * Click listener that closes the given activity by calling finish on it whenever the view it is
 * attached to is clicked.
 */
package com.lornelia.cloudtv;

import android.view.View;

class BaseFinishClickListener implements android.view.View.OnClickListener{
    final BaseActivity activity;

    BaseFinishClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
