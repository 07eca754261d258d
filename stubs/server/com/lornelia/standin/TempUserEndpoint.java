package com.lornelia.standin;

import com.google.gson.JsonObject;

/**
 * tempuser.php (mac, ip, city, ...): the visitor account of the device, as
 * NetResponse&lt;PersonInfo{uname, pwd, avator, endtime, vip, serip, server, user_status}&gt;. The
 * same device id always gets the same account.
 */
final class TempUserEndpoint implements StandInServer.Endpoint {
    private final Accounts accounts;

    TempUserEndpoint(Accounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public String answer(StandInServer.Request request) {
        String mac = request.get("mac", "");
        JsonObject reply = new JsonObject();
        if (mac.isEmpty()) {
            reply.addProperty("success", false);
            reply.addProperty("status", 0);
            reply.addProperty("msg", "no device id");
        } else {
            reply.addProperty("success", true);
            reply.addProperty("status", 100);
            reply.addProperty("msg", "");
            reply.add("data", accounts.visitorFor(mac).deepCopy());
        }
        return Backend.GSON.toJson(reply);
    }
}
