/*
 * Maps a login reply onto the caller's NetResponse and passes it to the callback. Status 0 with a
 * message marks failure, and status 1 with the raw body marks success. On error it checks network
 * availability through the owning LoginRequest's context, then chooses between a network message
 * and the server-busy message.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.utils.NetworkUtils;

import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;

class LoginCallback implements CommonCallback<String> {
    final LoginRequest owner;
    private final ResponseCallback callback;
    /**
     * The caller's object is filled in place and handed back, so the caller gets the same instance
     * it supplied.
     */
    private final NetResponse response;

    LoginCallback(LoginRequest owner, NetResponse response, ResponseCallback callback) {
        this.owner = owner;
        this.response = response;
        this.callback = callback;
    }

    public void handleResponse(String res) {
        if (res == null || "".equals(res)) {
            response.setStatus(0);
            response.setData("服务器繁忙，请稍后再试！");
        } else if (res.contains("CO103")) {
            // CO103：用户名或密码错误
            response.setStatus(0);
            response.setData("用户名密码错误！");
        } else {
            // Any other non-empty body counts as success and is passed on unchanged.
            response.setStatus(1);
            response.setData(res);
        }
        this.callback.onResult(this.response);
    }

    @Override
    public void onSuccess(String res) {
        handleResponse(res);
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        // 网络不可用时提示网络异常，否则提示服务器繁忙
        if (!NetworkUtils.isNetworkAvailable(this.owner.context)) {
            response.setStatus(0);
            response.setData("网络异常，请检查网络！");
            callback.onResult(response);
        } else {
            // A null body takes the empty branch, which gives the server-busy message.
            handleResponse(null);
        }
    }

    @Override
    public void onCancelled(CancelledException e) {
    }

    @Override
    public void onFinished() {
    }
}
