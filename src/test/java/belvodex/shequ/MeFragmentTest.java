/*
 * Robolectric tests of the profile tab, hosted in a plain FragmentActivity. login caches a
 * LoginResponse built from JSON with the user, the VIP entrance switch and the complaint title and
 * text. The fragment reads it when shown and again on each resume, so tests change the cache and
 * then pause and resume to see the update. The second test follows the complaint dialog's copy to
 * the clipboard, and the setting and user info rows to their activities.
 */
package belvodex.shequ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.core.util.AppConfig;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.google.gson.Gson;
import com.lj.module_shop.dialog.ConnectDlg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.GregorianCalendar;

import belvodex.shequ.activity.EditInfoActivity;
import belvodex.shequ.activity.SettingActivity;
import belvodex.shequ.fragments.MeFragment;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    /**
     * Kept so tests can pause and resume the host and reach it for the clipboard and started
     * intents.
     */
    private ActivityController<FragmentActivity> controller;

    private static void login(String user, boolean vipEntrance) {
        // user is inserted as raw JSON, so passing null caches a response with no user, as after a
        // logout.
        AppConfig.saveLoginResponse(new Gson().fromJson("{\"userVo\":" + user + ",\"switchVo\":{\"hasVipEntrance\":"
                + vipEntrance + "},\"configVo\":{\"complaintTitle\":\"投诉\",\"complaintContent\":\"wx_shequ\"}}", LoginResponse.class));
    }

    private MeFragment host() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        MeFragment fragment = new MeFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsSavedUserAndVipLineOnEveryResume() {
        login("{\"nick\":\"阿明\",\"sex\":1,\"age\":23,\"vip\":0}", false);
        MeFragment me = host();
        assertEquals("阿明", me.nick.getText().toString());
        assertEquals("23", me.age.getText().toString());
        // sex 1 selects the male icon and one background color; sex 2 below selects the female
        // icon and another.
        assertEquals(R.mipmap.ic_male, shadowOf(me.iv_sex.getDrawable()).getCreatedFromResId());
        assertEquals(0xFF56AFFF, ((ColorDrawable) me.layout_sex_age.getBackground()).getColor());
        // vip 0 gives the not-opened text, and hasVipEntrance false hides the VIP row.
        assertEquals("未开通", me.vipTime.getText().toString());
        assertEquals(View.GONE, me.vipRl.getVisibility());

        // The end time is epoch milliseconds in the device's time zone, so it formats back to the
        // same day, followed by the expiry suffix.
        long end = new GregorianCalendar(2030, Calendar.JUNE, 15, 12, 0).getTimeInMillis();
        login("{\"nick\":\"小红\",\"sex\":2,\"age\":19,\"vip\":1,\"vipEndTime\":" + end + "}", true);
        // The new cache shows only after the pause and resume make the fragment read it again.
        controller.pause().resume();
        assertEquals("小红", me.nick.getText().toString());
        assertEquals(R.mipmap.ic_female, shadowOf(me.iv_sex.getDrawable()).getCreatedFromResId());
        assertEquals(0xFFFD85AD, ((ColorDrawable) me.layout_sex_age.getBackground()).getColor());
        assertEquals("2030-06-15到期", me.vipTime.getText().toString());
        assertEquals(View.VISIBLE, me.vipRl.getVisibility());

        // After a logout there is no user: the line falls back to "未开通".
        login("null", true);
        controller.pause().resume();
        assertEquals("未开通", me.vipTime.getText().toString());
    }

    @Test
    public void complaintCopiesAndRowsOpenSettingAndUserInfo() {
        login("{\"nick\":\"阿明\",\"sex\":1}", true);
        View root = host().getView();

        click(root.findViewById(R.id.complaint));
        // The complaint row opens a ConnectDlg filled from configVo's complaintTitle and
        // complaintContent.
        ConnectDlg dlg = (ConnectDlg) ShadowDialog.getLatestDialog();
        assertEquals("投诉", ((TextView) dlg.findViewById(R.id.connect_title)).getText().toString());
        assertEquals("wx_shequ", ((TextView) dlg.findViewById(R.id.connect_content)).getText().toString());
        // Copy goes through the fragment's callback, which sets the clipboard and shows the toast,
        // and then the dialog closes.
        click(dlg.findViewById(R.id.connect_copy));
        ClipboardManager cm = (ClipboardManager) controller.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("wx_shequ", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dlg.isShowing());

        click(root.findViewById(R.id.setting));
        assertEquals(SettingActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        click(root.findViewById(R.id.user_info));
        assertEquals(EditInfoActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
