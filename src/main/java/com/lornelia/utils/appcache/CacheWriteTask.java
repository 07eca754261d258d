/*
 * Background write job run on CacheManager's executor; it serializes value with the given Type
 * into the shared disk cache.
 */
package com.lornelia.utils.appcache;

import android.content.Context;

import java.lang.reflect.Type;

public class CacheWriteTask implements Runnable {
    private final Context context;
    private final String key;
    private final Object value;
    private final Type type;

    public CacheWriteTask(Context context, String key, Object value, Type type) {
        this.context = context;
        this.key = key;
        this.value = value;
        this.type = type;
    }

    @Override
    public void run() {
        com.lornelia.utils.cache.DiskCache cache = CacheManager.getCache(context);
        // When the cache can't be obtained, the write is skipped without any report.
        if (cache != null) {
            cache.putObjectQuietly(key, value, type);
        }
    }
}
