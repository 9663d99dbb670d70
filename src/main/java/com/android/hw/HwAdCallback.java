package com.android.hw;

/**
 * The host app's result callback: every ad flow of the module posts its result codes here
 * (1 shown, 2 closed, 3 failed, 4 clicked, 6 rewarded, 1000 the follow-up the config enables).
 */
public abstract class HwAdCallback {

    public abstract void result(int code);
}
