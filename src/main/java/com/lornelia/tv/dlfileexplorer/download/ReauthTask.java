/*
 * Rebuilds only the shared credentials from the stored user name, password and domain; if that
 * throws, the message is logged and owner.auth keeps its earlier value.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.util.Log;

import java.net.UnknownHostException;

    class ReauthTask implements Runnable {
        final FileOperationPopup owner;
        ReauthTask(FileOperationPopup owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            try {
                owner.auth = FileUtils.createAuth(owner.userName, owner.password, owner.domain);
            }
            catch (UnknownHostException | jcifs.smb.SmbException ex) {
                Log.d("Pan", "ReAuth Error:" + ex.getMessage());
            }
        }
    }
