/*
 * Turns an xUtils string reply for LoginRequester into a NetResponse and passes it to the
 * NetCallback. An empty or null body gives status 0 with a busy message. A body containing CO103
 * gives status 0 with a wrong-credentials message. Any other body gives status 1 with the body
 * itself as data.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.utils.NetworkUtils;

import org.xutils.common.Callback;

/**
 * 将后台返回的结果以字符串形式写入 NetResponse 的 data 域
 *
 */
class LoginRequesterCallback implements Callback.CommonCallback<String> {

    final LoginRequester host;

    private final NetCallback callback;
    private final NetResponse response;

    LoginRequesterCallback(LoginRequester host, NetResponse response, NetCallback callback){
        this.host = host;
        this.response = response;
        this.callback = callback;
    }
    public void handleResult(String result) {
        if (result == null || "".equals(result)) {
            response.setStatus(0);
            response.setData("服务器繁忙，请稍后再试！");

        } else {

            // contains, not equals, so CO103 anywhere in the body counts as a failed login.
            if (result.contains("CO103")) {
                response.setStatus(0);
                response.setData("用户名密码错误！");

            } else {
                response.setStatus(1);
                response.setData(result);

            }
        }

        callback.onResponse(response);
    }

    @Override
    public void onSuccess(String result) {
        handleResult(result);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // With the network up, an error sends nothing, so the NetCallback gets no reply for this
        // request.
        if (!NetworkUtils.isNetworkAvailable(host.context)) {
            response.setStatus(0);
            response.setData("网络异常，请检查网络！");
            callback.onResponse(response);
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
