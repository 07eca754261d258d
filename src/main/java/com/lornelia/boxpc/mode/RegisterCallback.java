/*
 * Reports a registration reply to the listener as a SimpleResult. Any successful HTTP reply counts
 * as success, with the raw body as its message. After the listener runs, the request's stored
 * context and a fixed label are passed to com.a.a.b_2.a. An error gives a result holding only a
 * network message, and a cancel reports nothing.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.SimpleResult;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;

class RegisterCallback implements CommonCallback<String> {
    final RegisterRequest request;
    private final SimpleResultListener callback;

    RegisterCallback(RegisterRequest request, SimpleResultListener callback) {
        this.request = request;
        this.callback = callback;
    }

    /**
     * Success is set without looking at the body's content.
     */
    public void handleSuccess(String res) {
        SimpleResult result = new SimpleResult();
        result.setSuccess(true);
        result.setMsg(res);
        this.callback.onResult(result);
        com.a.a.b_2.a(this.request.context, "Register_Statistics");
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
