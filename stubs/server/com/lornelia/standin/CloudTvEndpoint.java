package com.lornelia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/**
 * cloudtv.php?a=&lt;call&gt;: the cloud-PC TV client's server (com.lornelia.utils.DialogUtils). Accounts
 * and passwords are the registered accounts of accounts.json (the password in the form the client
 * sends); what the client needs beyond them (cloud-PC state, web port, resets, products, cards,
 * regions, ads, plug-ins, the cloud PC's files, the SMS code) is in cloudtv.json. Sign-in, SMS,
 * WeChat login, payment and ads are plain stand-ins: no code reaches a phone (every code is the
 * data file's sms_code), a WeChat QR code is never scanned, and no payment is ever made unless a
 * test calls {@link #markPaid}.
 */
public final class CloudTvEndpoint implements StandInServer.Endpoint {
    private static final Set<String> PAID = new HashSet<>();

    private final Accounts accounts;
    private final JsonObject data;

    CloudTvEndpoint(Accounts accounts, JsonObject data) {
        this.accounts = accounts;
        this.data = data;
    }

    /** Only a test may confirm a payment: from then on the user's orders and payments succeed. */
    public static synchronized void markPaid(String user) {
        PAID.add(user);
    }

    private static synchronized boolean paid(String user) {
        return PAID.contains(user);
    }

    @Override
    public String answer(StandInServer.Request r) {
        String user = r.get("uname", "");
        switch (r.get("a", "")) {
            case "login":
                return login(user, r.get("pwd", ""));
            case "headportrait": {
                JsonObject account = signedIn(user, r.get("pwd", ""));
                return account == null ? "" : "http://" + r.host + account.get("avatar").getAsString();
            }
            case "sendcode":
                return r.get("phone", "").length() == 11 ? result(true, "sent") : result(false, data.get("msg_bad_phone").getAsString());
            case "verifycode":
                return codeOk(r) ? result(true, r.get("code", "")) : result(false, data.get("msg_bad_code").getAsString());
            case "resetpwd": {
                if (!codeOk(r)) {
                    return result(false, data.get("msg_bad_code").getAsString());
                }
                // the account of that phone keeps the new password (in the form login compares), and the reply names it
                JsonObject account = accounts.byPhone(r.get("phone", ""));
                if (account == null) {
                    return result(false, data.get("msg_no_account").getAsString());
                }
                account.addProperty("upasswd", r.get("pwd", ""));
                return result(true, account.get("uname").getAsString());
            }
            case "bindphone":
                if (signedIn(user, r.get("pwd", "")) == null) {
                    return result(false, data.get("msg_not_signed_in").getAsString());
                }
                return codeOk(r) ? result(true, "bound") : result(false, data.get("msg_bad_code").getAsString());
            case "register":
                return accounts.isRegistered(user) ? data.get("msg_name_taken").getAsString() : data.get("msg_register_closed").getAsString();
            case "activate":
                // activation takes a paid cloud PC: never granted here
                return result(false, data.get("msg_activation_unpaid").getAsString());
            case "wxkey":
                return "wx-login-" + Long.toHexString(System.nanoTime());
            case "wxpoll":
                return result(false, "waiting");
            case "serviceinfo":
                return service(user);
            case "tempstatus":
                return session(user);
            case "freetime":
            case "logintemp":
                return guest(r.get("a", ""), user);
            case "surplus": {
                JsonObject extra = extra(user);
                return extra == null ? "-" : extra.get("resets").getAsString();
            }
            case "optimize":
            case "reset":
                return manage(r.get("a", ""), user);
            case "adconfig":
                return data.get("ad").toString();
            case "splashad":
                return data.get("splash").toString();
            case "products":
                return data.get("products").toString();
            case "balance": {
                JsonObject reply = new JsonObject();
                JsonObject extra = extra(user);
                reply.addProperty("ext", extra == null ? "0" : extra.get("yundou").getAsString());
                return reply.toString();
            }
            case "order":
                return paid(user) ? data.get("msg_paid").getAsString() : data.get("msg_unpaid").getAsString();
            case "payqr":
            case "payresult":
                // the payment code of a product order (num of pid) or of a top-up (money)
                return "pay:" + r.get("type", "") + ":" + user + ":" + r.get("pid", "") + ":" + r.get("num", r.get("money", ""));
            case "regions":
                return data.get("regions").toString();
            case "redeem":
                return redeem(user, r.get("card", ""), r.get("city_id", ""));
            case "shop":
                return data.get("shop").toString();
            case "tools":
                return data.get("tools").toString();
            case "filelist":
                return files(user, r.get("dir", ""), r.get("category", ""));
            default:
                // stat, record, report, updatetemp, rdplogin: noted, nothing to answer
                return result(true, "");
        }
    }

    private JsonObject signedIn(String user, String pwd) {
        JsonObject account = accounts.account(user);
        return account != null && account.get("upasswd").getAsString().equals(pwd) ? account : null;
    }

    private JsonObject extra(String user) {
        JsonObject users = data.getAsJsonObject("users");
        return users.has(user) ? users.getAsJsonObject(user) : null;
    }

    /** The login reply: the account's fields and its cloud PC, or the error CO103. */
    private String login(String user, String pwd) {
        JsonObject account = signedIn(user, pwd);
        JsonObject extra = extra(user);
        if (account == null || extra == null) {
            return "{\"error\":\"CO103\",\"msg\":\"wrong user name or password\"}";
        }
        JsonArray pcs = account.getAsJsonArray("win10set");
        JsonObject pc = pcs.size() > 0 ? pcs.get(0).getAsJsonObject() : new JsonObject();
        JsonObject reply = new JsonObject();
        reply.addProperty("uname", user);
        reply.addProperty("upasswd", account.get("upasswd").getAsString());
        reply.addProperty("uemail", account.get("uemail").getAsString());
        reply.addProperty("phone", account.get("phone").getAsString());
        reply.addProperty("vip", account.get("vip").getAsString());
        reply.addProperty("endtime", account.get("endtime").getAsString());
        reply.addProperty("serip", pc.has("serip") ? pc.get("serip").getAsString() : "");
        reply.addProperty("rdpport", pc.has("rdpport") ? pc.get("rdpport").getAsString() : "");
        reply.addProperty("regcloudtime", pc.has("regcloudtime") ? pc.get("regcloudtime").getAsString() : "");
        for (String key : new String[]{"role", "regtime", "state", "webport", "push_tag", "usetime", "config", "vipVersionName", "region", "deleted"}) {
            reply.add(key, extra.get(key));
        }
        return reply.toString();
    }

    /** The capacity of the user's cloud-PC server: status 100 free, 102 to 104 busy. */
    private String service(String user) {
        JsonObject extra = extra(user);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", extra == null ? "104" : extra.get("service").getAsString());
        reply.addProperty("login", extra == null ? "error" : "busy.png");
        return reply.toString();
    }

    /**
     * Whether the user's own cloud PC takes a session now: 100 yes, 103 no (the server is full, a
     * guest cloud PC is offered instead).
     */
    private String session(String user) {
        JsonObject extra = extra(user);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", extra != null && extra.get("service").getAsString().equals("100") ? "100" : "103");
        reply.addProperty("msg", data.get("msg_guest_offer").getAsString());
        return reply.toString();
    }

    /**
     * freetime: the server of the session, the user's own cloud PC or else the guest server, and
     * the guest minutes; logintemp: the guest account on the guest server.
     */
    private String guest(String call, String user) {
        JsonObject g = data.getAsJsonObject("guest");
        JsonObject account = accounts.account(user);
        JsonArray pcs = account == null ? new JsonArray() : account.getAsJsonArray("win10set");
        String server = pcs.size() > 0 ? pcs.get(0).getAsJsonObject().get("serip").getAsString() : g.get("server").getAsString();
        JsonObject reply = new JsonObject();
        if (call.equals("freetime")) {
            reply.addProperty("success", "true");
            reply.addProperty("msg", g.get("minutes").getAsString());
            reply.addProperty("server", server);
        } else {
            reply.addProperty("status", "104");
            reply.addProperty("msg", "");
            reply.addProperty("uname", g.get("uname").getAsString());
            reply.addProperty("server", g.get("server").getAsString());
        }
        return reply.toString();
    }

    /** Optimising always works; a reset uses up one of the user's resets. */
    private synchronized String manage(String call, String user) {
        JsonObject extra = extra(user);
        if (extra == null) {
            return result(false, data.get("msg_not_signed_in").getAsString());
        }
        if (call.equals("optimize")) {
            return result(true, data.get("msg_optimized").getAsString());
        }
        int left = extra.get("resets").getAsInt();
        if (left <= 0) {
            return result(false, data.get("msg_no_resets").getAsString());
        }
        extra.addProperty("resets", left - 1);
        return result(true, data.get("msg_reset").getAsString());
    }

    /** A card redeems once, when it is in the data and for its own region. */
    private synchronized String redeem(String user, String card, String cityId) {
        for (JsonElement e : data.getAsJsonArray("cards")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("card").getAsString().equals(card) && c.get("city_id").getAsString().equals(cityId)
                    && !c.has("used") && extra(user) != null) {
                c.addProperty("used", user);
                return result(true, data.get("msg_card_ok").getAsString());
            }
        }
        return result(false, data.get("msg_card_bad").getAsString());
    }

    /**
     * The entries of a folder on the user's cloud PC (dir "" is its root, VMDIR/&lt;user&gt;), each with
     * its folder as fileinputdir, or the folders of one category (the user's and the public videos,
     * pictures, documents or music).
     */
    private String files(String user, String dir, String category) {
        JsonObject tree = data.getAsJsonObject("files");
        JsonArray out = new JsonArray();
        if (extra(user) == null) {
            return out.toString();
        }
        String wanted = dir.isEmpty() ? "VMDIR/" + user : dir.replaceAll("/+$", "");
        for (String folder : tree.keySet()) {
            String path = folder.replace("{user}", user);
            for (JsonElement e : tree.getAsJsonArray(folder)) {
                JsonObject entry = e.getAsJsonObject().deepCopy();
                if (category.isEmpty() ? path.equals(wanted) : entry.get("category").getAsString().equals(category)) {
                    entry.addProperty("filename", entry.get("filename").getAsString().replace("{user}", user));
                    entry.addProperty("fileinputdir", path);
                    entry.remove("category");
                    out.add(entry);
                }
            }
        }
        return out.toString();
    }

    private boolean codeOk(StandInServer.Request r) {
        return r.get("phone", "").length() == 11 && r.get("code", "").equals(data.get("sms_code").getAsString());
    }

    private static String result(boolean ok, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", ok ? "true" : "false");
        reply.addProperty("msg", msg);
        return reply.toString();
    }
}
