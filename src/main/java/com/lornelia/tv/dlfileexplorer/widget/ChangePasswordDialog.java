/*
 * Builds and shows a credentials dialog for one share, identified by the IP and path given at
 * construction, which go back unchanged in either callback. setListener does all the work: it
 * shows the dialog, puts in its own layout and wires the buttons. Confirm never closes the dialog;
 * only cancel does.
 */
package com.lornelia.tv.dlfileexplorer.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lornelia.tv.dlfileexplorer.R;

/**
 * Asks for the user name and password of a share that refused the saved ones. Empty fields open it
 * without credentials. The listener's callbacks close it once the share answers.
 */
public class ChangePasswordDialog extends AlertDialog {
    private final String ip;
    private final String path;

    public ChangePasswordDialog(Context context, String ip, String path) {
        super(context, R.style.fileexp_loading_dialog);
        this.ip = ip;
        this.path = path;
    }

    public void setListener(final PasswordDialogListener listener) {
        View content = LayoutInflater.from(getContext()).inflate(R.layout.fileexp_dialog_change_lan_pwd, null);
        // The dialog is shown before its window content is replaced, so calling setListener is
        // what makes it appear, and each call inflates a fresh layout.
        show();
        getWindow().setContentView(content);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = getContext().getResources().getDimensionPixelSize(R.dimen.fileexp_dialog_width);
        getWindow().setAttributes(lp);
        // Clearing these flags lets the window take focus and lets the input method open for the
        // two text fields.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ((TextView) content.findViewById(R.id.fileexp_dialog_title))
                .setText(R.string.fileexp_change_lan_input_user_pwd);
        final EditText userView = (EditText) content.findViewById(R.id.fileexp_add_lan_user);
        final EditText passwordView = (EditText) content.findViewById(R.id.fileexp_add_lan_pwd);
        Button ok = (Button) content.findViewById(R.id.fileexp_dialog_ok);
        Button cancel = (Button) content.findViewById(R.id.fileexp_dialog_canel);
        ok.setText(R.string.fileexp_confirm);
        cancel.setText(R.string.fileexp_cancel);
        ok.setOnClickListener(v -> {
            String user = userView.getText().toString().trim();
            String password = passwordView.getText().toString().trim();
            // Either field empty after trimming means no credentials; for example, a user name
            // with an empty password calls onNoAuthSelected.
            if (user.isEmpty() || password.isEmpty()) {
                listener.onNoAuthSelected(ip, path);
            } else {
                listener.onAuthSelected(user, password, ip, path);
            }
        });
        cancel.setOnClickListener(v -> dismiss());
    }
}
