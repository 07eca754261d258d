/*
 * Dispatches loader results on the handler's thread: code 2 from CategoriesLoader goes to
 * onCategoriesLoaded and code 3 from CategoryPageLoader to onSearchResult, each with msg.obj
 * turned into a string.
 */
package com.lornelia.dlgame;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

class GameMainHandler extends Handler {
     final GameMainActivity activity;
    GameMainHandler(GameMainActivity activity) {
        this.activity = activity;
    }
    @SuppressLint("HandlerLeak")
    @Override
    public void handleMessage(Message msg) {
        String json;
        // Any other code falls through and is dropped.
        switch (msg.what) {
            case 2:

                json = msg.obj.toString();
                activity.onCategoriesLoaded(json);
                break;
            case 3:

                json = msg.obj.toString();
                activity.onSearchResult(json);
                break;
        }
    }
}
