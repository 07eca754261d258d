/*
 * Stores Gson-serialized objects in a DiskStore, keyed by the SHA-256 hex of the caller's key, so
 * any string maps to a fixed-length entry name. Reads go through getSnapshot and writes through
 * getEditor, each using value index 0 of the entry. The Quietly variants turn any failure into a
 * null result or a logged stack trace.
 */
package com.lornelia.utils.appcache;

import com.lornelia.utils.common.GsonHolder;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;

public class DiskCache {
    /**
     * Kept for the life of the cache, so its memo of up to 100 hashes spares repeated keys from
     * being hashed again.
     */
    private CacheKeyHasher keyHasher = new CacheKeyHasher();

    private DiskStore journal;

    private DiskCache(DiskStore Journal) {
        this.journal = Journal;
    }

    public static DiskCache open(File cacheDir, int maxCacheCount, long maxCacheSize) throws IOException {
        DiskStore journal = DiskStore.open(cacheDir, maxCacheCount, 1, maxCacheSize);
        return new DiskCache(journal);
    }


    /**
     * This is an alternative to {@link #open(File, int, long)} that's quiet if it's unable
     * to be opened
     */
    public static DiskCache openOrNull(File cacheDir, int maxCacheCount, long maxCacheSize) {
        try {
            return open(cacheDir, maxCacheCount, maxCacheSize);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A miss becomes a NullPointerException, so callers see a missing key as an exception;
     * readObjectQuietly turns that into null.
     */
    private DiskSnapshot getSnapshot(String key) throws IOException {
        DiskSnapshot snapshot = journal.get(keyHasher.hash(key));
        if (snapshot == null) {
            throw new NullPointerException("DiskLruCache.get() returned null");
        }
        return snapshot;
    }

    /**
     * A null editor is likewise thrown as an exception; through writeObjectQuietly it is logged
     * and the write is lost.
     */
    private DiskEditor getEditor(String key) throws IOException {
        DiskEditor editor = journal.edit(keyHasher.hash(key));
        if (editor == null) {
            throw new NullPointerException("DiskLruCache.edit() returned null");
        }
        return editor;
    }

    public InputStream getInputStream(String key) throws IOException {
        DiskSnapshot snapshot = getSnapshot(key);
        return snapshot.getInputStream(0);
    }

    public <T> T readObject(String key, Type type) throws IOException {
        InputStream input = getInputStream(key);
        // This reader and the writer in writeObject both use the platform default charset, so JSON
        // written on a device reads back the same on it.
        Reader reader = new InputStreamReader(input);
        try {
            return GsonHolder.getGson().fromJson(reader, type);
        } finally {
            reader.close();
        }
    }

    public <T> void writeObject(String key, T value, Type type) throws IOException {
        DiskEditor editor = getEditor(key);
        try {
            Writer writer = new BufferedWriter(new OutputStreamWriter(editor.newOutputStream(0)));
            try {
                GsonHolder.getGson().toJson(value, type, writer);
            } finally {
                writer.close();
            }
            // Commit comes only after the writer is closed, so all buffered JSON has reached the
            // entry's stream first.
            editor.commit();
        } finally {
            // If serialization, close or commit threw, this discards the unfinished edit instead
            // of leaving it open.
            editor.abortUnlessCommitted();
        }
    }

    /**
     * Every exception, including the miss NullPointerException, yields null without logging.
     */
    public <T> T readObjectQuietly(String key, Type type) {
        try {
            return readObject(key, type);
        } catch (Exception ignored) {
        }
        return null;
    }

    public <T> void writeObjectQuietly(String key, T value, Type type) {
        try {
            writeObject(key, value, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
