package com.lornelia.utils.cache;

import android.content.Context;
import android.os.Handler;

import java.lang.reflect.Type;

/**
 * Reads on the cache executor and always posts a result: null when the cache could not be opened
 * or the entry is missing or unreadable.
 */
class NetworkFetchTask implements Runnable {
    private final Context context;
    private final Handler handler;
    private final ResultCallback callback;
    private final String key;
    private final Type type;

    NetworkFetchTask(Context context, Handler handler, ResultCallback callback, String key, Type type) {
        this.context = context;
        this.handler = handler;
        this.callback = callback;
        this.key = key;
        this.type = type;
    }

    @Override
    public void run() {
        DiskCache cache = DiskCacheManager.getDiskCache(context);
        Object value = cache != null ? cache.getObjectOrNull(key, type) : null;
        DiskCacheManager.postResult(handler, callback, value);
    }
}
