/*
 * Notified when the user cancels the remote-open progress dialog.
 */
package com.lornelia.dlfileexplorer.widget;

public interface OpenRemoteCallback
{
    void onCancel();
}
