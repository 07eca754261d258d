package com.lornelia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * wallpaper.php (action=wallpaperlist, device=tv/phone): {"success":"true", last_modify_time,
 * data:[{id, title, device, thumbnail, largepic}]} with the wallpapers of data/wallpapers.json
 * made for that device or for "all". The pictures are files under data/files.
 */
final class WallpaperEndpoint implements StandInServer.Endpoint {
    private final JsonObject wallpapers;

    WallpaperEndpoint(JsonObject wallpapers) {
        this.wallpapers = wallpapers;
    }

    @Override
    public String answer(StandInServer.Request request) {
        String device = request.get("device", "tv");
        JsonArray data = new JsonArray();
        for (JsonElement item : wallpapers.getAsJsonArray("data")) {
            String made = item.getAsJsonObject().get("device").getAsString();
            if (made.equals(device) || made.equals("all")) {
                data.add(item.deepCopy());
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", "true");
        reply.add("last_modify_time", wallpapers.get("last_modify_time"));
        reply.add("data", data);
        return Backend.GSON.toJson(reply);
    }
}
