package com.lornelia.dlgame.util;

import android.content.Context;
import com.lornelia.dlgame.entity.GameCategoryNetResponse;
import com.lornelia.dlgame.net.RequestCallback;
import com.lornelia.utils.cache.DiskCache;
import com.lornelia.utils.cache.DiskCacheManager;

/**
 * Keeps the store's category reply in the app's disk cache; the preference of the same key marks
 * that an entry was written.
 */
public class CacheManager {
    private static CacheManager instance;

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public void cache(String key, GameCategoryNetResponse value, Context context) {
        DiskCache cache = DiskCacheManager.getDiskCache(context);
        if (cache != null) {
            cache.putObjectQuietly(key, value, new CategoryResponseWriteToken().getType());
            PreferenceStore.putPreference(context, key, true);
        }
    }

    /**
     * Answers at once, and only when the entry can be read.
     */
    public void queryCache(String key, RequestCallback<GameCategoryNetResponse> callback, Context context) {
        DiskCache cache = DiskCacheManager.getDiskCache(context);
        GameCategoryNetResponse value = cache == null ? null
                : cache.<GameCategoryNetResponse>getObjectOrNull(key, new CategoryResponseReadToken().getType());
        if (value != null && value.getData() != null) {
            callback.onSuccess(value);
        }
    }
}
