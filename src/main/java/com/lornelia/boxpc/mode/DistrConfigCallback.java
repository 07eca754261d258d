/*
 * Parses the distributor-config reply into a DistrConfigInfo and passes it to the listener. An
 * error delivers an empty DistrConfigInfo instead, while a cancel delivers nothing.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.DistrConfigInfo;
import com.google.gson.Gson;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;

class DistrConfigCallback implements CommonCallback<String> {
    private final DistrConfigListener callback;

    DistrConfigCallback(DistrConfigListener callback) {
        this.callback = callback;
    }

    public void handleSuccess(String result) {
        // A null listener is accepted; the body is then not parsed at all.
        if (this.callback != null) {
            this.callback.onResult(new Gson().fromJson(result, DistrConfigInfo.class));
        }
    }

    @Override
    public void onSuccess(String result) {
        handleSuccess(result);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // The same null check applies on the error path.
        if (this.callback != null) {
            this.callback.onResult(new DistrConfigInfo());
        }
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
