/*
 * A click on the attached view finishes the WebViewActivity it was built with.
 */
package com.android.hw.ads;

import android.view.View;

import com.hw.mobilead.activity.WebViewActivity;

public final class WebViewCloseListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public WebViewCloseListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
