package com.android.hw.ads;

import android.animation.AnimatorListenerAdapter;

// Base of the animator listeners here that only care about some of the callbacks.
public abstract class SimpleAnimatorListener extends AnimatorListenerAdapter {
}
