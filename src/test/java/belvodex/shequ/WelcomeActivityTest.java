/*
 * Runs the splash screen against a StubServer. start() drops the cached Retrofit API and starts a
 * live server plus a second server that is stopped at once, so its URL has nothing listening. It
 * also points both icon URLs at the live server. The tests expect the splash to resolve the API
 * URL through the icon addresses, fall back to the second icon when the first fails, save the load
 * data the server returns and open the login screen. With no reachable icon the splash stays put
 * and leaves the API URL empty. run() polls with sleeps because network replies arrive off the
 * main thread.
 */
package belvodex.shequ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.k.base.Constants;
import com.k.base.geturl.UrlValueUtils;
import com.k.base.network.BaseRetrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import belvodex.shequ.activity.WelcomeActivity;
import belvodex.shequ.host.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private StubServer server;
    private String deadUrl;

    @Before
    public void start() throws Exception {
        // Discards any API built for an earlier base URL, so requests go to this test's server.
        BaseRetrofit.getInstance().destroyApi();
        server = new StubServer(0);
        StubServer dead = new StubServer(0);
        dead.stop();
        deadUrl = dead.baseUrl;
        Constants.firstIconUrl = server.baseUrl + "/icon/1.jpg";
        Constants.secondIconUrl = server.baseUrl + "/icon/2.jpg";
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Runs the splash until it opens a screen or toasts, for at most tries * 50 ms. */
    private Intent run(WelcomeActivity activity, int tries) throws InterruptedException {
        // The loop stops early once any toast appears, since the tests treat a toast as the
        // failure path; tries times 50 ms bounds the wait. peekNextStartedActivity leaves the
        // intent in place for the final get.
        for (int i = 0; i < tries && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (shadowOf(activity).peekNextStartedActivity() != null) break;
            Thread.sleep(50);
        }
        // Returns null if nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static JsonObject savedLoadData() {
        // Parses the stored "loadData" JSON; callers read it only after a successful start has
        // saved it.
        return JsonParser.parseString(RuntimeEnvironment.getApplication()
                .getSharedPreferences("LoadData", Context.MODE_PRIVATE).getString("loadData", "")).getAsJsonObject();
    }

    @Test
    public void splashResolvesApiUrlChecksSavesLoadDataAndOpensLogin() throws Exception {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = run(activity, 400);

        assertEquals("belvodex.shequ.activity.CLickLoginActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(server.baseUrl, UrlValueUtils.getApiUrl());
        JsonObject saved = savedLoadData();
        assertEquals("belvodex.shequ", saved.get("packName").getAsString());
        assertEquals("社区", saved.get("mingcheng").getAsString());
        assertEquals("2.0.0", saved.get("appVersion").getAsString());
        // 1001 is the id the stub hands out on a first start.
        assertEquals(1001, saved.get("uniqueId").getAsLong());

        // A second start sends the id it was given, and the server answers with that same id.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals("belvodex.shequ.activity.CLickLoginActivity", run(again, 400).getComponent().getClassName());
        assertEquals(1001, savedLoadData().get("uniqueId").getAsLong());
    }

    @Test
    public void failedCheckClearsApiUrlAndResolvesAgainFromSecondIcon() throws Exception {
        // A saved API URL that cannot be reached must be cleared and resolved again; with the
        // first icon also dead, the second icon is the only way to succeed.
        UrlValueUtils.setApiUrl(deadUrl);
        Constants.firstIconUrl = deadUrl + "/icon/1.jpg";
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = run(activity, 400);

        assertEquals("belvodex.shequ.activity.CLickLoginActivity", next.getComponent().getClassName());
        assertEquals(server.baseUrl, UrlValueUtils.getApiUrl());
    }

    @Test
    public void splashStaysWithoutIconsAndToastsLoadDataError() throws Exception {
        Constants.firstIconUrl = deadUrl + "/icon/1.jpg";
        // Neither icon resolves: the first has nothing listening and the second is a path the
        // server does not serve.
        Constants.secondIconUrl = server.baseUrl + "/none.jpg";
        WelcomeActivity stays = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // 40 tries gives about 2 seconds, after which nothing has started, the activity is still
        // open and the API URL is empty.
        assertNull(run(stays, 40));
        assertFalse(stays.isFinishing());
        assertEquals("", UrlValueUtils.getApiUrl());

        // An id this server never gave is refused, and its message is shown.
        Constants.secondIconUrl = server.baseUrl + "/icon/2.jpg";
        // The preference file and key names are used exactly as the app spells them; seeding 42
        // makes the splash send that id.
        RuntimeEnvironment.getApplication().getSharedPreferences("uniquedId", Context.MODE_PRIVATE)
                .edit().putLong("uuid", 42).commit();
        WelcomeActivity refused = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(run(refused, 400));
        // The toast shows the server's refusal text word for word.
        assertEquals("uniqueId 42 unknown", ShadowToast.getTextOfLatestToast());
        assertFalse(refused.isFinishing());
    }
}
