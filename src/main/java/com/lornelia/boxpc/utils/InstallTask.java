/*
 * Posted runnable that has the download thread's UpdateManager install the downloaded APK with the
 * thread's context.
 */
package com.lornelia.boxpc.utils;

class InstallTask implements Runnable {

    final ApkDownloadThread parent;

    InstallTask(ApkDownloadThread parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.manager.installApk(parent.context);
    }
}
