/*
 * Background read job that looks up a key in the shared disk cache. It hands the result, or null
 * when no cache could be obtained, to the callback on the given Handler.
 */
package com.lornelia.utils.appcache;

import android.content.Context;
import android.os.Handler;

import java.lang.reflect.Type;

class CacheReadTask implements Runnable {
    private final Context context;
    private final Handler handler;
    private final ValueCallback callback;
    private final String key;
    private final Type type;

    CacheReadTask(Context context, Handler handler, ValueCallback callback, String key, Type type) {
        this.context = context;
        this.handler = handler;
        this.callback = callback;
        this.key = key;
        this.type = type;
    }

    @Override
    public void run() {
        com.lornelia.utils.cache.DiskCache cache = CacheManager.getCache(context);
        Object obj = cache != null ? cache.getObjectOrNull(key, type) : null;
        // Delivery happens even for a null result, so every callback must accept null.
        CacheManager.deliver(handler, callback, obj);
    }
}
