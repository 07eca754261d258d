/*
 * Gson type token for writing the category reply to the cache.
 */
package com.lornelia.dlgame.util;

import com.lornelia.dlgame.entity.GameCategoryNetResponse;
import com.google.gson.reflect.TypeToken;

class CategoryResponseWriteToken extends TypeToken<GameCategoryNetResponse> {
}
