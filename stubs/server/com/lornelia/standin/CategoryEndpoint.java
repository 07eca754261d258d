package com.lornelia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * category.php (action=list, device, time): the shop's categories for the device ("all" = every
 * one) as NetResponse&lt;[{categoryid, parentid, device, cname}]&gt;; status 101 and no data when the
 * request's time is not older than the catalogue.
 */
final class CategoryEndpoint implements StandInServer.Endpoint {
    private final Catalogue catalogue;

    CategoryEndpoint(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    @Override
    public String answer(StandInServer.Request request) {
        JsonObject reply = new JsonObject();
        if (Backend.unchanged(reply, request, catalogue.lastModifyTime)) {
            return Backend.GSON.toJson(reply);
        }
        JsonArray data = new JsonArray();
        for (JsonElement c : catalogue.categories) {
            if (Catalogue.serves(c.getAsJsonObject(), request.get("device", "all"))) {
                data.add(c.deepCopy());
            }
        }
        reply.addProperty("status", 100);
        reply.addProperty("msg", "");
        reply.add("data", data);
        return Backend.GSON.toJson(reply);
    }
}
