/*
 * Fetches data for the given user, password and device id and posts it to the handler as what 22,
 * with the result in obj. An exception from the fetch is not caught here, so no message is sent in
 * that case.
 */
package com.lornelia.utils;

import android.os.Handler;
import android.os.Message;

class ServerRequestTask implements Runnable {
    private final String userName;
    private final String password;
    private final String deviceId;
    private final Handler handler;

    ServerRequestTask(String userName, String password, String deviceId, Handler handler) {
        this.userName = userName;
        this.password = password;
        this.deviceId = deviceId;
        this.handler = handler;
    }

    @Override
    public void run() {
        String data = DialogUtils.fetchServerData(userName, password, deviceId);
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = 22;
            msg.obj = data;
            handler.sendMessage(msg);
        }
    }
}
