package com.lornelia.utils.appcache;

import android.content.Context;
import android.os.Handler;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Shares one lazily opened DiskCache. All reads and writes run on one background thread, so they
 * run in submission order.
 */
public class CacheManager {

    private static volatile DiskCache instance;
    private static final Object lock = new Object();
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * This will return an {@link DiskCache} instance
     * Method is safe to call from multiple threads
     */
    public static DiskCache getCache(Context context) {
        // Double-checked locking, with the volatile field publishing the instance. If opening
        // fails the field stays null and the next call tries again.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    File dir = new File("data/data/", BoxPcApplication.getAppContext().getPackageName() + "/dldata");
                    // Size cap is 1024 * 1024 * 2 = 2,097,152 bytes. The directory comes from the
                    // application context, not the context argument.
                    instance = DiskCache.openOrNull(dir, 0, 1024 * 1024 * 2);
                }
            }
        }
        return instance;
    }

    private static void execute(Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
        }
    }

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
     * The handler decides which thread runs the callback. Use a main-looper handler when the
     * callback touches the UI.
     */
    static <T> void deliver(Handler handler, ValueCallback<T> callback, T value) {
        handler.post(new ValueDeliveryRunnable(callback, value));
    }

}
