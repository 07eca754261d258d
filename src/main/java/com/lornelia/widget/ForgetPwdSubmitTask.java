/*
 * Runnable that submits the phone and code together with the user name and password saved in
 * PrefsStore. It then posts the result string to the BindPhoneDialog's handler as message code 30.
 */
package com.lornelia.widget;

import android.os.Message;

import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.PrefsStore;

class ForgetPwdSubmitTask implements Runnable {
    private final String code;
    final ForgetPwdSubmitClickListener listener;
    private final String phone;

    ForgetPwdSubmitTask(ForgetPwdSubmitClickListener forgetpwddialog, String phone, String code)
    {
        listener = forgetpwddialog;
        this.phone = phone;
        this.code = code;
    }

    @Override
    public void run()
    {
    	  // The saved user name and password are read from PrefsStore when the task runs, on the
    	  // worker thread, not taken from the dialog's input fields.
    	  String result = DialogUtils.submitForgetPwd(PrefsStore.getDesk("user_name", listener.owner.context), PrefsStore.getDesk("password", listener.owner.context), phone, code);
          if (listener.owner.handler == null)
          {
              return;
          } else
          {
              Message message = listener.owner.handler.obtainMessage();
              message.what = 30;
              message.obj = result;
              listener.owner.handler.sendMessage(message);
              return;
          }
    }

}
