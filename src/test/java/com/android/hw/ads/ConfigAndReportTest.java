package com.android.hw.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.android.huawei.Constans;
import com.android.huawei.HuaweiAdManager;
import com.android.huawei.LoadConfigCallback;
import com.android.hw.stub.AdServerStub;
import com.welrera.download.AppVersionUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ConfigAndReportTest {
    private final AdController controller = SettingsHolder.config;
    private AdServerStub server;

    /** Records what the module tells the host. */
    static final class Host implements LoadConfigCallback {
        final List<String> calls = new ArrayList<>();

        @Override
        public void callback(boolean success, boolean showAd, String appId, String appToken, String cFlag, String ccFlag) {
            calls.add(success + " " + showAd + " " + appId + " " + appToken + " " + cFlag + " " + ccFlag);
        }

        @Override
        public void loginHw() {
            calls.add("login");
        }
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) {
            server.stop();
        }
        AdController.configUrl = "";
        // the config sets every option of the one controller: put them all back
        AdController fresh = new AdController();
        for (Field field : AdController.class.getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.set(controller, field.get(fresh));
            }
        }
        controller.groupQueues.clear();
        ExtraIdConfig.getInstance().ids.clear();
        AdConfig.adTimeout = 5000;
        ScaleConfig.scale = 0;
        AdHolder.instance.loaded = false;
        AdHolder.instance.setProductId(null);
    }

    /** The module's start against the server stand-in, until the host's callback has been called. */
    private Host start(String answer) throws Exception {
        server = AdServerStub.start(answer);
        AdController.configUrl = server.url();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Host host = new Host();
        HuaweiAdManager.getInstance().init(activity, host, null);
        for (int i = 0; i < 200 && host.calls.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void startLoadsConfigAppliesItAndTellsTheHost() throws Exception {
        // Every config key is hidden (""), so one "" entry gives every option: 2 (ints), "2" (strings), false (flags)
        Host host = start("{\"\":2}");

        assertEquals("true true 2 2 2 2", host.calls.get(0));
        assertEquals("login", host.calls.get(1)); // login type 2
        assertEquals(2, controller.reportBatchSize);
        assertEquals(2, controller.requestInterval);
        assertEquals("2", controller.contentBundle);
        assertEquals("2", controller.appId);
        assertFalse(controller.enabled);
        assertEquals(2, AdConfig.adTimeout);
        assertEquals(2, ScaleConfig.scale);
        assertEquals(2, controller.positionSource.getPosition());
        assertTrue(controller.configLoaded);
        // the config request itself reached the server
        new JSONObject(server.requests().get(0));
    }

    @Test
    public void startGivesTheVersionLookupItsContext() throws Exception {
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.versionName = "2.5.1";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);
        start("");

        assertEquals("2.5.1", AppVersionUtils.getVersionName("com.example.game"));
        assertEquals("", AppVersionUtils.getVersionName("com.example.unknown"));
    }

    @Test
    public void emptyAnswerTakesTheErrorPath() throws Exception {
        Host host = start("");

        assertEquals("false false    ", host.calls.get(0));
        assertEquals("login", host.calls.get(1));
        assertFalse(controller.configLoaded);
    }

    @Test
    @Config(shadows = PaidIapClient.class, instrumentedPackages = "com.huawei.hms.iap")
    public void configBranchesCreativePositionIdsPurchase() throws Exception {
        // flags on: the creative is played (no ad ids for the host), the position ids are swapped, login type 1
        Constans.DEFAULT_BANNER_POSITION_ID = "old";
        PaidIapClient.product = "1";
        Host host = start("{\"\":1}");
        server.setAnswer(""); // the config asks to load itself again: let that second load fail quietly

        assertEquals("true false    ", host.calls.get(0));
        assertEquals("login", host.calls.get(1));
        assertEquals("", Constans.DEFAULT_BANNER_POSITION_ID);
        // purchase check: flag on and product id "1" -> owned purchase found
        assertEquals("1", AdHolder.instance.getStateName());
        assertTrue(AdHolder.instance.loaded);
    }

    @Test
    public void installedBeforeTheTimeLimitHidesTheAdIds() throws Exception {
        // time limit 3 (from the config) and an install time of 1 -> "time limited"
        Activity any = Robolectric.buildActivity(Activity.class).get();
        shadowOf(any.getPackageManager()).getInternalMutablePackageInfo(any.getPackageName()).firstInstallTime = 1L;
        Host host = start("{\"\":3}");

        assertEquals("true false    ", host.calls.get(0));
        assertEquals(1, host.calls.size()); // login type 3: no login
    }

    @Test
    public void reportsAreSentInBatches() throws Exception {
        server = AdServerStub.start("{}");
        AdController.configUrl = server.url();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        controller.reportBatchSize = 3;

        controller.appId = "";
        for (int i = 0; i < 3; i++) {
            controller.reportEvent(activity, "u", "t", "d", "e", "p", 1, "");
        }
        AdController.reportExecutor.submit(() -> { }).get();
        assertEquals(3, controller.groupQueues.get(1).size()); // no app id: the full batch stays, nothing is sent

        controller.groupQueues.clear();
        controller.appId = "app";
        controller.reportEvent(activity, "u", "t", "d", "e", "p", 4, "");
        controller.reportEvent(activity, "u", "t", "d", "e", "p", 1, "");
        controller.reportEvent(activity, "u", "t", "d", "e", "p", 1, "");
        AdController.reportExecutor.submit(() -> { }).get();
        assertEquals(2, controller.groupQueues.get(1).size()); // group 1 has 2 of 3: not sent yet
        controller.reportEvent(activity, "u", "t", "d", "e", "p", 1, "x");

        List<String> bodies = server.awaitRequests(1, 5000);
        assertEquals(1, bodies.size());
        assertEquals(4, new JSONArray(bodies.get(0)).length()); // the full group and the other one, together
        assertTrue(controller.groupQueues.get(1).isEmpty());
    }
}
