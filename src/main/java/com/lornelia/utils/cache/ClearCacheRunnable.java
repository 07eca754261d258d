/*
 * Closes the shared DiskCache and clears DiskCacheManager.instance, so the next getDiskCache call
 * reopens it; runs on the manager's single cache thread.
 */
package com.lornelia.utils.cache;

import android.content.Context;

 class ClearCacheRunnable implements Runnable {
    private final Context context;

    ClearCacheRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        DiskCache diskCache = DiskCacheManager.getDiskCache(this.context);
        if (diskCache != null) {
            diskCache.closeQuietly();
            DiskCacheManager.instance = null;
        }
    }
}
