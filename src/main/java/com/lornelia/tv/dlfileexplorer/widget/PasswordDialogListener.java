package com.lornelia.tv.dlfileexplorer.widget;

/**
 * The answer of {@link ChangePasswordDialog}: open without credentials, or with the given ones.
 */
public interface PasswordDialogListener {
    void onNoAuthSelected(String ip, String path);

    void onAuthSelected(String user, String password, String ip, String path);
}
