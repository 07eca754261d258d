/*
 * Rebuilds the popup's shared credentials from its stored user name, password and domain, then
 * retries copying file under name through retryCopy. auth is replaced before retryCopy is called,
 * and an UnknownHostException or SmbException from either step is only printed.
 */
package com.lornelia.tv.dlfileexplorer.download;

import java.io.File;
import java.net.UnknownHostException;

    class ReauthAndCopyTask implements Runnable {
        private final String name;
        private final File file;
        final FileOperationPopup owner;
        ReauthAndCopyTask(final FileOperationPopup owner, final String name, final File file) {
            this.owner = owner;
            this.name = name;
            this.file = file;
        }

        @Override
        public void run() {
            try {
                owner.auth = FileUtils.createAuth(owner.userName, owner.password, owner.domain);
                owner.retryCopy(this.name, this.file);
            }
            catch (UnknownHostException | jcifs.smb.SmbException ex) {
                ex.printStackTrace();
            }
        }
    }
