/*
 * Keeps one process-wide string store, backed by a serialized Map in the app's private files
 * directory. Its keys are hex digests of the caller's keys and its values are encrypted and
 * hex-encoded. The first getInstance call builds the singleton, and with the flag false the
 * constructor loads the file synchronously into entries. writeValue and commit work through a
 * CacheWriter created on first use and then queue a ConcurrentMapSaveTask on the single-thread
 * executor, so saves run one at a time in call order. readValue goes through a StringCacheReader
 * that is also created on first use.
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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdCache {
    public static AdCache instance;

    public final Context appContext;

    public static final String CACHE_FILE_NAME;

    static {
        byte[] data = {};
        byte[] mask = {};
        CACHE_FILE_NAME = XorDecoder.xorDecrypt(data, mask);
    }

    /**
     * One worker thread, so queued tasks never overlap and run in submission order.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Filled from disk by loadEntries; a ConcurrentHashMap, so the executor thread and callers can
     * touch it without holding lock.
     */
    public final ConcurrentHashMap entries = new ConcurrentHashMap();

    public final Object lock = new Object();

    /**
     * Guarded by lock and set before the read, so a missing or unreadable file is not tried again
     * on later calls.
     */
    public boolean loaded = false;

    public CacheWriter saver;

    public StringCacheReader reader;

    /**
     * With isWrite true the work goes to a CallbackRunner on the executor instead of loading here;
     * every shown caller passes false.
     */
    public AdCache(Context context, boolean isWrite) {
        this.appContext = context.getApplicationContext();
        if (isWrite) {
            EXECUTOR.execute(new CallbackRunner(this));
        } else {
            this.loadEntries();
        }
    }

    public final void loadEntries() {
        synchronized (this.lock) {
            try {
                if (this.loaded) {
                    return;
                }
                this.loaded = true;
                // getFileStreamPath resolves the name inside the app's private files directory; a
                // missing file leaves entries empty.
                File cacheFile = this.appContext.getFileStreamPath(CACHE_FILE_NAME);
                if (cacheFile.exists()) {
                    Map map = null;
                    FileInputStream fileStream = null;
                    ObjectInputStream objectStream = null;
                    try {
                        fileStream = new FileInputStream(cacheFile);
                        objectStream = new ObjectInputStream(fileStream);
                        Object value = objectStream.readObject();
                        // Anything but a Map, including a failed or truncated read, leaves map
                        // null and entries untouched.
                        if (value != null && value instanceof Map) {
                            map = (Map) value;
                        }
                    } catch (Throwable e) {
                    } finally {
                        try {
                            // Closing the ObjectInputStream also closes the FileInputStream under
                            // it, so one close is enough.
                            if (objectStream != null) {
                                objectStream.close();
                            } else if (fileStream != null) {
                                fileStream.close();
                            }
                        } catch (IOException e) {
                        }
                    }
                    // putAll merges into entries instead of replacing them.
                    if (map != null && map.size() > 0) {
                        this.entries.putAll(map);
                    }
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Returns "" for a null context, an empty key, a missing or empty stored value, or any
     * exception while decoding.
     */
    public static String readValue(Context context, String key) {
        String empty = "";
        if (context != null && !TextUtils.isEmpty(key)) {
            AdCache adCache = getInstance(context, false);
            if (adCache.reader == null) {
                adCache.reader = new StringCacheReader(adCache);
            }
            StringCacheReader cacheReader = adCache.reader;
            try {
                // The lookup uses the digest of the key, matching writeValue; the stored hex is
                // turned back into bytes and decrypted to a string.
                String hash = cacheReader.getString(md5(key));
                if (TextUtils.isEmpty(hash)) {
                    return empty;
                } else {
                    return DesCrypto.decryptToString(DesCrypto.hexToBytes(hash));
                }
            } catch (Exception e) {
                return empty;
            }
        } else {
            return empty;
        }
    }

    /**
     * Calls clear on the writer and, even if that throws, queues a save of the current state.
     */
    public static void commit(Context context) {
        if (context != null) {
            AdCache adCache = getInstance(context, false);
            if (adCache.saver == null) {
                adCache.saver = new CacheWriter(adCache);
            }
            CacheWriter saver = adCache.saver;
            try {
                saver.clear();
            } catch (Exception e) {
            } finally {
                if (saver != null) {
                    EXECUTOR.execute(new ConcurrentMapSaveTask(saver));
                }
            }
        }
    }

    public static void writeValue(Context context, String key, String value) {
        if (context != null && !TextUtils.isEmpty(key)) {
            // A null value is stored as the encryption of an empty string.
            String text = value == null ? "" : value;
            AdCache adCache = getInstance(context, false);
            if (adCache.saver == null) {
                adCache.saver = new CacheWriter(adCache);
            }
            CacheWriter saver = adCache.saver;
            try {
                byte[] data = {};
                byte[] mask = {};
                // The text is turned into bytes with the charset named by the decoded string,
                // encrypted, and stored as hex under the key's digest. The save is queued in
                // finally, so it is queued even if this step fails.
                saver.put(md5(key), DesCrypto.encryptToHex(text.getBytes(XorDecoder.xorDecrypt(data, mask))));
            } catch (Exception exception) {
            } finally {
                if (saver != null) {
                    EXECUTOR.execute(new ConcurrentMapSaveTask(saver));
                }
            }
        }
    }

    /**
     * Hex-encodes the digest of param's default-charset bytes, two characters per byte. For
     * example, a byte of -1 masks to 255 and becomes "ff", while 10 gives "a" and is padded to two
     * characters. Returns "" for empty input or when the algorithm is unavailable.
     */
    public static String md5(final String param) {
        if (TextUtils.isEmpty(param)) {
            return "";
        }
        StringBuilder encryptMD5Sum = new StringBuilder();
        try {
            byte[] digest = MessageDigest.getInstance(XorDecoder.xorDecrypt(new byte[0], new byte[0])).digest(param.getBytes());
            int length = digest.length;
            for (int i = 0; i < length; i++) {
                String temp = Integer.toHexString(digest[i] & 0xFF);
                // Pad single hex digits to two characters
                if (temp.length() == 1) {
                    temp = XorDecoder.xorDecrypt(new byte[0], new byte[0]) + temp;
                }
                encryptMD5Sum.append(temp);
            }
            return encryptMD5Sum.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The class-level lock means the singleton is created only once; the first call's context and
     * flag win, and later flags are ignored.
     */
    public static AdCache getInstance(final Context context, boolean param) {
        synchronized (AdCache.class) {
            if (AdCache.instance == null) {
                AdCache.instance = new AdCache(context, param);
            }
            return AdCache.instance;
        }
    }
}
