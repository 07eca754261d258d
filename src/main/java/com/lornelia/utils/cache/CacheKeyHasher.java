/*
 * Turns cache keys into hex SHA-256 digests of their CharsetUtils.CHARSET bytes, remembering the
 * 100 most recently used results in an LruCache.
 */
package com.lornelia.utils.cache;

import android.util.LruCache;

import com.lornelia.utils.common.HexUtils;
import com.lornelia.utils.common.CharsetUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class CacheKeyHasher {
    private final LruCache<String, String> hashCache = new LruCache<>(100);

    CacheKeyHasher() {
    }

    public String hash(String key) {
        String hash;
        // The lock guards only the lookup and the store, so the digest runs unlocked. Two threads
        // missing the same key both compute the same value, and the later put just overwrites it.
        synchronized (this.hashCache) {
            hash = this.hashCache.get(key);
        }
        if (hash == null) {
            try {
                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                instance.update(key.getBytes(CharsetUtils.CHARSET));
                hash = HexUtils.toHex(instance.digest(), true);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                hash = null;
            }
            synchronized (this.hashCache) {
                this.hashCache.put(key, hash);
            }
        }
        return hash;
    }
}
