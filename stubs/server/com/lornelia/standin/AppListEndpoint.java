package com.lornelia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * applist.php: op=list (desktop), frequent_list (start menu), magnetic_list (tiles) of the user
 * uname (user_status 0 = visitor), handpick_list (the catalogue's recommended apps), serach_list
 * (apps whose name holds sname) and the shop's win10_appstore (see ShopListing). The
 * reply is NetResponse&lt;[AppInfo]&gt;: status 100 with the apps when the list changed after the
 * request's "time", otherwise status 101 and no data, so the client keeps its cache.
 */
final class AppListEndpoint implements StandInServer.Endpoint {
    private final Catalogue catalogue;
    private final UserLists lists;

    AppListEndpoint(Catalogue catalogue, UserLists lists) {
        this.catalogue = catalogue;
        this.lists = lists;
    }

    @Override
    public String answer(StandInServer.Request request) {
        String op = request.get("op", "");
        List<String> ids;
        long modified;
        if ("serach_list".equals(op)) { // the client's spelling
            return search(request.get("sname", ""));
        }
        if ("win10_appstore".equals(op)) {
            return ShopListing.appstore(catalogue, request);
        }
        if ("handpick_list".equals(op)) {
            ids = catalogue.handpicked();
            modified = catalogue.lastModifyTime;
        } else if ("list".equals(op) || "frequent_list".equals(op) || "magnetic_list".equals(op)) {
            boolean visitor = "0".equals(request.get("user_status", "0"));
            UserLists.Lists user = lists.of(request.get("uname", ""), visitor);
            synchronized (lists) {
                ids = new java.util.ArrayList<>(user.ids.get(op));
                modified = user.times.get(op);
            }
        } else {
            JsonObject reply = new JsonObject();
            reply.addProperty("success", false);
            reply.addProperty("status", 0);
            reply.addProperty("msg", "unknown op: " + op);
            return Backend.GSON.toJson(reply);
        }
        JsonObject reply = new JsonObject();
        if (!Backend.unchanged(reply, request, modified)) {
            JsonArray apps = catalogue.appsOf(ids);
            reply.addProperty("status", 100);
            reply.addProperty("msg", "");
            reply.add("data", apps);
        }
        return Backend.GSON.toJson(reply);
    }

    /** op=serach_list: the apps whose name holds sname (any case); success false when none does. */
    private String search(String sname) {
        JsonArray apps = catalogue.appsOf(catalogue.named(sname.trim()));
        JsonObject reply = new JsonObject();
        reply.addProperty("success", apps.size() > 0);
        reply.addProperty("status", apps.size() > 0 ? 100 : 0);
        reply.addProperty("msg", apps.size() > 0 ? "" : "no app matches " + sname);
        reply.addProperty("last_modify_time", String.valueOf(catalogue.lastModifyTime));
        reply.add("data", apps);
        return Backend.GSON.toJson(reply);
    }
}
