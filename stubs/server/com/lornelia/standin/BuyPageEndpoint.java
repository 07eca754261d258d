package com.lornelia.standin;

import com.google.gson.JsonObject;

/**
 * Stand-in for the payment pages BuyActivity posts to (app_login.php with uname, pwd, url, to;
 * vip_buy.php with uname, pwd, type=vipset) and for the shop page itself (alipay.php): a plain
 * billing page for a signed-in account whose order is always unpaid. No payment can be made here.
 */
final class BuyPageEndpoint implements StandInServer.Endpoint {
    private final Accounts accounts;

    BuyPageEndpoint(Accounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public String answer(StandInServer.Request request) {
        String uname = request.get("uname", "");
        JsonObject account = accounts.account(uname);
        String title = request.path.endsWith("vip_buy.php") ? "云电脑续费" : "购买云电脑";
        String body;
        if (request.path.endsWith("alipay.php")) {
            body = "<p>请在电视上登录后购买。</p>";
        } else if (account == null || !account.get("upasswd").getAsString().equals(request.get("pwd", ""))) {
            body = "<p>登录失败：用户名或密码错误。</p>";
        } else {
            body = "<p>账号：" + uname + "</p><p>商品：云应用会员</p><p>订单状态：未支付</p>";
        }
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1>" + body + "</body></html>";
    }
}
