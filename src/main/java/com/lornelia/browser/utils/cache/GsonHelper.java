/*
 * Supplies one shared Gson that writes null fields and prefixes its output with a non-executable
 * guard.
 */
package com.lornelia.browser.utils.cache;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonHelper {
    private static final Gson GSON = new GsonBuilder()
            .serializeNulls()
            .generateNonExecutableJson()
            .create();


    public static Gson get() {
        return GSON;
    }
}
