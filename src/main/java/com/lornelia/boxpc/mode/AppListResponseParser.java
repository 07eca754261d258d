/*
 * Reply parser used by AppListFetcher; NetResponseCallback does the JSON checks, and this class
 * supplies only the AppListTypeToken type for a successful body.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;

class AppListResponseParser extends NetResponseCallback<ArrayList<AppInfo>> {
    final AppListFetcher owner;

    AppListResponseParser(AppListFetcher owner, NetCallback<ArrayList<AppInfo>> callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    public Type getResultType() {
        return new AppListTypeToken(this).getType();
    }
}
