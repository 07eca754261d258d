/*
 * Gson type token for reading the cached category reply.
 */
package com.lornelia.dlgame.util;

import com.lornelia.dlgame.entity.GameCategoryNetResponse;
import com.google.gson.reflect.TypeToken;

class CategoryResponseReadToken extends TypeToken<GameCategoryNetResponse> {
}
