package com.android.hw.ads;

public final class CountIncrementer {
    public final DataCache owner;

    public CountIncrementer(DataCache owner) {
        this.owner = owner;
    }

    public final void increment(String key) {
        this.owner.load(this.owner.dayOfYear);
        synchronized (this.owner.lock) {
            Integer count = (Integer) this.owner.entries.get(key);
            this.owner.entries.put(key, count == null ? 1 : count + 1);
        }
    }
}
