/*
 * Drives the WeChat login and pay callback activities against a StubServer. start() points
 * ApiConfig.baseUrl at the server, stores a login response holding only a config with the WeChat
 * app id, and sets the login state to 0. answer() posts a message to the login activity's handler
 * with a WeChat reply in its "result" string. The tests check that a known union id logs in, and
 * that bad replies, an unknown user and a server error each end in a toast. The pay activity is
 * checked through the broadcast action it sends on success and on cancel.
 */
package belvodex.shequ.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.app.core.api.ApiConfig;
import com.app.core.util.AppConfig;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import belvodex.shequ.activity.MainActivity;
import belvodex.shequ.host.StubServer;
import belvodex.shequ.host.WechatEndpoints;

@RunWith(RobolectricTestRunner.class)
public class WechatCallbacksTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer(0);
        ApiConfig.baseUrl = server.baseUrl;
        AppConfig.saveLoginResponse(new Gson().fromJson("{\"configVo\":{\"wechatAppId\":\"wx_shequ_local\"}}", LoginResponse.class));
        // Starting from 0 lets the login test observe the state turning to 1.
        AppConfig.setLoginState(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_config", 0);
    }

    /** Hands the activity's handler a WeChat answer, as HttpUtil does. */
    private static void answer(WXEntryActivity activity, int what, String result) {
        // The message carries the handler's "what" code and the reply under "result"; the idle
        // runs the handler before returning.
        Bundle data = new Bundle();
        data.putString("result", result);
        Message msg = activity.handler.obtainMessage(what);
        msg.setData(data);
        activity.handler.sendMessage(msg);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits up to about 5 seconds without asserting, so callers check the outcome themselves.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void knownUnionIdLogsInReportsDeviceAndOpensMain() throws Exception {
        // devices is static and shared across tests, so 1001 is removed first; otherwise the wait
        // could end on a report left by an earlier test.
        WechatEndpoints.devices.remove(1001L);
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // Code 4 with a union id the stub knows, plus sex and nickname.
        answer(activity, 4, "{\"unionid\":\"oUnion_xiaoxi\",\"sex\":2,\"nickname\":\"xx\"}");
        idleUntil(() -> WechatEndpoints.devices.containsKey(1001L) && activity.isFinishing());

        // The server's login response must be saved: user 1001, a token in the stored JSON, and
        // loginState 1.
        assertEquals(1001, AppConfig.getLoginResponse().getUserVo().getUserId());
        assertTrue(prefs().getString("loginResponse", "").contains("\"token\""));
        assertEquals(1, prefs().getInt("loginState", 0));
        // The device report is the model, a slash and the OS release.
        assertEquals(Build.MODEL + "/" + Build.VERSION.RELEASE, WechatEndpoints.devices.get(1001L));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void malformedAnswersFailUnknownUserRegistersErrorsToast() throws Exception {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // Three bad replies (a code-1 message, non-JSON, and a reply lacking sex) must give one
        // toast each, three in all, with the login-failure text last.
        answer(activity, 1, "{\"access_token\":\"t\"}");
        answer(activity, 4, "not json");
        answer(activity, 4, "{\"unionid\":\"oUnion_xiaoxi\"}");
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("微信登录失败", ShadowToast.getTextOfLatestToast());

        // Resetting clears the toast record, so the wait below sees only the next toast.
        ShadowToast.reset();
        answer(activity, 4, "{\"unionid\":\"oUnion_nobody\",\"sex\":1}");
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // An unknown union id must lead to a toast that mentions the registration path.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("/login_register/sex"));

        // A base URL under a path the server does not serve makes the login call fail; counting
        // above 1 waits past the registration toast shown after the reset.
        ApiConfig.baseUrl = server.baseUrl + "/gone";
        answer(activity, 4, "{\"unionid\":\"oUnion_xiaoxi\",\"sex\":2}");
        idleUntil(() -> ShadowToast.shownToastCount() > 1);
        assertEquals("服务器错误", ShadowToast.getTextOfLatestToast());

        // None of the failures may store a user, change the login state or start a screen.
        assertNull(AppConfig.getLoginResponse().getUserVo());
        assertEquals(0, prefs().getInt("loginState", 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void payResultIsBroadcastAndPayScreenFinishes() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        WXPayEntryActivity paid = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // A new PayResp keeps errCode at its default, and the activity must broadcast the success
        // action and finish.
        paid.onResp(new PayResp());
        assertEquals("com.example.pay.RECHARGE_SUCCESS", sent.get(sent.size() - 1).getAction());
        assertTrue(paid.isFinishing());

        WXPayEntryActivity failed = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        // A user cancel must broadcast the failure action instead, and the activity still
        // finishes.
        cancelled.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        failed.onResp(cancelled);
        assertEquals("com.example.pay.WEPAY_PAY_FAIL", sent.get(sent.size() - 1).getAction());
        assertTrue(failed.isFinishing());
    }
}
