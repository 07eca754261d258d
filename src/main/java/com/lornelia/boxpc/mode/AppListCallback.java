/*
 * Receives AppSearchRequest's app-list reply and types its result as an ArrayList of AppInfo.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;

class AppListCallback extends BaseNetCallback<ArrayList<AppInfo>> {
    final AppSearchRequest owner;

    AppListCallback(AppSearchRequest owner, ResponseCallback callback) {
        super(callback);
        this.owner = owner;
    }

    /**
     * Creates an AppInfoListTypeToken on each call, whose type keeps the generic arguments that a
     * plain Class object would lose.
     */
    @Override
    public Type getResultType() {
        return new AppInfoListTypeToken(this).getType();
    }
}
