/*
 * Runs the game-detail fetch for the shown game's app id on whatever thread executes it, then
 * posts the returned JSON string to the info screen's handler.
 */
package com.lornelia.dlgame;

import android.os.Message;

import com.lornelia.dlgame.manager.GameApiClient;

class AppInfoLoader implements Runnable {
    final GameInfoActivity activity;

    AppInfoLoader(GameInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String jsonStr = GameApiClient.fetchGameInfo(activity.gameInfo.getAppid());
        // 切换到UI线程显示
        if (activity.handler != null) {
            Message message = activity.handler.obtainMessage();
            // Code 4 is the one GameInfoHandler matches to call showGameInfo.
            message.what = 4;
            message.obj = jsonStr;
            activity.handler.sendMessage(message);
        }
    }
}
