/*
 * Holds the one shared CacheStore, built the first time this class is initialized.
 */
package com.lornelia.utils.appcache;

final class CacheHolder {
    static final CacheStore store = new CacheStore();
}
