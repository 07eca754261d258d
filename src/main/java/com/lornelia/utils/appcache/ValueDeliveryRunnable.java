/*
 * Carries a value to its callback when CacheManager.deliver posts it to a Handler; the raw types
 * leave the value's type unchecked.
 */
package com.lornelia.utils.appcache;

class ValueDeliveryRunnable implements Runnable {
    private final ValueCallback callback;
    private final Object value;

    ValueDeliveryRunnable(ValueCallback callback, Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        callback.onValue(value);
    }
}
