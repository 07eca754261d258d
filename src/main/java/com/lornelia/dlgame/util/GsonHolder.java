/*
 * Provides one shared Gson set to write null fields and to prefix its JSON output so it cannot be
 * run as script. Readers of that output must expect the prefix.
 */
package com.lornelia.dlgame.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonHolder {

    private static final Gson gson = new GsonBuilder()
            .serializeNulls()
            .generateNonExecutableJson()
            .create();

    public static Gson getGson() {
        return gson;
    }
}
