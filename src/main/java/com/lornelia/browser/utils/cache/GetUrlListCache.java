/*
 * Saves URL-list responses to disk and reads them back asynchronously, with one cache entry per
 * integer type. getInstance must run first, because it stores the context and builds the
 * main-looper handler that readCache and saveUrlList use. getLastModifyTime and getUrlList both go
 * through readCache. Each turns a missing entry or field into a default value before passing it to
 * its listener.
 */
package com.lornelia.browser.utils.cache;

import android.content.Context;
import android.os.Handler;

import com.lornelia.browser.model.bean.GetUrlListRes;
import com.lornelia.browser.model.bean.GetUrlListRes.UrlItem;
import com.lornelia.utils.cache.DiskCacheManager;
import com.lornelia.utils.cache.ResultCallback;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GetUrlListCache {

    private static final String KEY = "GetUrlListCache";
    private static Context mContext;
    private static Handler mHandler = null;
    private static volatile GetUrlListCache INSTANCE = null;

    public static GetUrlListCache getInstance(Context context) {
        // Each call replaces the stored context, even after the instance exists, but the handler
        // is created only on the first call.
        mContext = context;
        if (mHandler == null) {
            mHandler = new Handler(mContext.getMainLooper());
        }
        if (INSTANCE == null) {
            synchronized (GetUrlListCache.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GetUrlListCache();
                }
            }
        }
        return INSTANCE;
    }


    private void readCache(String key, final Callback<GetUrlListRes> callback) {
        // Wraps the caller's Callback in the disk cache's ResultCallback, and mHandler is passed
        // as the handler for the result.
        DiskCacheManager.<GetUrlListRes>getAsync(key,
                new TypeToken<GetUrlListRes>() {
                },
                mHandler,
                new ResultCallback<GetUrlListRes>() {
                    @Override
                    public void onResult(GetUrlListRes value) {
                        callback.onValue(value);
                    }
                },
                mContext);
    }

    public void getLastModifyTime(int type, final IGetTime time) {
        readCache(KEY + type, new Callback<GetUrlListRes>() {
            @Override
            public void onValue(GetUrlListRes value) {
                // A missing entry and a missing timestamp both report "0".
                if (value == null || value.getLast_modify_time() == null) {
                    time.onGetTime("0");
                } else {
                    time.onGetTime(value.getLast_modify_time());

                }
            }
        });
    }

    public void getUrlList(int type, final IGetUrlList list) {
        readCache(KEY + type, new Callback<GetUrlListRes>() {
            @Override
            public void onValue(GetUrlListRes value) {
                // The listener gets null both when nothing is cached for this type and when the
                // cached response has no data.
                if (value == null || value.getData() == null) {
                    list.onGetUrlList(null);
                } else {
                    list.onGetUrlList(value.getData());

                }
            }
        });
    }

    public void saveUrlList(int type, GetUrlListRes res) {
        Type t = new TypeToken<GetUrlListRes>() {
        }.getType();
        // The key is KEY followed by the type, so type 3 is stored under "GetUrlListCache3", the
        // same key the two readers build.
        DiskCacheManager.<GetUrlListRes>putAsync(KEY + type, res, t, mContext);
    }

    public interface IGetTime {
        void onGetTime(String lastModifyTime);
    }

    public interface IGetUrlList {
        void onGetUrlList(List<UrlItem> urlItemList);
    }
}
