/*
 * Checks that JsMethodDispatcher calls the activity method named by the given string. It passes
 * the callback only to a method that takes one and skips names the activity lacks. It also checks
 * that a DispatchRunnable run on the UI thread makes JsBridge evaluate the script in its own web
 * view, with EmptyValueCallback.instance as the result callback.
 */
package com.welrera.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.minigame.js.JsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    /**
     * Public and static so Robolectric can build it as an activity.
     */
    public static class PageActivity extends Activity {
        public final List<Object> calls = new ArrayList<>();

        public void pause() {
            calls.add("pause");
        }

        public void share(JsBridge.JsCallback callback) {
            calls.add(callback);
        }
    }

    @Test
    public void dispatcherRunsActivityMethodByNameWithOrWithoutCallback() {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        JsMethodDispatcher dispatcher = new JsMethodDispatcher(activity);
        JsBridge.JsCallback callback = new JsBridge.JsCallback() {
        };
        dispatcher.register("pause", callback);
        dispatcher.register("share", callback);
        dispatcher.register("share", callback);
        dispatcher.register("noSuchMethod", callback);
        // The unknown name adds nothing and throws nothing; each register of share calls it again,
        // so the callback appears twice.
        assertEquals(List.of("pause", callback, callback), activity.calls);
    }

    @Test
    public void bridgeEvaluatesScriptInItsWebView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JsBridge bridge = new JsBridge(new WebView(activity));
        activity.runOnUiThread(new DispatchRunnable(bridge, "onResult('ok')"));
        assertEquals("onResult('ok')", shadowOf(bridge.webView).getLastEvaluatedJavascript());
        assertSame(EmptyValueCallback.instance, shadowOf(bridge.webView).getLastEvaluatedJavascriptCallback());
    }
}
