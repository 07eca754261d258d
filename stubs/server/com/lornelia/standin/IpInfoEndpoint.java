package com.lornelia.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * getIpInfo.php?ip=...: the city of an address ("myip" = the caller's own) from the address
 * prefixes in data/ipcity.json, as {"code":0,"data":{"ip","country","region","city"}}.
 */
final class IpInfoEndpoint implements StandInServer.Endpoint {
    private final JsonObject table;

    IpInfoEndpoint(JsonObject table) {
        this.table = table;
    }

    @Override
    public String answer(StandInServer.Request request) {
        String ip = request.get("ip", "myip");
        if ("myip".equals(ip)) {
            ip = request.remote;
        }
        JsonObject place = table.getAsJsonObject("default");
        for (JsonElement e : table.getAsJsonArray("ranges")) {
            JsonObject range = e.getAsJsonObject();
            if (ip.startsWith(range.get("prefix").getAsString())) {
                place = range;
                break;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("ip", ip);
        for (String key : new String[]{"country", "region", "city"}) {
            data.add(key, place.get(key));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.add("data", data);
        return Backend.GSON.toJson(reply);
    }
}
