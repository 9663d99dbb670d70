/*
 * Keeps a process-wide key-value cache that is filled at most once from a serialized Map in an app
 * file. getValue and putValue hash each key with hashHex, then read or write through a
 * StringLookup or StorageEditor created on first use. Stored values pass through DesCrypto and are
 * kept as hex. Each put queues a HashMapSaveTask on the one shared single-thread executor. Loading
 * is guarded by lock and the loaded flag.
 */
package com.android.hw.ads;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PersistentStore {
    public static PersistentStore instance;
    public static final String cacheFileName = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{});
    /**
     * One single-thread executor runs the CallbackTask queued by the constructor and every
     * HashMapSaveTask, one at a time in submission order.
     */
    public static final ExecutorService ioExecutor = Executors.newSingleThreadExecutor();

    public StorageEditor storeWriter;
    public StringLookup storeReader;
    public final HashMap cache = new HashMap<>();
    public final Object lock = new Object();
    public boolean loaded = false;
    public final Context appContext;

    public PersistentStore(Context context, boolean waitUntilLoaded) {
        this.appContext = context.getApplicationContext();
        // With true, a CallbackTask is queued and the constructor returns at once; with false, the
        // file is read on the calling thread before the constructor returns.
        if (waitUntilLoaded) {
            ioExecutor.execute(new CallbackTask(this));
        } else {
            loadFromDisk();
        }
    }

    public static PersistentStore getInstance(Context context, boolean waitUntilLoaded) {
        // The lock is DataCache.class, not this class, so any code that locks DataCache.class
        // shares it; only the first call's context and flag matter, and later calls get the same
        // instance whatever they pass.
        synchronized (DataCache.class) {
            if (instance == null) {
                instance = new PersistentStore(context, waitUntilLoaded);
            }
            return instance;
        }
    }

    public final void loadFromDisk() {
        Map target = null;
        ObjectInputStream inputStream = null;

        synchronized (this.lock) {
            try {
                // Because loaded is set before reading, a missing or unreadable file is never read
                // again, and any later call returns without touching the file.
                if (!this.loaded) {
                    this.loaded = true;
                    File targetFile = this.appContext.getFileStreamPath(cacheFileName);
                    if (targetFile.exists()) {
                        FileInputStream fileInputStream = null;
                        try {
                            fileInputStream = new FileInputStream(targetFile);
                            inputStream = new ObjectInputStream(fileInputStream);
                            Object parsed = inputStream.readObject();
                            // An object that is not a Map is discarded, and a failed read leaves
                            // target null, so nothing is added to the cache.
                            if (parsed != null && parsed instanceof Map) {
                                target = (Map) parsed;
                            }

                            try {
                                inputStream.close();
                            } catch (IOException ignored) {

                            }
                        } catch (Throwable e) {

                        } finally {
                            // Closing the ObjectInputStream also closes the FileInputStream it
                            // wraps, so the file stream is closed directly only when the object
                            // stream was never created.
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException ignored) {

                                }
                            } else if (fileInputStream != null) {
                                try {
                                    fileInputStream.close();
                                } catch (IOException ignored) {

                                }
                            }
                        }

                        // Entries from disk are merged into whatever the cache already holds, and
                        // an empty map adds nothing.
                        if (target != null && target.size() > 0) {
                            this.cache.putAll(target);
                        }
                    }
                }
            } catch (Throwable e) {
                return;
            }
        }
    }

    /**
     * A null context or empty key returns an empty string, as do a missing entry and any exception
     * while looking up or decrypting, so callers cannot tell absence from failure.
     */
    public static String getValue(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return "";
        }
        // Calling getInstance with false means that if this call creates the store, the file is
        // read synchronously before the lookup.
        PersistentStore cache = getInstance(context, false);
        if (cache.storeReader == null) {
            cache.storeReader = new StringLookup(cache);
        }

        StringLookup reader = cache.storeReader;
        try {
            String keyHex = hashHex(key);
            String encryptedHex = reader.getCachedString(keyHex);
            if (TextUtils.isEmpty(encryptedHex)) {
                return "";
            }
            byte[] encryptedBytes = DesCrypto.hexToBytes(encryptedHex);
            return DesCrypto.decryptToString(encryptedBytes);
        } catch (Exception e) {
            return "";
        }
    }

    public static void putValue(Context context, String key, String value) {
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        // A null value is stored as an encrypted empty string, so a later getValue returns an
        // empty string just as it does for a missing key.
        if (value == null) {
            value = "";
        }
        PersistentStore cache = getInstance(context, false);
        if (cache.storeWriter == null) {
            cache.storeWriter = new StorageEditor(cache);
        }
        StorageEditor writer = cache.storeWriter;
        try {
            String keyHash = hashHex(key);
            byte[] valueBytes = value.getBytes(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
            String encryptedHex = DesCrypto.encryptToHex(valueBytes);
            writer.putValue(keyHash, encryptedHex);
        } catch (Exception ignore) {

        } finally {
            if (writer != null) {
                // The save is queued in the finally block, so it is submitted even when hashing or
                // encryption threw before anything was written.
                ioExecutor.execute(new HashMapSaveTask(writer));
            }
        }
    }

    /**
     * Each digest byte is masked with 0xFF to 0 to 255 and formatted as hex; for example byte -1
     * becomes ff, while byte 10 becomes a and, being one character, gets the decoded prefix.
     */
    public static String hashHex(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}));
            // getBytes with no charset uses the platform default, which is UTF-8 on Android.
            byte[] digest = messageDigest.digest(str.getBytes());

            String eq = "";
            for (byte b : digest) {
                String fmt = Integer.toHexString(0xFF & b);
                if (fmt.length() == 1) {
                    fmt = XorDecoder.xorDecrypt(new byte[]{}, new byte[]{}) + fmt;
                }
                eq += fmt;
            }
            return eq;
        } catch (NoSuchAlgorithmException e) {
            // When the algorithm is unavailable every key hashes to an empty string, so all puts
            // and gets use that one entry.
            e.printStackTrace();
            return "";
        }
    }
}
