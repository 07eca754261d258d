/*
 * Reports a verification-code check reply to the listener. A successful body is parsed by Gson
 * into a SimpleResult, an error becomes a SimpleResult with a network message, and a cancel sends
 * nothing. Unlike RegisterCallback, success here depends on what the body itself says.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.google.gson.Gson;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;

class SmsCodeCallback implements CommonCallback<String> {
    final VerifyCodeCheckRequest request;
    private final SimpleResultListener callback;

    SmsCodeCallback(VerifyCodeCheckRequest request, SimpleResultListener callback) {
        this.request = request;
        this.callback = callback;
    }

    public void handleSuccess(String res) {
        this.callback.onResult(new Gson().fromJson(res, SimpleResult.class));
    }

    @Override
    public void onSuccess(String res) {
        handleSuccess(res);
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
