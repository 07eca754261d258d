/*
 * Submit listener for a BindPhoneDialog. It checks the phone and code fields, shows a loading
 * dialog, and hands both trimmed values to a ForgetPwdSubmitTask on a new thread.
 */
package com.lornelia.widget;

import android.view.View;

import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;

class ForgetPwdSubmitClickListener implements android.view.View.OnClickListener {
    final BindPhoneDialog owner;

    ForgetPwdSubmitClickListener(BindPhoneDialog resetpwddialog)
    {
        owner = resetpwddialog;
    }

    @Override
    public void onClick(View view)
    {
        String name = owner.phoneInput.getText().toString().trim();
        String code = owner.codeInput.getText().toString().trim();
        // The phone must be exactly 11 characters after trimming; the code only has to be
        // non-empty.
        if(name.equals("") || name.length() != 11)
        {
            DialogUtils.showWarning(owner.context, owner.context.getResources().getString(com.lornelia.cloudtv.R.string.register_screen_input_phone_num));
            return;
        }
        if(code.equals(""))
        {
            DialogUtils.showWarning(owner.context, owner.context.getResources().getString(com.lornelia.cloudtv.R.string.forget_pwd_screen_input_verify_code));
            return;
        }
        if(!NetworkUtils.isNetworkAvailable(owner.context))
        {
            DialogUtils.showError(owner.context, owner.context.getResources().getString(com.lornelia.cloudtv.R.string.dlg_error_bad_network));
        } else
        {
            // The loading dialog is kept on the owner rather than in a local, so it stays
            // reachable after onClick returns. It is shown before the worker thread starts.
            owner.loadingDialog = DialogUtils.createLoadingDialog(owner.context, owner.context.getResources().getString(com.lornelia.cloudtv.R.string.login_screen_dlg_loading));
            owner.loadingDialog.show();
            (new Thread(new ForgetPwdSubmitTask(this, name, code))).start();
        }
    }

}
