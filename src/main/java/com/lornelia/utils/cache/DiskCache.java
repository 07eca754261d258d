/*
 * Stores Gson-serialized objects in a DiskLruCache, one value per entry, hashing every caller key
 * through CacheKeyHasher before lookup or edit. Reads go from key to snapshot to stream to JSON,
 * and writes go from key to editor to JSON to commit. The throwing methods report a missing entry
 * or a busy editor as NullPointerException. The OrNull and Quietly variants swallow those and I/O
 * errors, returning null or printing the trace.
 */
package com.lornelia.utils.cache;

import com.jakewharton.disklrucache.DiskLruCache;
import com.lornelia.utils.common.GsonHolder;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;

public class DiskCache {
    private CacheKeyHasher keyHasher = new CacheKeyHasher();
    private DiskLruCache cache;

    private DiskCache(DiskLruCache diskLruCache) {
        this.cache = diskLruCache;
    }

    /**
     * The second argument becomes DiskLruCache's app version and the third its size limit in
     * bytes; the fixed 1 gives each entry a single value, read and written at index 0.
     */
    public static DiskCache open(File file, int i, long j) throws IOException {
        return new DiskCache(DiskLruCache.open(file, i, 1, j));
    }

    public static DiskCache openOrNull(File file, int i, long j) {
        try {
            return open(file, i, j);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private DiskLruCache.Snapshot getSnapshot(String key) throws IOException {
        DiskLruCache.Snapshot snapshot = this.cache.get(this.keyHasher.hash(key));
        if (snapshot != null) {
            return snapshot;
        }
        // A miss surfaces as this exception; getObjectOrNull catches it, so callers of that method
        // see null instead.
        throw new NullPointerException("DiskLruCache.get() returned null");
    }


    private DiskLruCache.Editor getEditor(String key) throws IOException {
        DiskLruCache.Editor editor = this.cache.edit(this.keyHasher.hash(key));
        if (editor != null) {
            return editor;
        }
        // DiskLruCache.edit returns null while another edit of the same entry is open, so a second
        // concurrent write to one key fails here.
        throw new NullPointerException("DiskLruCache.edit() returned null");
    }

    public InputStream getInputStream(String key) throws IOException {
        return getSnapshot(key).getInputStream(0);
    }

    public <T> T getObject(String key, Type type) throws IOException {
        InputStreamReader inputStreamReader = new InputStreamReader(getInputStream(key));
        try {
            return GsonHolder.getGson().fromJson(inputStreamReader, type);
        } finally {
            inputStreamReader.close();
        }
    }

    public void close() throws IOException {
        this.cache.close();
        this.cache = null;
    }

    public <T> void putObject(String key, T t, Type type) throws IOException {
        DiskLruCache.Editor edit = getEditor(key);
        try {
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(edit.newOutputStream(0)));
            try {
                GsonHolder.getGson().toJson(t, type, bufferedWriter);
            } finally {
                bufferedWriter.close();
            }
            edit.commit();
        } finally {
            // After a successful commit this does nothing. If serializing or writing threw first,
            // it discards the half-written value so the previous entry stays readable.
            edit.abortUnlessCommitted();
        }
    }

    public <T> T getObjectOrNull(String key, Type type) {
        try {
            return getObject(key, type);
        } catch (Exception ignored) {
            return null;
        }
    }

    public void closeQuietly() {
        try {
            close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public <T> void putObjectQuietly(String key, T t, Type type) {
        try {
            putObject(key, t, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
