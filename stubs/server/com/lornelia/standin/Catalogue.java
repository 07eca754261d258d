package com.lornelia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The apps the server knows (data/catalogue.json, and the shop's own apps from data/shop.json),
 * their categories and orders, and the shop's categories and banners.
 */
final class Catalogue {
    final long lastModifyTime;
    private final Map<String, JsonObject> apps = new LinkedHashMap<>();
    final JsonArray sortorder;
    final JsonArray typeorder;
    /** Folder ("type#N") contents: the app ids of partition N. */
    final JsonObject partitions;
    /** The shop's categories ({categoryid, parentid, device, cname}) and banners (with categoryid). */
    final JsonArray categories;
    final JsonArray banners;

    Catalogue(JsonObject data, JsonObject shop) {
        lastModifyTime = data.get("last_modify_time").getAsLong();
        for (JsonElement e : data.getAsJsonArray("apps")) {
            JsonObject app = e.getAsJsonObject();
            apps.put(app.get("id").getAsString(), app);
        }
        for (JsonElement e : shop.getAsJsonArray("apps")) {
            JsonObject app = e.getAsJsonObject();
            apps.put(app.get("id").getAsString(), app);
        }
        categories = shop.getAsJsonArray("categories");
        banners = shop.getAsJsonArray("banners");
        sortorder = data.getAsJsonArray("sortorder");
        typeorder = data.getAsJsonArray("typeorder");
        partitions = data.getAsJsonObject("partitions");
    }

    boolean has(String id) {
        return apps.containsKey(id);
    }

    /** The apps with these ids, in this order; unknown ids are left out. */
    JsonArray appsOf(List<String> ids) {
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject app = apps.get(id);
            if (app != null) {
                out.add(app.deepCopy());
            }
        }
        return out;
    }

    /** Ids of the apps whose "handpick" is "1", in catalogue order. */
    List<String> handpicked() {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : apps.entrySet()) {
            JsonElement h = e.getValue().get("handpick");
            if (h != null && "1".equals(h.getAsString())) {
                ids.add(e.getKey());
            }
        }
        return ids;
    }

    /** Whether an app or category made for {@code device} ("all", "phone", "tv"; none = all) serves the client's device. */
    static boolean serves(JsonObject item, String device) {
        JsonElement made = item.get("device");
        return made == null || "all".equals(made.getAsString()) || "all".equals(device)
                || made.getAsString().equals(device);
    }

    /** Copies of the apps of category {@code categoryid} for {@code device}, in catalogue order. */
    JsonArray inCategory(String categoryid, String device) {
        JsonArray out = new JsonArray();
        for (JsonObject app : apps.values()) {
            if (categoryid.equals(app.get("categoryid").getAsString()) && serves(app, device)) {
                out.add(app.deepCopy());
            }
        }
        return out;
    }

    /** Ids of the apps whose name holds text, ignoring case; none for an empty text. */
    List<String> named(String text) {
        List<String> ids = new ArrayList<>();
        String wanted = text.toLowerCase(java.util.Locale.ROOT);
        for (Map.Entry<String, JsonObject> e : apps.entrySet()) {
            String name = e.getValue().get("name").getAsString().toLowerCase(java.util.Locale.ROOT);
            if (!wanted.isEmpty() && name.contains(wanted)) {
                ids.add(e.getKey());
            }
        }
        return ids;
    }
}
