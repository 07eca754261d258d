package com.lornelia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lornelia.boxpc.utils.StringCodec;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * win10_user_server.php (uname, pwd, key, device): may this account start a Windows app on its
 * cloud PC? pwd is the stored password encoded once more (LauncherUtils.swapHalvesAndShift), so it
 * is compared with the stored one encoded the same way. Reply {status, msg, data, button}:
 * <ul>
 * <li>"100" with data {serip, password (the stored, still encoded one), rdpport, uname} from the
 * account's win10set entry while it runs;</li>
 * <li>"102" without a cloud PC: the welfare ("fuli", this server's welfare.php) and buy ("url")
 * buttons;</li>
 * <li>"101" while the entry carries an operator's notice: the notice, then connect ("remote_server",
 * with the data);</li>
 * <li>"103" once its end time has passed: renew ("url") only, no data;</li>
 * <li>"104" for an unknown account or a wrong pwd, with no buttons.</li>
 * </ul>
 */
final class Win10UserServerEndpoint implements StandInServer.Endpoint {
    static final String BUY_PAGE = "http://www.cloudpc.example/alipay.php?mod=mall-platform=1";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Accounts accounts;

    Win10UserServerEndpoint(Accounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public String answer(StandInServer.Request request) {
        JsonObject account = accounts.account(request.get("uname", ""));
        JsonObject reply = new JsonObject();
        JsonArray buttons = new JsonArray();
        reply.add("button", buttons);
        if (account == null
                || !StringCodec.encode(account.get("upasswd").getAsString()).equals(request.get("pwd", ""))) {
            reply.addProperty("status", "104");
            reply.addProperty("msg", "用户名或密码错误，请重新登录");
            return Backend.GSON.toJson(reply);
        }
        JsonArray set = account.getAsJsonArray("win10set");
        if (set.size() == 0) {
            reply.addProperty("status", "102");
            reply.addProperty("msg", "您还没有云电脑：新用户可以领取新手福利，或者购买云电脑。");
            buttons.add(button("领取福利", "fuli", "http://" + request.host + "/api/win10/welfare.php"));
            buttons.add(button("购买云电脑", "url", BUY_PAGE));
            return Backend.GSON.toJson(reply);
        }
        JsonObject pc = set.get(0).getAsJsonObject();
        JsonObject data = new JsonObject();
        data.add("serip", pc.get("serip"));
        data.add("password", pc.get("upasswd"));
        data.add("rdpport", pc.get("rdpport"));
        data.add("uname", pc.get("uname"));
        reply.add("data", data);
        String end = pc.get("endtime").getAsString();
        if (LocalDateTime.parse(end, TIME).isBefore(LocalDateTime.now())) {
            reply.remove("data");
            reply.addProperty("status", "103");
            reply.addProperty("msg", "您的云电脑已于" + end + "到期，续费后可继续使用。");
            buttons.add(button("续费", "url", BUY_PAGE));
        } else if (pc.has("notice")) {
            reply.addProperty("status", "101");
            reply.addProperty("msg", pc.get("notice").getAsString());
            buttons.add(button("继续连接", "remote_server", ""));
        } else {
            reply.addProperty("status", "100");
            reply.addProperty("msg", "");
        }
        return Backend.GSON.toJson(reply);
    }

    private static JsonObject button(String title, String event, String value) {
        JsonObject b = new JsonObject();
        b.addProperty("title", title);
        b.addProperty("click_event", event);
        b.addProperty("value", value);
        return b;
    }
}
