package com.welrera.download;

import android.webkit.ValueCallback;

// The result of evaluated script is not used.
public final class EmptyValueCallback implements ValueCallback<String> {
    public static final EmptyValueCallback instance = new EmptyValueCallback();

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(String value) {
    }
}
