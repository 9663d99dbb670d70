/*
 * Wraps a callback so a close result (6) is forwarded at most once and a final result 8 follows at
 * most once; exceptions thrown by the wrapped callback are swallowed.
 */
package com.android.hw.ads;

import com.android.hw.HwAdCallback;

public final class SingleResultCallback extends HwAdCallback {
    public final HwAdCallback callback;
    public boolean closeReported = false;
    public boolean finalReported = false;

    public SingleResultCallback(HwAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void result(int i) {
        try {
            switch (i) {
                case 6:
                    // Forward the close result only once
                    if (!this.closeReported) {
                        this.closeReported = true;
                        this.finalReported = true;
                        this.callback.result(i);
                        break;
                    }
                    break;
                default:
                    this.callback.result(i);
                    break;
            }
            // Codes 3, 2 and 7 are followed by 8 unless a 6 or an earlier one already set
            // finalReported. For example, 3 then 2 gives 3, 8, 2, while 6 then 3 gives 6, 3.
            if (((3 == i || 2 == i) || 7 == i) && !this.finalReported) {
                this.finalReported = true;
                this.callback.result(8);
            }
        } catch (Throwable th) {
        }
    }
}
