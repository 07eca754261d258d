/*
 * Checks the address, user and password typed into the add-LAN dialog and hands the result to one
 * of two callbacks. An empty address, or one already in the saved list, stops with a queued toast.
 * Otherwise a LanUser is built and sent to the no-auth or the auth callback.
 */
package com.lornelia.dlfileexplorer.widget;

import android.view.View;
import android.widget.EditText;

import com.lornelia.dlfileexplorer.R;
import com.lornelia.dlfileexplorer.model.LanUser;
import com.lornelia.dlfileexplorer.util.FileUtils;
import com.lornelia.dlfileexplorer.util.LanStore;

class AddLanConfirmListener
    implements android.view.View.OnClickListener
{

    final AddLanDialog dialog;
    private final EditText ipEt;
    private final EditText userEt;
    private final EditText pwdEt;
    private final LanCallback noAuthCallback;
    private final AuthLanCallback authCallback;

    AddLanConfirmListener(AddLanDialog addlandialog, EditText editText, EditText edit_user, EditText edit_pwd, LanCallback lancallback, AuthLanCallback authCallback)
    {
        dialog = addlandialog;
        ipEt = editText;
        userEt = edit_user;
        pwdEt = edit_pwd;
        noAuthCallback = lancallback;
        this.authCallback = authCallback;
    }

    @Override
    public void onClick(View view)
    {
        // All three fields are trimmed first, so input made only of spaces counts as empty in the
        // checks below.
        String ip = ipEt.getText().toString().trim();
        String user = userEt.getText().toString().trim();
        String pwd = pwdEt.getText().toString().trim();

        if(ip.equals(""))
        {
            ToastHelper.enqueueMessage(dialog.context.getString(R.string.fileexp_add_lan_dlg_ip_empty));
            return;
        }
        // The saved list is loaded fresh on each click rather than held by the dialog, and the
        // address is checked against it. On a match nothing is created.
        if(FileUtils.containsLan(LanStore.loadLanUsers(dialog.context), ip))
        {
            ToastHelper.enqueueMessage(dialog.context.getString(R.string.fileexp_add_lan_exist));
            return;
        }
        LanUser lanUser = new LanUser();
        // Credentials are kept only when both fields are filled. User "admin" with an empty
        // password takes this branch, and the user name is dropped. Neither branch dismisses the
        // dialog itself.
        if (user.equals("") || pwd.equals("")) {
            lanUser.setIp(ip);
            lanUser.setNeedAuth(false);
            lanUser.setRemotePath(FileUtils.getRemotePath(ip));
            noAuthCallback.onAddLan(lanUser);
        } else {
            lanUser.setIp(ip);
            lanUser.setUserName(user);
            lanUser.setPassword(pwd);
            lanUser.setNeedAuth(true);
            lanUser.setRemotePath(FileUtils.getRemotePath(ip));
            authCallback.onAddLanWithAuth(lanUser);
        }
    }
}
