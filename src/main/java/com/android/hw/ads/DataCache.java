package com.android.hw.ads;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// A map kept in one file per day of the year: counts per ad id (AdStatistics) or start times (TimingTracker).
public final class DataCache {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final Context appContext;
    public final String name;
    public final HashMap entries = new HashMap();
    public final Object lock = new Object();
    public boolean loaded = false;
    public int dayOfYear;
    public IntCacheReader reader;
    public CountIncrementer writer;

    public DataCache(Context context, String name) {
        this.appContext = context.getApplicationContext();
        this.name = name;
        this.dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    public final File getFile(Context context, int day) {
        return context.getFileStreamPath(this.name + day);
    }

    // Reads today's file once; on a new day the map starts again from that day's file.
    public final void load(int day) {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        synchronized (this.lock) {
            if (this.loaded && day == today) {
                return;
            }
            this.loaded = true;
            this.dayOfYear = today;
            this.entries.clear();
            try {
                File file = getFile(this.appContext, today);
                if (file.exists()) {
                    Map map = null;
                    FileInputStream fileStream = null;
                    ObjectInputStream objectStream = null;
                    try {
                        fileStream = new FileInputStream(file);
                        objectStream = new ObjectInputStream(fileStream);
                        Object value = objectStream.readObject();
                        if (value instanceof Map) {
                            map = (Map) value;
                        }
                    } catch (Throwable e) {
                    } finally {
                        try {
                            if (objectStream != null) {
                                objectStream.close();
                            } else if (fileStream != null) {
                                fileStream.close();
                            }
                        } catch (IOException e) {
                        }
                    }
                    if (map != null && map.size() > 0) {
                        this.entries.putAll(map);
                    }
                }
            } catch (Throwable e) {
            }
        }
    }

    public final int queryCount(Context context, String key) {
        if (this.reader == null) {
            this.reader = new IntCacheReader(this);
        }
        return this.reader.getCount(key);
    }

    public final void saveRecord(Context context, String key) {
        if (this.writer == null) {
            this.writer = new CountIncrementer(this);
        }
        CountIncrementer writer = this.writer;
        writer.increment(key);
        EXECUTOR.execute(new MapSaveTask(writer));
    }
}
