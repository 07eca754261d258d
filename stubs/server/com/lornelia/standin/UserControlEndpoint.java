package com.lornelia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lornelia.boxpc.utils.StringCodec;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * userControl.php, told apart by "type", over the accounts and the codes {@link SmsEndpoint} sent:
 * <ul>
 * <li>validRegMobileYzm / resetPwdMobile (mobile, yzm): {success, msg} for the registration or
 * reset code; a right reset code lets that number set a new password once.</li>
 * <li>registerMobile (uname, pwd, mobile, yzm, mac, platform): plain text "成功", "验证码不对" or
 * why the name is refused; the new account stores the password in the form the client sends at
 * sign-in (StringCodec.encode).</li>
 * <li>resetUserMobile (pwd, pwd2, mobile, yzm, key): {success, msg}; needs the checked reset code.</li>
 * </ul>
 */
final class UserControlEndpoint implements StandInServer.Endpoint {
    private final Accounts accounts;
    private final Set<String> resetAllowed = ConcurrentHashMap.newKeySet();

    UserControlEndpoint(Accounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public String answer(StandInServer.Request request) {
        String type = request.get("type", "");
        String mobile = request.get("mobile", "");
        String code = request.get("yzm", "");
        switch (type) {
            case "validRegMobileYzm":
                return result(SmsEndpoint.matches("yzm_reg", mobile, code), "验证码不对");
            case "resetPwdMobile":
                boolean right = SmsEndpoint.matches("yzm_pwd", mobile, code);
                if (right) {
                    resetAllowed.add(mobile);
                }
                return result(right, "验证码不对");
            case "registerMobile":
                return register(request.get("uname", "").trim(), request.get("pwd", ""), mobile, code);
            case "resetUserMobile":
                return reset(request.get("pwd", ""), request.get("pwd2", ""), mobile, code);
            default:
                return result(false, "unknown type: " + type);
        }
    }

    private String register(String uname, String pwd, String mobile, String code) {
        if (!SmsEndpoint.matches("yzm_reg", mobile, code)) {
            return "验证码不对";
        }
        if (uname.isEmpty() || pwd.isEmpty()) {
            return "用户名和密码不能为空";
        }
        if (accounts.isRegistered(uname)) {
            return "用户名已存在";
        }
        JsonObject account = new JsonObject();
        account.addProperty("uname", uname);
        account.addProperty("upasswd", StringCodec.encode(pwd));
        account.addProperty("uemail", "");
        account.addProperty("phone", mobile);
        account.addProperty("cid", "");
        account.addProperty("vip", "0");
        account.addProperty("endtime", "");
        account.add("avatar", accounts.visitorTemplate.get("avator"));
        account.add("win10set", new JsonArray());
        accounts.add(account);
        SmsEndpoint.forget("yzm_reg", mobile);
        return "成功";
    }

    private String reset(String pwd, String pwd2, String mobile, String code) {
        JsonObject account = accounts.byPhone(mobile);
        if (account == null || !SmsEndpoint.matches("yzm_pwd", mobile, code) || !resetAllowed.remove(mobile)) {
            return result(false, "验证码不对");
        }
        if (pwd.isEmpty() || !pwd.equals(pwd2)) {
            resetAllowed.add(mobile);
            return result(false, "密码不一致");
        }
        account.addProperty("upasswd", StringCodec.encode(pwd));
        SmsEndpoint.forget("yzm_pwd", mobile);
        return result(true, "成功");
    }

    private static String result(boolean success, String failure) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", success);
        reply.addProperty("msg", success ? "成功" : failure);
        return Backend.GSON.toJson(reply);
    }
}
