package com.lornelia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The account's membership and purchases, both read from its cloud-PC entries (win10set):
 * <ul>
 * <li>user_server_info.php (uname, key, platform, device): {success, win10set:[{cid,
 * regcloudtime, endtime}]}, the current membership (the account's own cid and end time while it
 * has no cloud PC; the client asks again at once after any reply it cannot read);</li>
 * <li>buylog.php (uname, pwd as stored, platform): NetResponse of [{subject, buytime, etime,
 * money, timeLen, beforeEndTime}], one purchase per entry; a wrong password is refused.</li>
 * </ul>
 * Billing is a stand-in: nothing here is ever bought or paid.
 */
final class OrdersEndpoint implements StandInServer.Endpoint {
    private final Accounts accounts;

    OrdersEndpoint(Accounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public String answer(StandInServer.Request request) {
        JsonObject account = accounts.account(request.get("uname", ""));
        JsonObject reply = new JsonObject();
        boolean buyLog = request.path.endsWith("buylog.php");
        if (account == null
                || buyLog && !account.get("upasswd").getAsString().equals(request.get("pwd", ""))) {
            reply.addProperty("success", false);
            reply.addProperty("msg", "用户名或密码错误");
            return Backend.GSON.toJson(reply);
        }
        reply.addProperty("success", true);
        JsonArray list = new JsonArray();
        for (JsonElement e : account.getAsJsonArray("win10set")) {
            JsonObject pc = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            if (buyLog) {
                item.addProperty("subject", "云应用会员");
                item.addProperty("buytime", pc.get("regcloudtime").getAsString());
                item.addProperty("etime", pc.get("endtime").getAsString());
                item.addProperty("money", "");
                item.addProperty("timeLen", years(pc) + "年");
                item.addProperty("beforeEndTime", "");
            } else {
                item.add("cid", pc.get("cid"));
                item.add("regcloudtime", pc.get("regcloudtime"));
                item.add("endtime", pc.get("endtime"));
            }
            list.add(item);
        }
        if (!buyLog && list.size() == 0) {
            // No cloud PC yet: the membership of the account itself, so the window can offer to buy.
            JsonObject member = new JsonObject();
            member.add("cid", account.get("cid"));
            member.addProperty("regcloudtime", "");
            member.add("endtime", account.get("endtime"));
            list.add(member);
        }
        reply.add(buyLog ? "data" : "win10set", list);
        return Backend.GSON.toJson(reply);
    }

    private static int years(JsonObject pc) {
        return Integer.parseInt(pc.get("endtime").getAsString().substring(0, 4))
                - Integer.parseInt(pc.get("regcloudtime").getAsString().substring(0, 4));
    }
}
