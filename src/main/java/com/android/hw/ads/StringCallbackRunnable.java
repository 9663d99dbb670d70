/*
 * Delivers one text result to a TextCallback when run, and a null callback makes the run do
 * nothing. The AdLoadTask constructor uses that task's listener as the callback.
 */
package com.android.hw.ads;

public final class StringCallbackRunnable implements Runnable {
    public final TextCallback callback;
    public final String result;

    public StringCallbackRunnable(AdLoadTask holder, String result) {
        this(holder.listener, result);
    }

    public StringCallbackRunnable(TextCallback callback, String result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            this.callback.onText(this.result);
        }
    }
}
