package com.lornelia.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * app_click_log.php (key, data = the URL-encoded JSON of one click): keeps each click, in the order
 * received, and replies {"success":true}, or {"success":false} when data is not a JSON object.
 */
public final class ClickLogEndpoint implements StandInServer.Endpoint {
    /** The clicks logged since the server started. */
    public static final List<JsonObject> CLICKS = Collections.synchronizedList(new ArrayList<>());

    @Override
    public String answer(StandInServer.Request request) {
        JsonObject reply = new JsonObject();
        try {
            String data = URLDecoder.decode(request.get("data", ""), StandardCharsets.UTF_8);
            CLICKS.add(JsonParser.parseString(data).getAsJsonObject());
            reply.addProperty("success", true);
        } catch (RuntimeException e) {
            reply.addProperty("success", false);
            reply.addProperty("msg", "data is no click record");
        }
        return Backend.GSON.toJson(reply);
    }
}
