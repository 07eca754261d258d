package com.lornelia.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each user's desktop ("list"), start-menu ("frequent_list") and tile ("magnetic_list") app ids,
 * with the time each last changed. A user's lists start as a copy of data/desks.json (the user's
 * own entry, else the "registered" or "visitor" default) and then change through userlog.php.
 */
final class UserLists {
    static final String[] LISTS = {"list", "frequent_list", "magnetic_list"};

    private final JsonObject seeds;
    private final Catalogue catalogue;
    private final Accounts accounts;
    private final Map<String, Lists> users = new HashMap<>();

    static final class Lists {
        final Map<String, List<String>> ids = new HashMap<>();
        final Map<String, Long> times = new HashMap<>();
    }

    UserLists(JsonObject seeds, Catalogue catalogue, Accounts accounts) {
        this.seeds = seeds;
        this.catalogue = catalogue;
        this.accounts = accounts;
    }

    /** The lists of uname; visitor tells which default a user not seen before starts from. */
    synchronized Lists of(String uname, boolean visitor) {
        Lists lists = users.get(uname);
        if (lists == null) {
            JsonObject own = seeds.getAsJsonObject("users").getAsJsonObject(uname);
            JsonObject seed = own != null ? own
                    : seeds.getAsJsonObject(visitor && !accounts.isRegistered(uname) ? "visitor" : "registered");
            lists = new Lists();
            for (String name : LISTS) {
                List<String> ids = new ArrayList<>();
                for (JsonElement id : seed.getAsJsonArray(name)) {
                    ids.add(id.getAsString());
                }
                lists.ids.put(name, ids);
                lists.times.put(name, catalogue.lastModifyTime);
            }
            if (uname != null && !uname.isEmpty()) {
                users.put(uname, lists);
            }
        }
        return lists;
    }

    /** Adds (add true) or removes id in one list of uname; false when nothing changed. */
    synchronized boolean change(String uname, String list, String id, boolean add) {
        Lists lists = of(uname, !accounts.isRegistered(uname));
        List<String> ids = lists.ids.get(list);
        boolean changed = add ? !ids.contains(id) && ids.add(id) : ids.remove(id);
        if (changed) {
            lists.times.put(list, Math.max(Backend.now(), lists.times.get(list) + 1));
        }
        return changed;
    }
}
