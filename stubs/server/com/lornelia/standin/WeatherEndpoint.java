package com.lornelia.standin;

import com.google.gson.JsonObject;

/**
 * weather.php (cityid = the city name the IP lookup gave): {"status":"100","data":{lowtem,
 * hightem, weather}} from data/weather.json; a trailing 市 is ignored. An unknown city gets
 * status "101" and no data, so the client keeps what it has.
 */
final class WeatherEndpoint implements StandInServer.Endpoint {
    private final JsonObject cities;

    WeatherEndpoint(JsonObject cities) {
        this.cities = cities;
    }

    @Override
    public String answer(StandInServer.Request request) {
        String city = request.get("cityid", "").trim();
        if (city.endsWith("市")) {
            city = city.substring(0, city.length() - 1);
        }
        JsonObject reply = new JsonObject();
        if (cities.has(city)) {
            reply.addProperty("status", "100");
            reply.add("data", cities.getAsJsonObject(city).deepCopy());
        } else {
            reply.addProperty("status", "101");
            reply.addProperty("msg", "no weather for " + city);
        }
        return Backend.GSON.toJson(reply);
    }
}
