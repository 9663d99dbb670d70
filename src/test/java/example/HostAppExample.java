/*
 * Points AdController.configUrl at a local AdServerStub and initializes the module through
 * HuaweiAdManager. It then asks for each ad kind through SplashActivity.start,
 * SettingsHolder.config and AdLauncher. After each step it advances the main looper in real-time
 * slices, so answers from background network work can be delivered. Before the native ad the
 * server's answer is switched to a JSON object holding a creative URL on the same server. Nothing
 * is asserted; results are only printed.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.android.huawei.HuaweiAdManager;
import com.android.huawei.LoadConfigCallback;
import com.android.hw.HwAdCallback;
import com.android.hw.ads.AdController;
import com.android.hw.ads.AdLauncher;
import com.android.hw.ads.SettingsHolder;
import com.android.hw.stub.AdServerStub;
import com.hw.mobilead.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A short host app: it starts the module against the server stand-in, then asks for a splash, a banner, an
 * interstitial, a reward and a native ad through the module's own calls, printing each result code.
 * Run: bash .ci/aars && mvn -B test -Dtest=HostAppExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class HostAppExample {

    /** The host's callback for one ad kind: prints each result code the module posts. */
    static HwAdCallback printer(String kind) {
        return new HwAdCallback() {
            @Override
            public void result(int code) {
                System.out.println(kind + ": result " + code);
            }
        };
    }

    /**
     * Advances the main looper's clock 100 ms at a time over the given span, so 3000 gives 30
     * slices. It sleeps 5 ms of real time between slices so other threads can post their answers,
     * and an interrupt ends the wait early.
     */
    static void run(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Test
    public void hostApp() throws Exception {
        // Every request gets this same body until setAnswer changes it.
        AdServerStub server = AdServerStub.start("{\"\":1}");
        AdController.configUrl = server.url();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        HuaweiAdManager.getInstance().init(activity, new LoadConfigCallback() {
            @Override
            public void callback(boolean success, boolean showAd, String appId, String appToken, String cFlag,
                                 String ccFlag) {
                System.out.println("config: success " + success);
            }

            @Override
            public void loginHw() {
                System.out.println("config: login");
            }
        }, null);
        run(3000);

        // Read after the config step has had three seconds to run, since the banner, interstitial
        // and reward calls below go through this controller.
        AdController controller = SettingsHolder.config;
        SplashActivity.start(activity, printer("splash"), "splash-unit", "");
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The splash is built from the intent that start fired, just as the system would launch
        // it.
        Robolectric.buildActivity(SplashActivity.class, started).setup();
        run(3000);

        controller.showAd(activity, "banner-unit", "banner", container, printer("banner"), "", 0, null);
        run(1000);

        controller.showFullscreen(activity, printer("interstitial"), AdController.TYPE_FULLSCREEN,
                "interstitial", "interstitial-unit");
        run(7000);

        controller.playVideo(activity, "reward-unit", "reward", container, printer("reward"), "", 0);
        run(3000);

        // From here every request, the native ad's included, is answered with a URL pointing at a
        // creative path on this same server.
        server.setAnswer("{\"\":\"" + server.url() + "creative\"}");
        AdLauncher.showNativeAd(activity, container, printer("native"));
        run(3000);

        server.stop();
    }
}
