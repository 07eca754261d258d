/*
 * Captures the AppSortRes type for Gson parsing in AppSortCallback; the owner field is not read
 * for it.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.AppSortRes;
import com.google.gson.reflect.TypeToken;

class AppSortTypeToken extends TypeToken<AppSortRes> {
    final AppSortCallback owner;

    AppSortTypeToken(AppSortCallback owner) {
        this.owner = owner;
    }
}
