package com.lornelia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;

/**
 * advertisement.php, a plain stand-in for the start menu's tile ads: the ads of data/tileads.json,
 * each with the catalogue entry of its app, as NetResponse&lt;[TileAdApp]&gt;; status 101 and no
 * data when the client's "time" is not older than the file's last_modify_time.
 */
final class TileAdEndpoint implements StandInServer.Endpoint {
    private final JsonObject ads;
    private final Catalogue catalogue;

    TileAdEndpoint(JsonObject ads, Catalogue catalogue) {
        this.ads = ads;
        this.catalogue = catalogue;
    }

    @Override
    public String answer(StandInServer.Request request) {
        long modified = ads.get("last_modify_time").getAsLong();
        JsonObject reply = new JsonObject();
        if (Backend.unchanged(reply, request, modified)) {
            return Backend.GSON.toJson(reply);
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : ads.getAsJsonArray("ads")) {
            JsonObject ad = e.getAsJsonObject().deepCopy();
            JsonArray app = catalogue.appsOf(Collections.singletonList(ad.remove("app").getAsString()));
            if (app.size() > 0) {
                ad.add("appinfo", app.get(0));
                data.add(ad);
            }
        }
        reply.addProperty("status", 100);
        reply.addProperty("msg", "");
        reply.add("data", data);
        return Backend.GSON.toJson(reply);
    }
}
