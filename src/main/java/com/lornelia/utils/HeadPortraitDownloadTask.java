/*
 * Builds the avatar URL from the stored user name and password, then starts a FileDownloadThread
 * that saves the image as "<user name>.jpg" in the files directory. setHeadPortrait later reads
 * that same file. The handler receives the thread's what 9 progress and what 10 failure messages.
 */
package com.lornelia.utils;

import android.content.Context;
import android.os.Handler;

class HeadPortraitDownloadTask implements Runnable {
    private final Context context;
    private final Handler handler;

    HeadPortraitDownloadTask(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void run() {
        String userName = PrefsStore.getDesk("user_name", context);
        String password = PrefsStore.getDesk("password", context);
        String url = DialogUtils.getHeadPortraitUrl(userName, password);
        DebugLog.log("JP", "headportrait:" + url);
        String fileName = PrefsStore.getDesk("user_name", context) + ".jpg";
        new FileDownloadThread(url, fileName,
                context.getFilesDir().getAbsolutePath(), handler).start();
    }
}
