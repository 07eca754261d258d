/*
 * Parses each successful reply body straight into a SimpleResult with Gson and passes it on; a
 * null callback drops every outcome.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.google.gson.Gson;

import org.xutils.common.Callback;

/**
 * 将一个ResultCallback对象适配成Callback.CommonCallback接口
 * 向接口传递过来的是一个String体，将回调的String转换成
 * SimpleResult对象再向用户回调。
 */

public class ResultCallbackAdapter implements
        Callback.CommonCallback<String> {
    private ResultCallback callback;

    public ResultCallbackAdapter(ResultCallback callback) {
        this.callback = callback;
    }

    public void handleResult(String body) {
        if (callback != null) {
            // There is no success check here: the whole body is mapped onto SimpleResult, whatever
            // its fields say.
            callback.onResult(new Gson().fromJson(body, SimpleResult.class));
        }
    }


    @Override
    public void onSuccess(String result) {
        handleResult(result);
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        // A network error produces a SimpleResult with only its message set, asking the user to
        // retry later.
        if (callback != null) {
            SimpleResult result = new SimpleResult();
            result.setMsg("网络繁忙，请稍后重试！");
            callback.onResult(result);
        }
    }

    /**
     * Cancellation reaches no callback.
     */
    @Override
    public void onCancelled(Callback.CancelledException e) {

    }

    @Override
    public void onFinished() {

    }
}
