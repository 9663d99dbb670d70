/*
 * Packs one of two jobs into a single Runnable, chosen by the constructor used. One job
 * reflectively calls a no-argument method on a dispatcher's activity, and the other evaluates a
 * script string in a bridge's WebView.
 */
package com.welrera.download;

import com.minigame.js.JsBridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

// Kind 0 invokes a method on the dispatcher's activity; kind 1 evaluates script in the bridge's WebView.
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object arg, target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:  {
                JsMethodDispatcher owner = (JsMethodDispatcher)target;
                Method method = (Method)arg;
                // Throws NullPointerException when the owner is null, before the reflective call
                // is made.
                Objects.requireNonNull(owner);
                try {
                    // An exception thrown inside the invoked method arrives wrapped in
                    // InvocationTargetException, so it is printed here instead of propagating out
                    // of run.
                    method.invoke(owner.activity);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                JsBridge bridge = (JsBridge)target;
                String s = (String)arg;
                bridge.webView.evaluateJavascript(s, EmptyValueCallback.instance);
                return;
            }
        }
    }

    /**
     * kind decides which casts run() applies to target and arg, so each constructor has to store a
     * matching pair.
     */
    public DispatchRunnable(JsMethodDispatcher owner, Method method)
    {
        kind = 0;
        target = owner;
        arg = method;
    }

    public DispatchRunnable(JsBridge bridge, String s)
    {
        kind = 1;
        target = bridge;
        arg = s;
    }
}
