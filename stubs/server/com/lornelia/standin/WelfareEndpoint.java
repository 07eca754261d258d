package com.lornelia.standin;

import com.google.gson.JsonObject;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the welfare ("fuli") page that win10_user_server.php's button names (uname, key):
 * {msg}. It only records that a registered account asked; it grants nothing, like the billing
 * stand-ins.
 */
final class WelfareEndpoint implements StandInServer.Endpoint {
    private final Accounts accounts;
    private final Set<String> claimed = ConcurrentHashMap.newKeySet();

    WelfareEndpoint(Accounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public String answer(StandInServer.Request request) {
        String uname = request.get("uname", "");
        JsonObject reply = new JsonObject();
        if (!accounts.isRegistered(uname)) {
            reply.addProperty("msg", "请先登录");
        } else if (claimed.add(uname)) {
            reply.addProperty("msg", "领取成功，新手福利将在审核后发放到您的账号");
        } else {
            reply.addProperty("msg", "您已经领取过新手福利");
        }
        return Backend.GSON.toJson(reply);
    }
}
