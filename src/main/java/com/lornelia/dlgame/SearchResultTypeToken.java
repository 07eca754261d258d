package com.lornelia.dlgame;

import com.google.gson.reflect.TypeToken;
import com.lornelia.dlgame.entity.GameListNetResponse;

/**
 * A subclass, so Gson keeps the GameListNetResponse type at runtime.
 */
class SearchResultTypeToken extends TypeToken<GameListNetResponse> {
    final GameMainActivity activity;

    SearchResultTypeToken(GameMainActivity activity) {
        this.activity = activity;
    }
}
