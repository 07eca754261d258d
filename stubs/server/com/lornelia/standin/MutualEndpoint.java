package com.lornelia.standin;

import com.google.gson.JsonObject;

/**
 * app.mutualt.php, told apart by "action":
 * <ul>
 * <li>login (uname, upasswd): the registered account's RegisterPersonInfo JSON (uname, upasswd,
 * uemail, phone, cid, win10set[{uname, upasswd, rdpport, serip}]) when the password matches the
 * data file; otherwise a body with the code CO103 (wrong user name or password).</li>
 * <li>updateapk… (versioncode, mark): {success, path, msg, must}; success "true" when the
 * latest version for the mark (data/updates.json) is newer than versioncode.</li>
 * </ul>
 */
final class MutualEndpoint implements StandInServer.Endpoint {
    private final Accounts accounts;
    private final JsonObject updates;

    MutualEndpoint(Accounts accounts, JsonObject updates) {
        this.accounts = accounts;
        this.updates = updates;
    }

    @Override
    public String answer(StandInServer.Request request) {
        String action = request.get("action", "");
        if ("login".equals(action)) {
            return login(request);
        }
        if (action.startsWith("updateapk")) {
            return update(request);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("msg", "unknown action: " + action);
        return Backend.GSON.toJson(reply);
    }

    private String login(StandInServer.Request request) {
        JsonObject account = accounts.account(request.get("uname", ""));
        if (account == null || !account.get("upasswd").getAsString().equals(request.get("upasswd", ""))) {
            JsonObject reply = new JsonObject();
            reply.addProperty("success", false);
            reply.addProperty("code", "CO103");
            reply.addProperty("msg", "用户名或密码错误");
            return Backend.GSON.toJson(reply);
        }
        JsonObject info = account.deepCopy();
        info.remove("avatar");
        return Backend.GSON.toJson(info);
    }

    private String update(StandInServer.Request request) {
        JsonObject marks = updates.getAsJsonObject("marks");
        String mark = request.get("mark", "");
        JsonObject latest = marks.has(mark) ? marks.getAsJsonObject(mark) : updates.getAsJsonObject("default");
        long current = Backend.parseTime(request.get("versioncode", "0"));
        boolean newer = latest.get("versioncode").getAsLong() > current;
        JsonObject reply = new JsonObject();
        reply.addProperty("success", newer ? "true" : "false");
        reply.addProperty("path", newer ? "http://" + request.host + latest.get("path").getAsString() : "");
        reply.addProperty("msg", newer ? latest.get("msg").getAsString() : "已是最新版本");
        reply.addProperty("must", newer ? latest.get("must").getAsString() : "0");
        return Backend.GSON.toJson(reply);
    }
}
