/*
 * Replaces the activity's category list with a successful response's data and logs its size; only
 * the success callback is handled here.
 */
package com.lornelia.dlgame;

import com.lornelia.dlgame.entity.GameCategoryNetResponse;
import com.lornelia.utils.DebugLog;

class ResultCallback implements com.lornelia.dlgame.net.RequestCallback<GameCategoryNetResponse> {
    final GameMainActivity activity;

    ResultCallback(GameMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GameCategoryNetResponse t) {
        activity.categories = t.getData();
        DebugLog.log("BY","MainActivity-->categorys cache.size = "
                + activity.categories.size());
    }
}
