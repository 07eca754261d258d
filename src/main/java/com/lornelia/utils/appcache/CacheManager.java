/*
 * Front end for asynchronous cache reads and writes. Each request becomes a CacheReadTask or
 * CacheWriteTask, run on one shared single-thread executor. Read results go back to the caller
 * through a Handler. Tasks run one at a time in submission order, so a save queued before a load
 * completes first.
 */
package com.lornelia.utils.appcache;

import android.content.Context;
import android.os.Handler;

import com.lornelia.utils.cache.DiskCacheManager;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public class CacheManager {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * This will return the {@link com.lornelia.utils.cache.DiskCache} instance that
     * DiskCacheManager opens, so both cache front ends read and write the same entries.
     * Method is safe to call from multiple threads
     */
    public static com.lornelia.utils.cache.DiskCache getCache(Context context) {
        return DiskCacheManager.getDiskCache(context);
    }

    /**
     * A rejected task is only logged and dropped, so a rejected read never reaches its callback.
     */
    private static void execute(Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument order differs from the Type overload below, which takes the Context before the
     * callback.
     */
    public static <T> void loadAsync(String key, TypeToken<T> typeToken, Handler callbackHandler, ValueCallback<T> callback, Context context) {
        loadAsync(key, typeToken.getType(), callbackHandler, context, callback);
    }

    public static <T> void saveAsync(String key, T value, TypeToken<T> typeToken, Context context) {
        saveAsync(key, value, typeToken.getType(), context);
    }

    public static <T> void saveAsync(String key, T value, Type type, Context context) {
        execute(new CacheWriteTask(context, key, value, type));
    }

    public static <T> void loadAsync(String key, Type type, Handler callbackHandler, Context context, ValueCallback<T> callback) {
        execute(new CacheReadTask(context, callbackHandler, callback, key, type));
    }

    /**
     * Posting to the handler runs the callback on that handler's thread instead of the executor
     * thread, so callbacks may touch state owned by that thread.
     */
    static <T> void deliver(Handler handler, ValueCallback<T> callback, T value) {
        handler.post(new ValueDeliveryRunnable(callback, value));
    }

}
