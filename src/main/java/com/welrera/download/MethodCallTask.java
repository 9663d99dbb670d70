/*
 * Target and argument are fixed at construction. The method must accept exactly one argument
 * compatible with JsCallback.
 */
package com.welrera.download;

import com.minigame.js.JsBridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

// Invokes a method of the dispatcher's activity with the bridge's callback as its argument.
public final class MethodCallTask implements Runnable {
    public final JsMethodDispatcher owner;
    public final Method method;
    public final JsBridge.JsCallback callback;

    public MethodCallTask(JsMethodDispatcher owner, Method method, JsBridge.JsCallback callback) {
        this.owner = owner;
        this.method = method;
        this.callback = callback;
    }

    @Override
    public final void run() {
        JsMethodDispatcher owner = this.owner;
        // A null owner throws NullPointerException here, before any reflective call.
        Objects.requireNonNull(owner);
        try {
            this.method.invoke(owner.activity, this.callback);
        } catch (IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
