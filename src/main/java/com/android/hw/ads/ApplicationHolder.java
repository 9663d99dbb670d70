/*
 * Holds an Application in a final public field set by the constructor.
 */
package com.android.hw.ads;

import android.app.Application;

public final class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(final Application application) {
        this.application = application;
    }
}
