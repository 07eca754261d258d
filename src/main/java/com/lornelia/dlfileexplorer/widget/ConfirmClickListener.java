package com.lornelia.dlfileexplorer.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lornelia.dlfileexplorer.R;

class ConfirmClickListener implements View.OnClickListener {

    final ChangeLanPwdDialog dialog;
    private final LanCredentialListener callback;
    private final EditText userInput;
    private final EditText pwdInput;

    ConfirmClickListener(ChangeLanPwdDialog dialog, EditText inputUser, EditText inputPwd, LanCredentialListener lanCredentialListener) {
        this.dialog = dialog;
        this.userInput = inputUser;
        this.pwdInput = inputPwd;
        this.callback = lanCredentialListener;
    }

    @Override
    public void onClick(View v) {
        // Input is trimmed, so a field holding only spaces counts as empty.
        String name = userInput.getText().toString().trim();
        String pwd = pwdInput.getText().toString().trim();
        // Both empty reports only the LAN name and address; one empty shows a toast; both filled
        // passes everything on. The dialog is never dismissed here, and the listener must be
        // non-null.
        if (name.equals("") && pwd.equals("")) {
            callback.onCredentials(dialog.lanName ,dialog.lanAddress);
        } else if (name.equals("")) {
            Toast.makeText(dialog.context, dialog.context.getString(R.string.fileexp_add_lan_dlg_user_empty), Toast.LENGTH_SHORT).show();
        } else if (pwd.equals("")){
            Toast.makeText(dialog.context, dialog.context.getString(R.string.fileexp_add_lan_dlg_pwd_empty), Toast.LENGTH_SHORT).show();
        } else {
            callback.onCredentialsAndPath(name, pwd, dialog.lanName, dialog.lanAddress);
        }
    }
}
