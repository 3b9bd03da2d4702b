/*
 * Robolectric tests of the profile editing screen against a local StubServer whose account and
 * file endpoints record what was saved and uploaded. setUp points ApiConfig at the stub and caches
 * a logged-in user with userId 7, nick Ann and a face on the stub, so the screen opens prefilled.
 * Tests click through the screen and use idleUntil to wait for the reply's toast or for the
 * progress bar to hide.
 */
package belvodex.shequ;

import static belvodex.shequ.SettingActivityTest.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.app.core.api.ApiConfig;
import com.app.core.util.AppConfig;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.base_self_innovate.model.vo.UserVo;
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
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;

import belvodex.shequ.activity.EditInfoActivity;
import belvodex.shequ.host.AccountEndpoints;
import belvodex.shequ.host.FileEndpoints;
import belvodex.shequ.host.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EditInfoActivityTest {
    private StubServer server;
    private String oldFace;
    private Map<Long, Map<String, Object>> users;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0);
        ApiConfig.baseUrl = server.baseUrl;
        oldFace = server.baseUrl + "/files/old.png";
        users = AccountEndpoints.of(server).users;
        // Month 2 is March in GregorianCalendar, because months count from 0, so the screen shows
        // month 03.
        long birth = new GregorianCalendar(1990, 2, 4).getTimeInMillis();
        // Gson reads this lenient JSON with unquoted names and single quotes. Tests later look for
        // entries in users to tell whether a save reached the server.
        AppConfig.saveLoginResponse(new Gson().fromJson("{userVo:{userId:7,nick:'Ann',age:36,birth:" + birth
                + ",face:'" + oldFace + "'}}", LoginResponse.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private EditInfoActivity open() {
        return Robolectric.buildActivity(EditInfoActivity.class).setup().get();
    }

    private void save(EditInfoActivity activity) throws InterruptedException {
        // Clearing toasts first makes idleUntil wait for the toast from this save, not an earlier
        // one.
        ShadowToast.reset();
        activity.findViewById(R.id.tv_save).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void showsCachedUserAndSavesOnlyANonEmptyNick() throws Exception {
        EditInfoActivity activity = open();
        assertEquals("Ann", activity.edtName.getText().toString());
        assertEquals("1990-03-04", activity.tvBirth.getText().toString());

        // The empty nick is refused on the screen itself, with the nick-empty message.
        activity.edtName.setText("");
        save(activity);
        assertEquals(activity.getString(R.string.nick_can_not_be_empty), ShadowToast.getTextOfLatestToast());

        // The server's refusal is shown and nothing changes.
        AccountEndpoints.of(server).cancelled.add(7L);
        activity.edtName.setText("Bo");
        save(activity);
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(users.isEmpty());
    }

    @Test
    public void pickedBirthAndNickAreSavedAndCached() throws Exception {
        EditInfoActivity activity = open();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        activity.tvBirth.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from 0 here too, so 0 is January, shown as 01. A birth 30 years back must
        // give a cached age of 30.
        picker.updateDate(year - 30, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals((year - 30) + "-01-15", activity.tvBirth.getText().toString());
        activity.edtName.setText("Bo");
        save(activity);

        assertEquals(activity.getString(R.string.msg_save_success), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        Map<String, Object> saved = users.get(7L);
        assertEquals("Bo", saved.get("nick"));
        // With no new image picked, the old face is sent unchanged.
        assertEquals(oldFace, saved.get("face"));
        UserVo cached = AppConfig.getLoginResponse().getUserVo();
        // The cached user must carry exactly the birth value the server received, not just the
        // same day.
        assertEquals(saved.get("birth"), cached.getBirth());
        assertEquals(30, cached.getAge());
        assertEquals("Bo", cached.getNick());
    }

    private void pick(EditInfoActivity activity, byte[] image) throws Exception {
        // The image goes in the cache dir so the picker result can point at it with a file Uri,
        // which has a real path to upload.
        File file = new File(activity.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(image);
        }
        activity.imgHead.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("image/*", picker.getType());
        // Delivering the result must start the upload at once, with the progress bar shown before
        // any reply.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(View.VISIBLE, activity.progress.getVisibility());
        idleUntil(() -> activity.progress.getVisibility() == View.GONE);
    }

    @Test
    public void pickedImageIsUploadedAndSavedAndAFailedUploadKeepsTheOldFace() throws Exception {
        EditInfoActivity activity = open();
        // Without the storage permission it asks for it (request 2) instead of opening the picker.
        activity.imgHead.performClick();
        assertEquals(2, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // Granting the permission and idling lets the next head tap open the picker, which pick
        // relies on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idle();

        pick(activity, new byte[]{1, 2, 3});
        // The stub keeps the upload under 1.png with the same three bytes, and that file's address
        // becomes the new face.
        assertArrayEquals(new byte[]{1, 2, 3}, FileEndpoints.of(server).files.get("1.png"));
        save(activity);
        String newFace = server.baseUrl + "/files/1.png";
        assertEquals(newFace, users.get(7L).get("face"));
        assertEquals(newFace, AppConfig.getLoginResponse().getUserVo().getFace());

        EditInfoActivity failing = open();
        // An empty file makes the upload fail: the failure toast shows, and the later save keeps
        // the face from the first upload.
        pick(failing, new byte[0]);
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        save(failing);
        assertEquals(newFace, users.get(7L).get("face"));

        // A picked Uri with no file path behind it is not uploaded.
        EditInfoActivity noPath = open();
        noPath.imgHead.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(noPath).getNextStartedActivityForResult().intent;
        ShadowToast.reset();
        // A content Uri with nothing behind it gives the failure toast at once, and the progress
        // bar stays hidden.
        shadowOf(noPath).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/none/1")));
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, noPath.progress.getVisibility());
    }
}
