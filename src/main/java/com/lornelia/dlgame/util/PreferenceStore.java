/*
 * Stores single values in the private "user_data" preferences file, picking the typed setter from
 * the value's runtime class, and checks whether a key exists there.
 */
package com.lornelia.dlgame.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    public static void putPreference(Context context, String key, Object valueObject) {
        SharedPreferences sp = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (valueObject instanceof String) {
            editor.putString(key, (String) valueObject);
        } else if (valueObject instanceof Integer) {
            editor.putInt(key, (Integer) valueObject);
        } else if (valueObject instanceof Boolean) {
            editor.putBoolean(key, (Boolean) valueObject);
        } else if (valueObject instanceof Float) {
            editor.putFloat(key, (Float) valueObject);
        } else if (valueObject instanceof Long) {
            editor.putLong(key, (Long) valueObject);
        } else {
            // Any other type is saved as its toString text. A null value reaches this call and
            // throws NullPointerException.
            editor.putString(key, valueObject.toString());
        }
        // Saves through apply where available, else commit. See ApplyCompat.
        ApplyCompat.applyOrCommit(editor);
    }

    public static boolean containsPreference(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        return sp.contains(key);
    }
}
