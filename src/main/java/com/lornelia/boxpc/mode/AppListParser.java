/*
 * Reply parser for AppListRequester that inherits all success and failure handling from
 * NetResponseCallback. Its only addition is the AppListTypeToken type that Gson uses for
 * successful bodies.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;

class AppListParser extends NetResponseCallback<ArrayList<AppInfo>> {
    final AppListRequester owner;

    AppListParser(AppListRequester owner, NetCallback<ArrayList<AppInfo>> callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    public Type getResultType() {
        return new AppListTypeToken(this).getType();
    }
}
