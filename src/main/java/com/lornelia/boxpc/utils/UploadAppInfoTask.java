/*
 * Timer task that calls getLocalApp on its UploadLocalAppInfoUtil each time the timer fires.
 */
package com.lornelia.boxpc.utils;

import java.util.TimerTask;

class UploadAppInfoTask extends TimerTask {

    final UploadLocalAppInfoUtil util;

    UploadAppInfoTask(UploadLocalAppInfoUtil util) {
        this.util = util;
    }

    @Override
    public void run() {
        util.getLocalApp();
    }
}
