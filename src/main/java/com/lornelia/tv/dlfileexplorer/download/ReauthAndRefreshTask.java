/*
 * Rebuilds the shared credentials and then calls paste with null. Any UnknownHostException,
 * SmbException or MalformedURLException from either step is only logged with its message, and
 * paste is skipped when the credentials cannot be built.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.util.Log;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

    class ReauthAndRefreshTask implements Runnable {
        final FileOperationPopup owner;
        ReauthAndRefreshTask(final FileOperationPopup owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            try {
                owner.auth = FileUtils.createAuth(owner.userName, owner.password, owner.domain);
                owner.paste(null);
            }
            catch (UnknownHostException | jcifs.smb.SmbException | MalformedURLException ex) {
                Log.d("Pan", "ReAuth Error:" + ex.getMessage());
            }
        }
    }
