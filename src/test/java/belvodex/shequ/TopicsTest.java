/*
 * Checks the four topic tiles of TalkFragment and the chat screens they open. Glide requests are
 * paused before each test and Glide is torn down after it, so image loads never run and Glide
 * state does not carry into the next test. The second test runs the same send sequence on every
 * screen class: two messages, then a blank one. It expects the list to hold the two trimmed texts,
 * newest at position 0.
 */
package belvodex.shequ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import belvodex.shequ.activity.AfternoonActivity;
import belvodex.shequ.activity.JuJiuWuActivity;
import belvodex.shequ.activity.MorningActivity;
import belvodex.shequ.activity.SevenActivity;
import belvodex.shequ.fragments.TalkFragment;

@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    // The screens load their images from outside hosts: keep those requests from starting.
    @Before
    public void holdImages() {
        Glide.with(RuntimeEnvironment.getApplication()).pauseAllRequests();
    }

    @After
    public void dropImages() {
        // tearDown discards Glide's singleton, so the next test starts from a new instance.
        Glide.tearDown();
    }

    @Test
    public void eachTileOpensItsScreen() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new TalkFragment()).commitNow();
        // tiles and screens are parallel arrays, so index i of one must match index i of the
        // other.
        int[] tiles = {R.id.ll_morning, R.id.ll_jiujuwu, R.id.ll_afternoon, R.id.ll_seven};
        Class<?>[] screens = {MorningActivity.class, JuJiuWuActivity.class, AfternoonActivity.class, SevenActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            host.findViewById(tiles[i]).performClick();
            // getNextStartedActivity consumes the intent, so each pass sees only the one its own
            // click started.
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void eachScreenSendsTrimmedTextNewestFirstRejectsBlankAndGoesBack() {
        Class<?>[] screens = {MorningActivity.class, JuJiuWuActivity.class, AfternoonActivity.class, SevenActivity.class};
        for (Class<?> screen : screens) {
            // asSubclass lets a Class<?> be handed to buildActivity.
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            EditText input = activity.findViewById(R.id.et_content);
            RecyclerView list = activity.findViewById(R.id.recycler_view);

            input.setText("  早上好  ");
            activity.findViewById(R.id.btn_send).performClick();
            // After a successful send the input is cleared.
            assertEquals("", input.getText().toString());
            input.setText("第二条");
            activity.findViewById(R.id.btn_send).performClick();
            input.setText("   ");
            activity.findViewById(R.id.btn_send).performClick();
            // Blank input gets the prompt toast and adds nothing, so the count stays at 2.
            assertEquals("请输入要发送的内容", ShadowToast.getTextOfLatestToast());

            // Idling lets the RecyclerView lay out, so holders exist when shown() looks them up.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("第二条", shown(list, 0));
            assertEquals("早上好", shown(list, 1));

            activity.findViewById(R.id.img_back).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    /**
     * Returns the text of a laid-out row; findViewHolderForAdapterPosition gives null for a
     * position not laid out.
     */
    private static String shown(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(R.id.tv_content)).getText().toString();
    }
}
