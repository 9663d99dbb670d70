/*
 * Listens to activity lifecycles but acts only on destruction. When the destroyed activity is the
 * one the popup was opened for, dismissAndUnregister closes the popup. All the other callbacks are
 * empty.
 */
package com.android.hw.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// The float window goes with its activity
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final FloatMenuPopup popup;

    public LifecycleCallbacks(FloatMenuPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // This is an identity comparison: another instance of the same activity class, such as one
        // recreated after rotation, does not match.
        if (activity == this.popup.activity) {
            this.popup.dismissAndUnregister();
        }
    }
}
