package com.lornelia.standin;

import com.google.gson.JsonObject;

/**
 * userinfo.php (uname, pwd): {"avatar": full URL of the registered user's picture}, asked right
 * after a login; the password is the stored form the login reply gave.
 */
final class UserInfoEndpoint implements StandInServer.Endpoint {
    private final Accounts accounts;

    UserInfoEndpoint(Accounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public String answer(StandInServer.Request request) {
        JsonObject account = accounts.account(request.get("uname", ""));
        JsonObject reply = new JsonObject();
        if (account == null || !account.get("upasswd").getAsString().equals(request.get("pwd", ""))) {
            reply.addProperty("success", false);
            reply.addProperty("msg", "no such user");
        } else {
            reply.addProperty("success", true);
            reply.addProperty("avatar", "http://" + request.host + account.get("avatar").getAsString());
        }
        return Backend.GSON.toJson(reply);
    }
}
