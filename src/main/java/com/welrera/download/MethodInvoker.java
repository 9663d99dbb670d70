/*
 * Adapts a resolved activity method to JsMethodDispatcher.Callback by posting the call to the
 * activity's UI thread through runOnUiThread.
 */
package com.welrera.download;

import com.minigame.js.JsBridge;

import java.lang.reflect.Method;

// Kind 0 calls the method without arguments; other kinds pass the callback along.
public final class MethodInvoker implements JsMethodDispatcher.Callback {
    public final int kind;
    public final JsMethodDispatcher owner;
    public final Method method;

    @Override
    public final void handle(JsBridge.JsCallback callback) {
        switch (kind) {
            case 0: {
                JsMethodDispatcher owner = this.owner;
                Method method = this.method;
                // Kind 0 ignores the callback, because DispatchRunnable invokes the method with no
                // arguments.
                owner.activity.runOnUiThread(new DispatchRunnable(owner, method));
                return;
            }
            default: {
                JsMethodDispatcher owner = this.owner;
                Method method = this.method;
                owner.activity.runOnUiThread(new MethodCallTask(owner, method, callback));
                return;
            }
        }

    }

    public MethodInvoker(JsMethodDispatcher owner, Method method, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.method = method;
    }

}
