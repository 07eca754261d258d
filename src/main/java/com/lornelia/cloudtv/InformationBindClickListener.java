/*
 * Bind button of the information screen's phone dialog. It validates the phone and code fields and
 * checks the network, then shows a loading dialog and starts BindPhoneRequestRunnable on a new
 * thread. The result comes back through the activity's handler as message 30.
 */
package com.lornelia.cloudtv;

import android.view.View;

import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;

class InformationBindClickListener implements android.view.View.OnClickListener {

    final InformationActivity activity;

    InformationBindClickListener(InformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String mobileNum = activity.dialogPhoneInput.getText().toString().trim();
        String mobVerifyCode = activity.dialogCodeInput.getText().toString().trim();
        // The phone must be exactly 11 characters after trimming, which the length test alone
        // already enforces. Each failed check shows a tip or message and starts no thread.
        if (mobileNum.equals("") || mobileNum.length() != 11) {
            DialogUtils.showTip(activity, activity.getResources().getString(R.string.register_screen_input_phone_num));
        } else if (mobVerifyCode.equals("")) {
            DialogUtils.showTip(activity, activity.getResources().getString(R.string.forget_pwd_screen_input_verify_code));
        } else if (!NetworkUtils.isNetworkAvailable(activity)) {
            DialogUtils.showMessage(activity, activity.getResources().getString(R.string.dlg_error_bad_network));
        } else {
            // The loading dialog is stored in the activity's loadingDialog field instead of a
            // local variable.
            activity.loadingDialog = DialogUtils.createLoadingDialog(activity, activity.getResources().getString(R.string.login_screen_dlg_loading));
            activity.loadingDialog.show();
            Thread thread = new Thread(new BindPhoneRequestRunnable(this, mobileNum, mobVerifyCode));
            thread.start();
        }
    }
}
