/*
 * Relays HMS ad-load results for one slot to a HwAdCallback and the host AdController. A failure
 * posts result code 3 to the callback on the host's handler and reports the event with the numeric
 * error code as text. A successful load notifies neither the callback nor the host.
 */
package com.android.hw.ads;

import android.app.Activity;

import com.android.hw.HwAdCallback;
import com.huawei.hms.ads.AdListener;

public final class AdLoadListener2 extends AdListener {
    public final AdController host;

    public final HwAdCallback callback;

    public final Activity activity;

    public final String slotId;

    public final String tag;

    public AdLoadListener2(final Activity activity, final HwAdCallback callback, final AdController host, final String slotId, final String tag) {
        super();
        this.host = host;
        this.callback = callback;
        this.activity = activity;
        this.slotId = slotId;
        this.tag = tag;
    }

    @Override  // com.huawei.hms.ads.AdListener
    public final void onAdFailed(int errorCode) {
        // Posting through the host's handler runs the callback on that handler's thread.
        AdLogger.postCallback(this.callback, 3, this.host.handler);
        this.host.reportEvent(this.activity, this.slotId, "", "", XorDecoder.xorDecrypt(new byte[0], new byte[0]), this.tag, 3, "" + errorCode);
    }

    @Override  // com.huawei.hms.ads.AdListener
    public final void onAdLoaded() {
        XorDecoder.xorDecrypt(new byte[0], new byte[0]);
        XorDecoder.xorDecrypt(new byte[0], new byte[0]);
    }
}
