package com.lornelia.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * partitionlist.php (action=applist, labelid, time): the apps of folder "type#labelid" from the
 * catalogue's partitions, as {success, status, last_modify_time, data:[AppInfo]}; status 101 and
 * no data when the request's time is not older than the catalogue.
 */
final class PartitionListEndpoint implements StandInServer.Endpoint {
    private final Catalogue catalogue;

    PartitionListEndpoint(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    @Override
    public String answer(StandInServer.Request request) {
        String labelid = request.get("labelid", "");
        JsonObject reply = new JsonObject();
        if (!catalogue.partitions.has(labelid)) {
            reply.addProperty("success", false);
            reply.addProperty("status", 0);
            reply.addProperty("msg", "no partition " + labelid);
            return Backend.GSON.toJson(reply);
        }
        if (!Backend.unchanged(reply, request, catalogue.lastModifyTime)) {
            List<String> ids = new ArrayList<>();
            for (JsonElement id : catalogue.partitions.getAsJsonArray(labelid)) {
                ids.add(id.getAsString());
            }
            reply.addProperty("status", 100);
            reply.addProperty("msg", "");
            reply.add("data", catalogue.appsOf(ids));
        }
        return Backend.GSON.toJson(reply);
    }
}
