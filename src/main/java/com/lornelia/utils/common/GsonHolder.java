/*
 * Holds one shared Gson instance that writes null fields too and prefixes its JSON output with a
 * non-executable guard.
 */
package com.lornelia.utils.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * gson单例
 */
public class GsonHolder {
    private static final Gson GSON = new GsonBuilder()
            .serializeNulls()
            .generateNonExecutableJson()
            .create();

    public static Gson getGson() {
        return GSON;
    }
}
