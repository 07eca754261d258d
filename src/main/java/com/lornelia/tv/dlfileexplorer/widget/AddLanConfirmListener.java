/*
 * Turns the add-device form into a FileItem for an SMB device and passes it to one of two
 * listeners. The IP is checked first for being empty and then against the devices LanPrefs has
 * saved, and each failure ends with a toast and no callback. This class never closes the dialog;
 * the listener that gets the item does.
 */
package com.lornelia.tv.dlfileexplorer.widget;

import android.view.View;
import android.widget.EditText;

import com.lornelia.tv.dlfileexplorer.R;
import com.lornelia.tv.dlfileexplorer.download.LanPrefs;
import com.lornelia.tv.dlfileexplorer.model.FileItem;

/**
 * Reads the add-device form: an empty or already saved IP is refused with a toast; without user
 * name or password the device is added without credentials, else with them. The listeners check
 * it with a listing and close the dialog.
 */
class AddLanConfirmListener implements View.OnClickListener {
    private final AddLanDialog dialog;
    private final EditText ipView;
    private final EditText userView;
    private final EditText passwordView;
    private final AddLanListener noAuthListener;
    private final LanConnectionInfo authListener;

    AddLanConfirmListener(AddLanDialog dialog, EditText ipView, EditText userView, EditText passwordView,
                          AddLanListener noAuthListener, LanConnectionInfo authListener) {
        this.dialog = dialog;
        this.ipView = ipView;
        this.userView = userView;
        this.passwordView = passwordView;
        this.noAuthListener = noAuthListener;
        this.authListener = authListener;
    }

    @Override
    public void onClick(View v) {
        String ip = ipView.getText().toString().trim();
        String user = userView.getText().toString().trim();
        String password = passwordView.getText().toString().trim();
        // The check runs after trimming, so an IP made only of spaces is refused too.
        if (ip.isEmpty()) {
            ToastUtil.show(dialog.context.getString(R.string.fileexp_add_lan_dlg_ip_empty));
            return;
        }
        for (FileItem saved : LanPrefs.loadDevices(dialog.context)) {
            // New devices store the trimmed IP as their file name, so this is an exact,
            // case-sensitive match on that IP.
            if (ip.equals(saved.getFileName())) {
                ToastUtil.show(dialog.context.getString(R.string.fileexp_add_lan_exist));
                return;
            }
        }
        FileItem device = new FileItem();
        device.setFileName(ip);
        device.setUrl("smb://" + ip + "/");
        // Credentials count only when both fields are filled; a user name with an empty password
        // goes to the listener without credentials, and the checked flag records which case
        // applied.
        boolean needAuth = !user.isEmpty() && !password.isEmpty();
        device.setChecked(needAuth);
        if (needAuth) {
            // The user name is carried in the item's message field and the password in its title
            // field.
            device.setMessage(user);
            device.setTitle(password);
            authListener.onAddLan(device);
        } else {
            noAuthListener.onAddLan(device);
        }
    }
}
