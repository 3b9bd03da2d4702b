/*
 * Robolectric tests of the login screen and of the main screen's tabs. The first walks the login
 * flow: the agreement dialog, then the privacy dialog after OK, the two terms links with their
 * titles, and the login button, which stores isRegister, starts MainActivity and finishes. The
 * second switches every bottom tab, returns to the community tab and checks its list after a pause
 * and resume.
 */
package belvodex.shequ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import belvodex.shequ.activity.CLickLoginActivity;
import belvodex.shequ.activity.MainActivity;
import belvodex.shequ.activity.TermsTextActivity;
import belvodex.shequ.dialog.AgreementTermsDialog;
import belvodex.shequ.dialog.PrivacyTermsDialog;
import belvodex.shequ.fragments.CountryFragment;
import belvodex.shequ.fragments.TalkFragment;
import belvodex.shequ.fragments.TipFragment;

@RunWith(RobolectricTestRunner.class)
public class LoginAndMainTest {

    // The tabs load their images from outside hosts: keep those requests from starting.
    @Before
    public void holdImages() {
        Glide.with(RuntimeEnvironment.getApplication()).pauseAllRequests();
    }

    @After
    public void dropImages() {
        // Tearing Glide down drops its shared instance, so the next test starts with a new one
        // that is paused again.
        Glide.tearDown();
    }

    private static void click(View view) {
        view.performClick();
        // ButterKnife takes the next click only once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginScreenShowsTermsDialogsLinksAndLogsIn() {
        CLickLoginActivity login = Robolectric.buildActivity(CLickLoginActivity.class).setup().get();
        // The agreement dialog opens by itself during setup, so it is the latest dialog without
        // any click.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof AgreementTermsDialog);
        assertEquals(View.VISIBLE, agreement.findViewById(R.id.agreement).getVisibility());
        assertEquals(View.GONE, agreement.findViewById(R.id.privacy).getVisibility());
        // Its OK closes it and opens the privacy dialog, which is why the latest dialog is taken
        // again.
        agreement.findViewById(R.id.OK).performClick();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyTermsDialog);
        assertFalse(agreement.isShowing());
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.privacy).getVisibility());
        privacy.findViewById(R.id.OK).performClick();
        assertFalse(privacy.isShowing());

        // Each link starts TermsTextActivity with its own title extra, read from the next started
        // intent.
        click(login.findViewById(R.id.agreement));
        Intent terms = shadowOf(login).getNextStartedActivity();
        assertEquals(TermsTextActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("用户协议", terms.getStringExtra("title"));
        click(login.findViewById(R.id.privacy));
        assertEquals("隐私政策", shadowOf(login).getNextStartedActivity().getStringExtra("title"));

        click(login.findViewById(R.id.loginBtn));
        // Login is recorded in the register preference file before MainActivity starts.
        assertTrue(login.getSharedPreferences("register", Context.MODE_PRIVATE).getBoolean("isRegister", false));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void eachTabShowsItsFragmentAndCommunityRowsShowAgain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The community tab is the default one in fl_content after setup.
        assertTrue(shown(main) instanceof CountryFragment);
        click(main.findViewById(R.id.tab_talk));
        assertTrue(shown(main) instanceof TalkFragment);
        click(main.findViewById(R.id.tab_tip));
        assertTrue(shown(main) instanceof TipFragment);
        click(main.findViewById(R.id.tab_country));
        assertTrue(shown(main) instanceof CountryFragment);

        // After a pause and resume, the list must still have its four rows, laid-out children and
        // exactly one item decoration, so resuming does not add a second decoration.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(list.getChildCount() > 0);
        assertEquals(1, list.getItemDecorationCount());
        // The tag buttons still work after the resume: tucao narrows the list to two rows.
        click(main.findViewById(R.id.tv_tucao));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }
}
