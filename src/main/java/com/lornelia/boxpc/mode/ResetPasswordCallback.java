/*
 * Parses a password-reset reply into a SimpleResult with Gson and passes it to the listener. It
 * then passes the request's context and a fixed label to com.a.a.b_2.a. An error yields a
 * SimpleResult holding only a network message, and a cancel reports nothing.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.google.gson.Gson;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;

class ResetPasswordCallback implements CommonCallback<String> {
    final ResetPasswordRequest request;
    private final SimpleResultListener callback;

    ResetPasswordCallback(ResetPasswordRequest request, SimpleResultListener callback) {
        this.request = request;
        this.callback = callback;
    }

    /**
     * The listener is notified before the further call, so it has its result even if that call
     * throws.
     */
    public void handleSuccess(String result) {
        this.callback.onResult(new Gson().fromJson(result, SimpleResult.class));
        com.a.a.b_2.a(this.request.context, "ResetPsw_Statistics");
    }

    @Override
    public void onSuccess(String result) {
        handleSuccess(result);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        SimpleResult result = new SimpleResult();
        result.setMsg("网络异常，请检查网络！");
        this.callback.onResult(result);
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
