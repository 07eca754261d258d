package com.lornelia.standin;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the SMS gateway, ssmsCtrl.php (type yzm_reg or yzm_pwd, mobile, auth): sends no
 * message. It keeps the code it "sent" per type and number, for userControl.php to check and for a
 * test to read with {@link #sentCode}. A registration code goes only to a number no account has, a
 * reset code only to an account's number. Reply {success, msg}.
 */
public final class SmsEndpoint implements StandInServer.Endpoint {
    private static final Map<String, String> SENT = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Accounts accounts;

    SmsEndpoint(Accounts accounts) {
        this.accounts = accounts;
    }

    /** The last code "sent" to this number for this type (yzm_reg, yzm_pwd), or null. */
    public static String sentCode(String type, String mobile) {
        return SENT.get(type + ":" + mobile);
    }

    /** Whether code is the one sent for this type and number. */
    static boolean matches(String type, String mobile, String code) {
        return !code.isEmpty() && code.equals(sentCode(type, mobile));
    }

    static void forget(String type, String mobile) {
        SENT.remove(type + ":" + mobile);
    }

    @Override
    public String answer(StandInServer.Request request) {
        String type = request.get("type", "");
        String mobile = request.get("mobile", "");
        String error = null;
        if (!mobile.matches("1\\d{10}")) {
            error = "手机号码不正确";
        } else if ("yzm_reg".equals(type) && accounts.byPhone(mobile) != null) {
            error = "该手机号已注册";
        } else if ("yzm_pwd".equals(type) && accounts.byPhone(mobile) == null) {
            error = "该手机号未注册";
        } else if (!"yzm_reg".equals(type) && !"yzm_pwd".equals(type)) {
            error = "unknown type: " + type;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", error == null);
        if (error == null) {
            SENT.put(type + ":" + mobile, String.format("%06d", RANDOM.nextInt(1000000)));
        }
        reply.addProperty("msg", error == null ? "验证码已发送" : error);
        return Backend.GSON.toJson(reply);
    }
}
