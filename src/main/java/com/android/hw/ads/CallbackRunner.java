package com.android.hw.ads;

public final class CallbackRunner implements Runnable {
    public final EncryptedPrefs task;

    @Override
    public final void run() {
        this.task.loadFromFile();
    }

    public CallbackRunner(EncryptedPrefs encryptedPrefs) {
        this.task = encryptedPrefs;
    }
}
