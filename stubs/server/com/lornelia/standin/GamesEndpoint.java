package com.lornelia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * The game store's get_games.php over data/games.json, by the form's "type":
 * category_list gives the categories; list gives the games of categoryName whose name holds
 * appname (both sent URL-encoded once more than the form), page by page of pagesize, with
 * "total" = all matches and status 101 for an empty page; info gives one game's details by appid
 * (status "101" when unknown).
 */
final class GamesEndpoint implements StandInServer.Endpoint {
    private final JsonObject data;

    GamesEndpoint(JsonObject data) {
        this.data = data;
    }

    @Override
    public String answer(StandInServer.Request request) {
        String type = request.get("type", "");
        JsonObject reply = new JsonObject();
        if (type.equals("category_list")) {
            reply.addProperty("success", "success");
            reply.addProperty("status", 100);
            reply.add("data", data.getAsJsonArray("categories").deepCopy());
        } else if (type.equals("list")) {
            String category = decode(request.get("categoryName", ""));
            String name = decode(request.get("appname", "")).toLowerCase(Locale.ROOT);
            int page = Math.max(1, number(request.get("page", "1")));
            int size = Math.max(1, number(request.get("pagesize", "36")));
            JsonArray matches = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("games")) {
                JsonObject game = e.getAsJsonObject();
                if ((category.isEmpty() || game.get("categoryName").getAsString().equals(category))
                        && game.get("name").getAsString().toLowerCase(Locale.ROOT).contains(name)) {
                    matches.add(game.deepCopy());
                }
            }
            JsonArray pageItems = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(matches.size(), page * size); i++) {
                pageItems.add(matches.get(i));
            }
            reply.addProperty("success", "success");
            reply.addProperty("status", pageItems.size() > 0 ? 100 : 101);
            reply.addProperty("total", String.valueOf(matches.size()));
            reply.add("data", pageItems);
        } else if (type.equals("info")) {
            String appid = request.get("appid", "");
            reply.addProperty("status", "101");
            for (JsonElement e : data.getAsJsonArray("games")) {
                if (e.getAsJsonObject().get("appid").getAsString().equals(appid)) {
                    reply.addProperty("status", "100");
                    reply.add("data", e.deepCopy());
                }
            }
        } else {
            reply.addProperty("success", "fail");
            reply.addProperty("status", 101);
        }
        return Backend.GSON.toJson(reply);
    }

    private static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
