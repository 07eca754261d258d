/*
 * Bridges the xUtils callback to a UserLogCallback. A successful body goes to
 * UserLogRequest.parseResponse, an error yields a fresh SimpleResult, and a cancel does nothing.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.SimpleResult;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;

class UserLogResponseCallback implements CommonCallback<String> {
    private final UserLogCallback callback;

    UserLogResponseCallback(UserLogCallback callback) {
        this.callback = callback;
    }

    public void handleSuccess(String res) {
        UserLogRequest.parseResponse(res, this.callback);
    }

    @Override
    public void onSuccess(String res) {
        handleSuccess(res);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // A null callback is tolerated here, as it is in parseResponse.
        if (this.callback != null) {
            this.callback.onResult(new SimpleResult());
        }
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
