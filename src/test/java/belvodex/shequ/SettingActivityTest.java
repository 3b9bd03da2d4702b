/*
 * Exercises the settings screen against a local StubServer. setUp points ApiConfig.baseUrl at the
 * server, stores a login response for user 7 through AppConfig, then builds SettingActivity, and
 * tearDown stops the server. Logout, account cancellation, agreement rows and feedback are each
 * driven by clicks. Steps that wait on the server use idleUntil, which alternates main-looper
 * idling with short sleeps because replies arrive on other threads. AccountEndpoints.of(server)
 * exposes the server's cancelled-id and feedback lists, which the tests both seed and inspect.
 */
package belvodex.shequ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.core.api.ApiConfig;
import com.app.core.util.AppConfig;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

import belvodex.shequ.activity.CLickLoginActivity;
import belvodex.shequ.activity.FeedBackActivity;
import belvodex.shequ.activity.SettingActivity;
import belvodex.shequ.activity.TermsTextActivity;
import belvodex.shequ.host.AccountEndpoints;
import belvodex.shequ.host.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private StubServer server;
    private SettingActivity setting;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the stub take any free port, and baseUrl carries the port it got.
        server = new StubServer(0);
        ApiConfig.baseUrl = server.baseUrl;
        // Gson's lenient parsing accepts these unquoted keys and single-quoted values.
        AppConfig.saveLoginResponse(new Gson().fromJson(
                "{userVo:{userId:7,nick:'Ann'},userTokenVo:{token:'t7'}}", LoginResponse.class));
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls for up to 5000 ms, idling the main looper on every 10 ms pass, and asserts at the end
     * so a timeout fails the test instead of hanging it.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; ; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            // The deadline is checked after the idle, so at least one idle pass always runs.
            if (done.getAsBoolean() || System.currentTimeMillis() > end) break;
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads from the application shadow, so intents started from any context are seen; each call
     * consumes one intent.
     */
    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Remembers the latest dialog so the wait ends only when a new one appears, not on a dialog
     * left from an earlier attempt.
     */
    private Dialog openCancellation() throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        setting.findViewById(R.id.ll_logout_account).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void logoutClearsSavedLoginAndCacheAndOpensLogin() throws Exception {
        File cached = new File(setting.getCacheDir(), "img/a.png");
        // The file sits in a subdirectory, so the logout must remove nested directories for the
        // cache listing below to be empty.
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        setting.findViewById(R.id.ll_logout).performClick();
        assertEquals(CLickLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(AppConfig.getLoginResponse().getUserVo());
        assertNull(AppConfig.getLoginResponse().getUserTokenVo());
        assertEquals(0, setting.getCacheDir().list().length);
        // The default of -1 tells a missing key apart from a stored 0.
        assertEquals(0, setting.getSharedPreferences("app_config", 0).getInt("loginState", -1));
    }

    @Test
    public void cancellationShowsServerTextAndCancelsOnlyOnConfirm() throws Exception {
        AccountEndpoints account = AccountEndpoints.of(server);
        Dialog dialog = openCancellation();
        // The dialog's title and content must match the server's values.
        assertEquals(account.logoutTitle, ((TextView) dialog.findViewById(R.id.cancel_title)).getText().toString());
        assertEquals(account.logoutDesc, ((TextView) dialog.findViewById(R.id.cancel_content)).getText().toString());
        // Cancelling must close the dialog with no server call: the cancelled list stays empty,
        // the login is kept and no screen starts.
        dialog.findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(account.cancelled.isEmpty());
        assertNotNull(AppConfig.getLoginResponse().getUserVo());
        assertNull(nextStarted());

        // A refusal from the server is shown and keeps the login.
        account.cancelled.add(7L);
        // Every attempt opens a fresh dialog through openCancellation before confirming.
        openCancellation().findViewById(R.id.cancel_confirm).performClick();
        idleUntil(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(AppConfig.getLoginResponse().getUserVo());

        // With the list cleared, the server accepts id 7 and records it, and the app must then
        // drop the saved login and open the login screen.
        account.cancelled.clear();
        openCancellation().findViewById(R.id.cancel_confirm).performClick();
        idleUntil(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(account.cancelled.contains(7L));
        assertEquals(CLickLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(AppConfig.getLoginResponse().getUserVo());
        assertNull(AppConfig.getLoginResponse().getUserTokenVo());
    }

    @Test
    public void agreementRowsOpenTermsWithTheirTitle() {
        // Both rows open the same terms screen and differ only in the "title" extra.
        setting.findViewById(R.id.ll_service_agreement).performClick();
        Intent agreement = nextStarted();
        assertEquals(TermsTextActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra("title"));

        setting.findViewById(R.id.ll_privacy_agreement).performClick();
        assertEquals("隐私政策", nextStarted().getStringExtra("title"));
    }

    @Test
    public void feedbackChecksContentThenContactAndSubmits() throws Exception {
        setting.findViewById(R.id.ll_feedback).performClick();
        // Builds the feedback screen from the very intent the settings row started.
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, nextStarted()).setup().get();
        EditText content = feedback.findViewById(R.id.title_edit);
        View submit = feedback.findViewById(R.id.submit);

        // Content is checked first and whitespace-only content is refused; the contact check runs
        // only after the content passes.
        content.setText("   ");
        submit.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        content.setText(" 页面太慢 ");
        submit.performClick();
        assertEquals("联系方式不能为空哦", ShadowToast.getTextOfLatestToast());
        // No feedback reaches the server while validation fails.
        assertTrue(AccountEndpoints.of(server).feedback.isEmpty());

        ((EditText) feedback.findViewById(R.id.content_edit)).setText("ann@example.com");
        submit.performClick();
        // Waits until the screen finishes after the server accepts the feedback.
        idleUntil(feedback::isFinishing);
        assertEquals("反馈成功，我们将跟进处理", ShadowToast.getTextOfLatestToast());
        // The server stores the contact, a colon and the content, with the content's surrounding
        // spaces trimmed.
        assertEquals("ann@example.com: 页面太慢", AccountEndpoints.of(server).feedback.get(0));
    }
}
