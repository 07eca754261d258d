package com.lornelia.standin;

import com.google.gson.JsonObject;

/**
 * distrConfigInfo.php: the configuration of the distributor distrid (data/distributors.json;
 * -1, no distributor, gets "default") as DistrConfigInfo {success, store, showTileAreaAd,
 * showNavBarBrowser, addurl, browsers:[{url}]}.
 */
final class DistrConfigEndpoint implements StandInServer.Endpoint {
    private final JsonObject distributors;

    DistrConfigEndpoint(JsonObject distributors) {
        this.distributors = distributors;
    }

    @Override
    public String answer(StandInServer.Request request) {
        String distrid = request.get("distrid", "-1").trim();
        JsonObject config = distributors.getAsJsonObject("-1".equals(distrid) || distrid.isEmpty() ? "default" : distrid);
        JsonObject reply = new JsonObject();
        if (config == null) {
            reply.addProperty("success", false);
            reply.addProperty("msg", "unknown distributor " + distrid);
        } else {
            reply.addProperty("success", true);
            for (String key : config.keySet()) {
                reply.add(key, config.get(key).deepCopy());
            }
        }
        return Backend.GSON.toJson(reply);
    }
}
