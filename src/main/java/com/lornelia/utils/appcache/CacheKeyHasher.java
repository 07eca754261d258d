/*
 * Turns cache keys into hex-encoded SHA-256 digests. It remembers the last 100 results in an LRU
 * map, so repeated keys skip hashing.
 */
package com.lornelia.utils.appcache;

import android.util.LruCache;

import com.lornelia.utils.common.CharsetUtils;
import com.lornelia.utils.common.HexUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class CacheKeyHasher {
    private final LruCache<String, String> memo = new LruCache<String, String>(100);

    public String hash(String key) {
        String hash;
        // The lock covers only the map access, so two threads may hash the same key at once; both
        // get the same digest, and the later put just overwrites an equal value.
        synchronized (memo) {
            hash = memo.get(key);
        }
        if (hash == null) {
            try {
                MessageDigest mDigest = MessageDigest.getInstance("SHA-256");
                mDigest.update(key.getBytes(CharsetUtils.CHARSET));
                hash = HexUtils.toHex(mDigest.digest(), true);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            synchronized (memo) {
                memo.put(key, hash);
            }
        }
        return hash;
    }
}
