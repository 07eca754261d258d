/*
 * Subclassing TypeToken keeps GameCategoryNetResponse as the runtime type Gson needs to parse
 * category JSON.
 */
package com.lornelia.dlgame;

import com.lornelia.dlgame.entity.GameCategoryNetResponse;
import com.google.gson.reflect.TypeToken;

class CategoryTypeToken extends TypeToken<GameCategoryNetResponse> {
     final GameMainActivity activity;
    CategoryTypeToken(GameMainActivity activity) {
        this.activity = activity;
    }
}
