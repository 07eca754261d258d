package com.lornelia.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registered accounts (data/accounts.json) and the visitor accounts handed out by tempuser.php.
 * Passwords are kept and compared in the form the client sends them; nothing is decoded.
 */
final class Accounts {
    private final Map<String, JsonObject> registered = new LinkedHashMap<>();
    private final Map<String, JsonObject> visitors = new LinkedHashMap<>();
    final JsonObject visitorTemplate;

    Accounts(JsonObject data) {
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject account = e.getAsJsonObject();
            registered.put(account.get("uname").getAsString(), account);
        }
        visitorTemplate = data.getAsJsonObject("visitor");
    }

    /** The registered account, or null. */
    JsonObject account(String uname) {
        return uname == null ? null : registered.get(uname);
    }

    /** The registered account with this phone number, or null. */
    JsonObject byPhone(String phone) {
        for (JsonObject account : registered.values()) {
            if (!phone.isEmpty() && phone.equals(account.get("phone").getAsString())) {
                return account;
            }
        }
        return null;
    }

    /** Registers a new account (userControl.php registerMobile); it lives until the JVM ends. */
    void add(JsonObject account) {
        registered.put(account.get("uname").getAsString(), account);
    }

    boolean isRegistered(String uname) {
        return account(uname) != null;
    }

    /**
     * The visitor account of a device: the same device id always gets the same name and password.
     */
    synchronized JsonObject visitorFor(String mac) {
        String hash = md5(mac == null ? "" : mac);
        String uname = visitorTemplate.get("prefix").getAsString() + hash.substring(0, 8);
        JsonObject visitor = visitors.get(uname);
        if (visitor == null) {
            visitor = new JsonObject();
            visitor.addProperty("uname", uname);
            visitor.addProperty("pwd", hash.substring(8, 16));
            for (String field : new String[]{"avator", "endtime", "vip", "serip", "server", "user_status"}) {
                visitor.add(field, visitorTemplate.get(field));
            }
            visitors.put(uname, visitor);
        }
        return visitor;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
