/*
 * Routes named calls from the JavaScript bridge to public methods of an activity. Each method is
 * found by reflection on first use and cached as a MethodInvoker in methods. register resolves the
 * name, trying a no-argument method before one that takes a JsCallback, and then runs the handler
 * with the given callback.
 */
package com.welrera.download;

import android.app.Activity;

import com.minigame.js.JsBridge;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class JsMethodDispatcher implements Dispatcher<JsBridge.JsCallback> {

    public final Activity activity;
    public final Class<? extends Activity> activityClass;
    public final Map<String, Callback> methods;

    public interface Callback {
        void handle(JsBridge.JsCallback callback);
    }

    public JsMethodDispatcher(Activity activity) {
        this.activity = activity;
        this.activityClass = activity.getClass();
        this.methods = new HashMap<>();
    }

    // Resolves a public activity method by name, either without parameters or taking the callback.
    public void register(String method, final JsBridge.JsCallback callback) {
        // A name that fails to resolve is never cached, so every later call repeats the reflection
        // lookup and prints the error again.
        if (!methods.containsKey(method)) {
            try {
                // getMethod finds only public methods, including inherited ones.
                Method m = activityClass.getMethod(method);
                methods.put(method, new MethodInvoker(this, m, 0));
            } catch (NoSuchMethodException e) {
                try {
                    Method m = activityClass.getMethod(method, JsBridge.JsCallback.class);
                    methods.put(method, new MethodInvoker(this, m, 1));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }

        }
        Callback handler = methods.get(method);
        // When a name cannot be resolved, the call is dropped and the callback is never invoked.
        if (handler != null) {
            handler.handle(callback);
        }
    }
}
