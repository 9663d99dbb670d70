package com.android.hw.ads;

import android.webkit.WebChromeClient;

// The ad page's chrome client: the platform's default handling (JS dialogs, progress, titles) is all it needs.
public final class AdWebChromeClient extends WebChromeClient {
}
