/*
 * Holds a callback and its result so DiskCacheManager.postResult can run onResult on a Handler's
 * thread.
 */
package com.lornelia.utils.cache;

class CallbackRunnable implements Runnable {
    private final ResultCallback callback;
    private final Object result;

    CallbackRunnable(ResultCallback resultCallback, Object obj) {
        this.callback = resultCallback;
        this.result = obj;
    }

    @Override
    public void run() {
        this.callback.onResult(this.result);
    }
}
