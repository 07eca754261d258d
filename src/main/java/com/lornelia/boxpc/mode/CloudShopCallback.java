/*
 * Converts a cloud-shop app-list reply into a CloudShopNetResponse for the listener. A successful
 * body is parsed with Gson through CloudShopTypeToken. An error yields a new response holding only
 * the exception message, and a cancel yields a plain new response.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.CloudShopNetResponse;
import com.google.gson.Gson;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;

class CloudShopCallback implements CommonCallback<String> {
    /**
     * Typed as Object so any request can build this callback; the field is kept but never read
     * here.
     */
    final Object request;
    private final CloudShopListener callback;

    CloudShopCallback(Object request, CloudShopListener callback) {
        this.request = request;
        this.callback = callback;
    }

    public void handleSuccess(String res) {
        this.callback.onResult((CloudShopNetResponse) new Gson().fromJson(res, new CloudShopTypeToken(this).getType()));
    }

    @Override
    public void onSuccess(String res) {
        handleSuccess(res);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        CloudShopNetResponse cloudShopNetResponse = new CloudShopNetResponse();
        // The message is null when the exception carries none.
        cloudShopNetResponse.setMsg(ex.getMessage());
        this.callback.onResult(cloudShopNetResponse);
    }

    @Override
    public void onCancelled(CancelledException cex) {
        this.callback.onResult(new CloudShopNetResponse());
    }

    @Override
    public void onFinished() {
    }
}
