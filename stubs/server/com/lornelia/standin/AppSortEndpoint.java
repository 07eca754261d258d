package com.lornelia.standin;

import com.google.gson.JsonObject;

/**
 * appsort.php: the order of the categories (sortorder) and of the app types (typeorder) from the
 * catalogue, as AppSortRes {success, msg, data:{sortorder, typeorder}}.
 */
final class AppSortEndpoint implements StandInServer.Endpoint {
    private final Catalogue catalogue;

    AppSortEndpoint(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    @Override
    public String answer(StandInServer.Request request) {
        JsonObject data = new JsonObject();
        data.add("sortorder", catalogue.sortorder.deepCopy());
        data.add("typeorder", catalogue.typeorder.deepCopy());
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("msg", "");
        reply.add("data", data);
        return Backend.GSON.toJson(reply);
    }
}
