/*
 * Turns the verification-code reply into a SimpleResult for the ResultCallback: a successful body
 * is parsed from JSON with Gson, while a network error produces a SimpleResult holding only an
 * error message, so the caller still receives a result on failure.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.google.gson.Gson;

import org.xutils.common.Callback;

class VerifyCodeCallback implements Callback.CommonCallback<String> {

    final VerifyCodeRequest owner;

    private final ResultCallback callback;

    VerifyCodeCallback(VerifyCodeRequest owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void handleResult(String result) {

        Gson gson = new Gson();
        SimpleResult simple = gson.fromJson(result, SimpleResult.class);
        callback.onResult(simple);

    }

    @Override
    public void onSuccess(String result) {
        handleResult(result);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        SimpleResult result = new SimpleResult();
        result.setMsg("网络异常，请检查网络！");

        callback.onResult(result);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }


}
