/*
 * Builds one Catalogue, one Accounts and one UserLists from the data files, with UserLists built
 * last because it takes the other two, and shares them among the endpoints bound to each path; the
 * helpers below parse a data file, give the clock in seconds, and make the time check that list
 * endpoints run before they decide to add data or answer status 101.
 */
package com.lornelia.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

/**
 * Registers the launcher's endpoints with the stand-in server. The data files are read once, when
 * the server starts; what the users change (desktop and tiles) is kept in memory.
 */
public final class Backend {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Backend() {
    }

    static void register(StandInServer server) throws IOException {
        Catalogue catalogue = new Catalogue(json("catalogue.json").getAsJsonObject(), json("shop.json").getAsJsonObject());
        Accounts accounts = new Accounts(json("accounts.json").getAsJsonObject());
        UserLists lists = new UserLists(json("desks.json").getAsJsonObject(), catalogue, accounts);
        server.route("/api/win10/distrConfigInfo.php", new DistrConfigEndpoint(json("distributors.json").getAsJsonObject()))
                .route("/app.mutualt.php", new MutualEndpoint(accounts, json("updates.json").getAsJsonObject()))
                .route("/api/win10/tempuser.php", new TempUserEndpoint(accounts))
                .route("/api/tech/userinfo.php", new UserInfoEndpoint(accounts))
                .route("/service/getIpInfo.php", new IpInfoEndpoint(json("ipcity.json").getAsJsonObject()))
                .route("/api/win10/weather.php", new WeatherEndpoint(json("weather.json").getAsJsonObject()))
                .route("/api/win10/applist.php", new AppListEndpoint(catalogue, lists))
                .route("/api/win10/partitionlist.php", new PartitionListEndpoint(catalogue))
                .route("/api/win10/appsort.php", new AppSortEndpoint(catalogue))
                .route("/api/win10/userlog.php", new UserLogEndpoint(catalogue, lists));
        server.route("/api/win10/category.php", new CategoryEndpoint(catalogue));
        server.route("/api/win10/app_click_log.php", new ClickLogEndpoint());
        server.route("/api/simulator/get_games.php", new GamesEndpoint(json("games.json").getAsJsonObject()));
        server.route("/api/win10/advertisement.php", new TileAdEndpoint(json("tileads.json").getAsJsonObject(), catalogue));
        server.route("/api/ssmsCtrl.php", new SmsEndpoint(accounts));
        server.route("/api/userControl.php", new UserControlEndpoint(accounts));
        server.route("/api/win10/win10_user_server.php", new Win10UserServerEndpoint(accounts));
        server.route("/api/win10/welfare.php", new WelfareEndpoint(accounts));
        server.route("/api/win10/user_server_info.php", new OrdersEndpoint(accounts));
        server.route("/api/tech/buylog.php", new OrdersEndpoint(accounts));
        server.route("/api/tech/app_login.php", new BuyPageEndpoint(accounts));
        server.route("/api/tech/vip_buy.php", new BuyPageEndpoint(accounts));
        server.route("/alipay.php", new BuyPageEndpoint(accounts));
        server.route("/api/tech/cloudtv.php", new CloudTvEndpoint(accounts, json("cloudtv.json").getAsJsonObject()));
        server.route("/api/win10/wallpaper.php", new WallpaperEndpoint(json("wallpapers.json").getAsJsonObject()));
    }

    static JsonElement json(String name) throws IOException {
        return JsonParser.parseString(StandInServer.readData(name));
    }

    /** Seconds since the epoch, the unit of every last_modify_time here. */
    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Starts a successful reply with last_modify_time; true, with status 101, when the request's
     * time is not older than modified, so the client keeps its cache.
     */
    static boolean unchanged(JsonObject reply, StandInServer.Request request, long modified) {
        reply.addProperty("success", true);
        reply.addProperty("last_modify_time", String.valueOf(modified));
        if (parseTime(request.get("time", "0")) < modified) {
            return false;
        }
        reply.addProperty("status", 101);
        reply.addProperty("msg", "no newer data");
        return true;
    }

    /** The client's "time" as a number; 0 when it sent none or something else. */
    static long parseTime(String time) {
        try {
            return Long.parseLong(time.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
