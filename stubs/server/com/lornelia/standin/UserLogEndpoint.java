package com.lornelia.standin;

import com.google.gson.JsonObject;

/**
 * userlog.php: op=add_desk / delete_desk / add_magnetic / delete_magnetic with the app id changes
 * the desktop or tile list of the user uname, which the next applist.php request returns (with a
 * newer last_modify_time). The reply is {"success":"true"} or {"success":"false","msg":...}.
 */
final class UserLogEndpoint implements StandInServer.Endpoint {
    private final Catalogue catalogue;
    private final UserLists lists;

    UserLogEndpoint(Catalogue catalogue, UserLists lists) {
        this.catalogue = catalogue;
        this.lists = lists;
    }

    @Override
    public String answer(StandInServer.Request request) {
        String op = request.get("op", "");
        String id = request.get("id", "");
        String uname = request.get("uname", "");
        String msg = null;
        if (!op.matches("(add|delete)_(desk|magnetic)")) {
            msg = "unknown op: " + op;
        } else if (uname.isEmpty()) {
            msg = "no user";
        } else if (!catalogue.has(id)) {
            msg = "no app with id " + id;
        } else {
            boolean add = op.startsWith("add_");
            String list = op.endsWith("_desk") ? "list" : "magnetic_list";
            boolean changed = lists.change(uname, list, id, add);
            if (!add && !changed) {
                msg = "app " + id + " is not on the list";
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", msg == null ? "true" : "false");
        if (msg != null) {
            reply.addProperty("msg", msg);
        }
        return Backend.GSON.toJson(reply);
    }
}
