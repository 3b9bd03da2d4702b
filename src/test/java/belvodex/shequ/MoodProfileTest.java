/*
 * Drives the mood screen, the profile screen and the avatar picker under Robolectric, checking
 * drawables, toasts, tab text and the hand-off between the screens. The mood screen is built from
 * an intent carrying a "biaoqing" extra. On the profile, the upload tap starts the picker for a
 * result. The picker's save sets the shared BaseActivity.selectedAvatar and returns result code
 * 1003, which the test feeds back into the profile through receiveResult before saving. Idling the
 * main looper between grid clicks lets the RecyclerView rebind, so checked states reflect the
 * latest click.
 */
package belvodex.shequ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import belvodex.shequ.activity.BaseActivity;
import belvodex.shequ.activity.NameActivity;
import belvodex.shequ.activity.SelectImageActivity;
import belvodex.shequ.activity.SelectXinQingActivity;

@RunWith(RobolectricTestRunner.class)
public class MoodProfileTest {

    /**
     * Reads back which drawable resource an ImageView was created from, through the Robolectric
     * drawable shadow.
     */
    private static int image(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Runs the mood screen through setup (create, start, resume) with the extra passed as a
     * string, not an int.
     */
    private static SelectXinQingActivity mood(String biaoqing) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectXinQingActivity.class)
                .putExtra("biaoqing", biaoqing);
        return Robolectric.buildActivity(SelectXinQingActivity.class, intent).setup().get();
    }

    @Test
    public void moodScreenPicksImagesAndAddOpensProfile() {
        // "1" and "3" are the two extra values checked, and each must give its own pair of face
        // and caption drawables.
        SelectXinQingActivity angry = mood("1");
        assertEquals(R.drawable.shengqi, image(angry, R.id.img_biaoqing));
        assertEquals(R.drawable.tucao, image(angry, R.id.img_txt));
        SelectXinQingActivity other = mood("3");
        assertEquals(R.drawable.xiaolian, image(other, R.id.img_biaoqing));
        assertEquals(R.drawable.zhengnengliang, image(other, R.id.img_txt));

        // The add button must launch the profile screen, and only the component class name is
        // compared.
        other.findViewById(R.id.add_button).performClick();
        assertEquals(NameActivity.class.getName(),
                shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileNicknameSaveChecksAndTabs() throws Exception {
        NameActivity profile = Robolectric.buildActivity(NameActivity.class).setup().get();
        TextView name = profile.findViewById(R.id.et_name);
        // nameList is private, so reflection reads it to confirm that the prefilled nickname is
        // one of its entries.
        Field list = NameActivity.class.getDeclaredField("nameList");
        list.setAccessible(true);
        assertTrue(((List<?>) list.get(profile)).contains(name.getText().toString()));

        // Whitespace-only input counts as empty and gets the nickname prompt, which must come
        // before the avatar check; once a name is set, the avatar prompt comes next.
        name.setText("  ");
        profile.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        name.setText("小王");
        profile.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());

        TextView tip = profile.findViewById(R.id.tv_tip);
        // Each tab tap replaces the tip text and hides the other tab's underline view.
        profile.findViewById(R.id.ll_ding).performClick();
        assertEquals("确定不要刷下存在感吗~", tip.getText().toString());
        assertEquals(View.INVISIBLE, profile.findViewById(R.id.view_tucao).getVisibility());
        profile.findViewById(R.id.ll_tucao).performClick();
        assertEquals("你是正能量的代表，还没有吐槽", tip.getText().toString());
        assertEquals(View.INVISIBLE, profile.findViewById(R.id.view_ding).getVisibility());
    }

    /**
     * Returns the checkbox of a laid-out grid cell; findViewHolderForAdapterPosition gives null
     * for positions not laid out, so callers idle the looper first.
     */
    private static CheckBox cell(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cb_select);
    }

    @Test
    public void pickerChecksOneCellAndProfileShowsIt() {
        NameActivity profile = Robolectric.buildActivity(NameActivity.class).setup().get();
        profile.findViewById(R.id.img_upload).performClick();
        ShadowActivity.IntentForResult request = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(SelectImageActivity.class.getName(), request.intent.getComponent().getClassName());

        SelectImageActivity picker = Robolectric.buildActivity(SelectImageActivity.class, request.intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recycler);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling after each click lets the adapter rebind cells before the next holder lookup.
        cell(grid, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        cell(grid, 5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After picking cell 5, cell 1 is no longer checked, so only one cell can be selected at a
        // time.
        assertFalse(cell(grid, 1).isChecked());
        assertTrue(cell(grid, 5).isChecked());

        picker.findViewById(R.id.tv_save).performClick();
        assertEquals(1003, shadowOf(picker).getResultCode());
        assertEquals(picker.imageList.get(5), BaseActivity.selectedAvatar);
        // Handing the profile the picker's own result intent acts out the return from the picker,
        // after which the upload button must be gone and the image row visible.
        shadowOf(profile).receiveResult(request.intent, 1003, shadowOf(picker).getResultIntent());
        assertEquals(View.GONE, profile.findViewById(R.id.img_upload).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ll_image).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // With the prefilled nickname and an avatar now set, saving must give the success toast.
        profile.findViewById(R.id.tv_save).performClick();
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }
}
