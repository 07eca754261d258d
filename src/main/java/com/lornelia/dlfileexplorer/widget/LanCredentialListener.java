/*
 * Receives the LAN dialog result: the entry's name and address alone, or together with the typed
 * user and password.
 */
package com.lornelia.dlfileexplorer.widget;

public interface LanCredentialListener {
    void onCredentials(String name, String address);
    void onCredentialsAndPath(String user, String pwd, String name, String address);
}
