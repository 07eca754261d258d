/*
 * Owns one process-wide DiskCache in the app data directory and sends all reads, writes and clears
 * through a single-thread executor, so they run one at a time in submission order. Results of
 * reads come back through a Handler via postResult.
 */
package com.lornelia.utils.cache;

import android.content.Context;
import android.os.Handler;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public class DiskCacheManager {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Object lock = new Object();
    static volatile DiskCache instance = null;

    public static DiskCache getDiskCache(Context context) {
        if (instance == null) {
            synchronized (lock) {
                // Double-checked locking on the volatile field opens the cache only once. The path
                // is dataDir/dldata with a 2097152-byte limit (2 × 1024 × 1024, 2 MiB). If opening
                // fails, null is returned and the field stays unset, so the next call tries again.
                if (instance == null) {
                    instance = DiskCache.openOrNull(new File(BoxPcApplication.getAppContext().getApplicationInfo().dataDir, "dldata"), 0, 2097152);
                }
            }
        }
        return instance;
    }

    static void execute(Runnable runnable) {
        try {
            // Once the executor rejects work, the task is dropped after printing the trace, so its
            // callback never runs.
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
        }
    }

    public static <T> void getAsync(String key,
                                    TypeToken<T> typeToken,
                                    Handler handler,
                                    ResultCallback<T> resultCallback,
                                    Context context) {
        getAsync(key, typeToken.getType(), handler, context, resultCallback);
    }

    public static <T> void putAsync(String key, T t, TypeToken<T> typeToken, Context context) {
        putAsync(key, t, typeToken.getType(), context);
    }

    public static <T> void putAsync(String key, T t, Type type, Context context) {
        execute(new com.lornelia.utils.appcache.CacheWriteTask(context, key, t, type));
    }

    public static <T> void getAsync(String key, Type type, Handler handler, Context context, ResultCallback<T> resultCallback) {
        execute(new NetworkFetchTask(context, handler, resultCallback, key, type));
    }

    public static void clearAsync(Context context) {
        execute(new ClearCacheRunnable(context));
    }

    static <T> void postResult(Handler handler, ResultCallback<T> resultCallback, T t) {
        handler.post(new CallbackRunnable(resultCallback, t));
    }
}
