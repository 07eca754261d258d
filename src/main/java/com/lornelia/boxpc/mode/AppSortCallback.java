/*
 * Turns the app-sort reply into an AppSortRes for the AppSortListener. A successful body is logged
 * and then parsed with Gson through AppSortTypeToken. An error or a cancel instead delivers a new
 * AppSortRes marked unsuccessful, so the listener hears back on each of these three paths.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.AppSortRes;
import com.lornelia.utils.common.LogUtil;
import com.google.gson.Gson;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;

class AppSortCallback implements CommonCallback<String> {
    final AppSortRequest request;
    private final AppSortListener callback;

    AppSortCallback(AppSortRequest request, AppSortListener callback) {
        this.request = request;
        this.callback = callback;
    }

    /**
     * The listener is called without a null check, so AppSortRequest must be given a non-null one.
     */
    public void handleSuccess(String res) {
        LogUtil.log("----res--->", res);
        this.callback.onResult((AppSortRes) new Gson().fromJson(res, new AppSortTypeToken(this).getType()));
    }

    @Override
    public void onSuccess(String res) {
        handleSuccess(res);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        AppSortRes res = new AppSortRes();
        res.setSuccess(false);
        this.callback.onResult(res);
    }

    @Override
    public void onCancelled(CancelledException cex) {
        AppSortRes res = new AppSortRes();
        res.setSuccess(false);
        this.callback.onResult(res);
    }

    /**
     * Nothing happens here, because the result is already sent by the success, error or cancel
     * handler.
     */
    @Override
    public void onFinished() {
    }
}
