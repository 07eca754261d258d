/*
 * Fetches the category list when run and posts the JSON string to the main screen's handler, where
 * GameMainHandler passes it to onCategoriesLoaded.
 */
package com.lornelia.dlgame;

import android.os.Message;

import com.lornelia.dlgame.manager.GameApiClient;

class CategoriesLoader implements Runnable {
    final GameMainActivity activity;
    CategoriesLoader(GameMainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        String jsonStr = GameApiClient.fetchCategories();
        // 切换到UI线程显示
        if (activity.handler != null) {
            Message message = activity.handler.obtainMessage();
            // Code 2 selects the onCategoriesLoaded branch in GameMainHandler.
            message.what = 2;
            message.obj = jsonStr;
            activity.handler.sendMessage(message);
        }
    }
}
