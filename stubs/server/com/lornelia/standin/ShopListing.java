package com.lornelia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The shop's op of applist.php, win10_appstore: the apps of {@code categoryid} for {@code device},
 * page {@code page} of {@code listrow} apps, with the category's banners on page 1, as
 * {success, status, last_modify_time, banner, data}; status 101 and no data when the request's
 * time is not older than the catalogue.
 */
final class ShopListing {
    private ShopListing() {
    }

    static String appstore(Catalogue catalogue, StandInServer.Request request) {
        String categoryid = request.get("categoryid", "");
        JsonObject reply = new JsonObject();
        if (Backend.unchanged(reply, request, catalogue.lastModifyTime)) {
            return Backend.GSON.toJson(reply);
        }
        int page = Math.max(1, (int) Backend.parseTime(request.get("page", "1")));
        int rows = Math.max(1, (int) Backend.parseTime(request.get("listrow", "20")));
        JsonArray all = catalogue.inCategory(categoryid, request.get("device", "all"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(all.size(), page * rows); i++) {
            data.add(all.get(i));
        }
        JsonArray banners = new JsonArray();
        for (JsonElement b : page == 1 ? catalogue.banners : new JsonArray()) {
            if (categoryid.equals(b.getAsJsonObject().get("categoryid").getAsString())) {
                banners.add(b.deepCopy());
            }
        }
        reply.addProperty("status", 100);
        reply.addProperty("msg", "");
        reply.add("banner", banners);
        reply.add("data", data);
        return Backend.GSON.toJson(reply);
    }
}
