/*
 * Requests one page of games for the category under the pager's current tab, filtered by the
 * keyword, and posts the JSON to the main handler as code 3.
 */
package com.lornelia.dlgame;

import android.os.Message;

import com.lornelia.dlgame.manager.GameApiClient;

class CategoryPageLoader implements Runnable {
    final GameMainActivity activity;
    private final String keyword;

    CategoryPageLoader(GameMainActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }
    @Override
    public void run() {
        // Tab and page are read from the activity when run, not when built, so a change in between
        // alters the request; e.g. page 2 goes out as the string "2".
        String jsonStr = GameApiClient.fetchGameList(activity.categories.get(activity.viewPager.getCurrentItem())
                        .getCategoryName(), keyword,
                new StringBuilder(String.valueOf(activity.page)).toString(),
                "36");
        // 切换到UI线程显示

        if (activity.handler != null) {
            Message message = activity.handler.obtainMessage();
            message.what = 3;
            message.obj = jsonStr;
            activity.handler.sendMessage(message);
        }
    }
}
