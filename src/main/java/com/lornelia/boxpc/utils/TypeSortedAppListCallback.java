/*
 * Final step of type sorting: appends the locally cached apps after the type-ordered ones, passes
 * the combined list to the OnTypeSortedListener, then logs each name.
 */
package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.utils.common.LogUtil;
import com.lornelia.utils.cache.ResultCallback;

import java.util.List;

class TypeSortedAppListCallback implements ResultCallback<List<AppInfo>> {

    final TypeSortCallback owner;

    private final List list;
    private final OnTypeSortedListener callback;

    TypeSortedAppListCallback(TypeSortCallback owner, List list, OnTypeSortedListener callback) {
        this.owner = owner;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public void onResult(List<AppInfo> result) {
        // A null cache result skips the append but still notifies, so the listener hears back once
        // either way.
        if (result != null) {
            list.addAll(result);
        }

        callback.onSorted(list);
        LogUtil.log("--heheda3-->", "typeAppList" + list.size());
        //打印排序过的数据
        for (AppInfo test : (List<AppInfo>) list) {
            LogUtil.log("-typeName-->", test.getName());
        }
    }
}
